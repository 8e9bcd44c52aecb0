/*
 * Builds and submits a new competition from one screen. The user picks head-to-head or multiplayer
 * mode, a credit value, invitees, an end offset and a title; for a public listing the user uploads
 * images and gives a title instead of a value and invitees. Credit values are fetched on every
 * resume and turned into spinner rows, and the chosen row resolves a server id and, with the
 * invitee count, drives the potential-winnings figure. Invitee picks flow from AddUserDialog
 * callbacks into addUserInviteList, which the opponent card, the multiplayer list, the winnings
 * math and the invite_user field all read. Submitting turns the spinner offset into a GMT end
 * stamp and posts JSON through WebServiceApi, and the create callbacks close the screen through
 * MainActivity. A nested callback object joins a created competition and opens its game, and a
 * PayPal flow buys credits or links an account.
 */
package com.jalritra.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.InviteSelectedListner;
import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.ApiInterface;
import com.jalritra.app.WebTasks.ApiManager;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.AddUsersWrapper;
import com.jalritra.app.Wrapper.CompeitionValueWrapper;
import com.jalritra.app.Wrapper.CreateCompetitionWrapper;
import com.jalritra.app.Wrapper.Credits;
import com.jalritra.app.adapter.BuyCreditsAdapter;
import com.jalritra.app.adapter.CreateCompMultiPlayerAdapter;
import com.jalritra.app.adapter.DayMonthHourSpinnerAdapter;
import com.jalritra.app.adapter.SliderAdapter;
import com.jalritra.app.dialog.AddUserDialog;
import com.jalritra.app.dialog.ChooseCameraOrGalleryDialog;
import com.jalritra.app.dialog.CreditDialog;
import com.jalritra.app.dialog.YesNoDialog;
import com.jalritra.app.dialog.YesNoListener;
import com.jalritra.app.interfaces.ClickListener;
import com.jalritra.app.models.ErrorModel;
import com.jalritra.app.models.GetAllCompititionsModel;
import com.jalritra.app.models.ImageUploadModel;
import com.jalritra.app.utils.ConnectionDetector;
import com.jalritra.app.utils.RootCheck;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import cz.msebera.android.httpclient.entity.StringEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateCompetitionFragment extends Fragment implements WebServiceCallBack, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    public static final String BUCKET_NAME = "YOUR_BUCKET_NAME";
    /**
     * Mode tag handed to AddUserDialog for single-opponent picks; MultiPlayerTag is the matching
     * tag for multiplayer picks.
     */
    public static final String HeadToHeadTag = "headToHead";
    public static final String IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID";
    public static final String MultiPlayerTag = "multiplayer";
    /**
     * Joins image ids in getCommaSeparatedIds and invitee auth keys in createCommaSeperatedList,
     * so both server fields are comma-separated with no spaces.
     */
    private static final String SEPARATOR = ",";
    private static final String TAG = "S3_UPLOAD";

    @Bind(R.id.backBtnCreateCompetition)
    ImageButton backBtnCreateCompetition;
    /**
     * Opponent card for head-to-head mode. Its visibility doubles as state: verifyinput treats
     * this card being GONE, together with a GONE multiplayer list, as no invitee chosen.
     */
    @Bind(R.id.HtoHLayout)
    public RelativeLayout HtoHLayout;
    @Bind(R.id.creaditSpinner)
    AppCompatSpinner creaditSpinner;
    @Bind(R.id.btnH2hCashPlayer)
    TextView btnH2hCashPlayer;
    @Bind(R.id.btnH2hFreePalyers)
    TextView btnH2hFreePalyers;
    @Bind(R.id.btnAddImg)
    ImageView btnAddImg;
    @Bind(R.id.followingTxt)
    TextView followingTxt;
    @Bind(R.id.creditTitle)
    TextView creditTitle;
    @Bind(R.id.potentialWinningsRelativeLayout)
    RelativeLayout potentialWinningsRelativeLayout;
    @Bind(R.id.potentialWinningsTxt)
    TextView potentialWinningsTxt;
    @Bind(R.id.potentialWinningsTxtValue)
    TextView potentialWinningsTxtValue;
    @Bind(R.id.priceOfOneCreadit)
    TextView priceOfOneCreadit;
    @Bind(R.id.createCompBtn)
    TextView createCompBtn;
    @Bind(R.id.multiBtnLayout)
    LinearLayout multiBtnLayout;
    /**
     * Multiplayer invitee list. If it is VISIBLE at submit, onViewClicked rebuilds authKeyInvite
     * as a comma list of every invitee key.
     */
    @Bind(R.id.recyclerviewCreateCompeition)
    public RecyclerView recyclerviewCreateCompeition;
    @Bind(R.id.img_create_competition)
    ImageView imgCreateCompetition;
    @Bind(R.id.inviteUsersLayout)
    LinearLayout inviteUsersLayout;
    @Bind(R.id.H2hBtnLayout)
    LinearLayout H2hBtnLayout;
    @Bind(R.id.layoutSlider)
    FrameLayout layoutSlider;
    @Bind(R.id.layoutPrice)
    LinearLayout layoutPrice;
    @Bind(R.id.hTohRadio)
    RadioButton hTohRadio;
    @Bind(R.id.multiPlayerRadio)
    RadioButton multiPlayerRadio;
    /**
     * Tapping this row opens the date picker and then the time picker. Those picks only fill the
     * enddate and endtime labels; the end sent to the server comes from the three offset spinners.
     */
    @Bind(R.id.enddatelayout)
    RelativeLayout enddatelayout;
    @Bind(R.id.enddate)
    TextView enddate;
    @Bind(R.id.endtime)
    TextView endtime;
    /**
     * Day, hour and minute offset spinners. Their sum, added to the clock at submit time, becomes
     * end_date.
     */
    @Bind(R.id.daySpinner)
    AppCompatSpinner daySpinner;
    @Bind(R.id.hourSpinner)
    AppCompatSpinner hourSpinner;
    @Bind(R.id.minuteSpinner)
    AppCompatSpinner minSpinner;
    @Bind(R.id.btnAddAnImg)
    ImageView btnAddAnImg;
    @Bind(R.id.imageSlider)
    SliderView imageSlider;
    @Bind(R.id.nameHtoH)
    TextView nameHtoH;
    @Bind(R.id.profileImage)
    CircleImageView profileImage;
    @Bind(R.id.deletebtnHtoH)
    ImageView deletebtnHtoH;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.etDescription)
    EditText etDescription;
    @Bind(R.id.btnMultiCashPlayer)
    TextView btnMultiCashPlayer;
    @Bind(R.id.btnMultiFreePalyers)
    TextView btnMultiFreePalyers;
    @Bind(R.id.img1)
    ImageView img1;

    /**
     * Request body shared by the fragment's posts. Each request method overwrites it right before
     * calling PostJSONMethodNew, and the JSON text passed alongside comes from the same object.
     */
    StringEntity entity;

    Bundle bundle;
    /**
     * Set once an opponent arrives in the fragment arguments; passed on to every AddUserDialog.
     */
    boolean isBundled = false;
    DatePickerDialog dpd;
    WebServiceApi webServiceApi;
    ArrayList<CompeitionValueWrapper.DataBean> compeitionValueList;
    /**
     * Filled from a get_user_forinvite reply in OnSuccess.
     */
    ArrayList<AddUsersWrapper.DataBean> addUserNameList = new ArrayList<>();
    CreateCompetitionWrapper createCompetitionWrapper;
    CreateCompMultiPlayerAdapter createCompMultiPlayerAdapter;
    /**
     * creaditValue is the dollar price of one credit as text. calculatingWinnings parses it with
     * Double.parseDouble, so it must be numeric.
     */
    String creaditValue, errormsg = "";
    ArrayList<String> creditList;
    String creaditSelected = "";
    String competitionType;
    boolean inviteUserHtoH = true;
    /**
     * Entries whose invited flags are cleared on mode changes and on opponent removal, and
     * resynced by full name in whenSendData.
     */
    ArrayList<AddUsersWrapper.DataBean> addUserNameListOriginal = new ArrayList<>();
    ArrayList<String> addUserNameInviteSelectedKey = new ArrayList<>();
    /**
     * Central invitee list, read by the opponent card flow, the multiplayer adapter,
     * createCommaSeperatedList and calculatingWinnings. The two multiplayer pickers rebuild it as
     * freeUser followed by cashPLayer.
     */
    ArrayList<AddUsersWrapper.DataBean> addUserInviteList = new ArrayList<>();
    /**
     * Reset or bumped in several places, but calculatingWinnings recomputes it from
     * addUserInviteList.size() before using it.
     */
    private int countForSeletedItems = 0;
    /**
     * Server id of the chosen credit value, resolved by getSelectedItemId and sent as
     * competition_value_id.
     */
    private String idCreditSelected;
    /**
     * First word of the chosen spinner row, such as "5" from "5 credits". It starts as the select
     * label, which calculatingWinnings treats as no value chosen.
     */
    private String selectedCreaditValue = "";
    private String currentStartDateTime;
    /**
     * Text forms of the end date and time from the pickers, reassigned in onCreateView,
     * updateLabel and onTimeSet.
     */
    private String endDateSelected;
    private String endtimeSelected;
    /**
     * Language code of the current configuration, compared with "jp" to pick numeric-month date
     * patterns.
     */
    private String locale = "";
    /**
     * Set from the arguments. When it equals the public label, the create button posts an open
     * competition and skips verifyinput.
     */
    private String tag = "";
    List<DayMonthHourSpinnerAdapter.SpinnerModel> listDays, listHour, listMin;
    /**
     * Current rows of the three offset spinners. They start at 0 minutes, 0 hours and 1 day, which
     * matches the spinner selection made in setSpinners.
     */
    DayMonthHourSpinnerAdapter.SpinnerModel selectedMin = null, selectedHour = null, selectedDay = null;
    /**
     * Auth keys already added by the multiplayer toggle helper; an entry found here is removed
     * instead of added.
     */
    ArrayList<String> selecetedIds = new ArrayList<>();
    /**
     * Multiplayer picks split by the dialog that produced them (free or cash). addUserInviteList
     * is rebuilt from both, so one dialog's result does not erase the other's picks.
     */
    ArrayList<AddUsersWrapper.DataBean> freeUser = new ArrayList<>();
    ArrayList<AddUsersWrapper.DataBean> cashPLayer = new ArrayList<>();

    //Add image start
    ImagePicker galleryPicker;
    CameraImagePicker cameraPicker;
    ChooseCameraOrGalleryDialog dialogImg;
    /**
     * Shared by the camera and gallery pickers; each delivered result leads to uploadImg.
     */
    ImagePickerCallback imagePickerCallback;
    /**
     * Value sent as invite_user. For head-to-head it holds one auth key, from the arguments or the
     * last invited entry of a dialog result. After createCommaSeperatedList it holds every invitee
     * key joined by commas. The multiplayer buttons reset it to null.
     */
    private String authKeyInvite;

    SliderAdapter imageAdapter;
    /**
     * Uploaded image records shown in the slider; the size > 4 checks stop uploads at five.
     */
    List<ImageUploadModel.DataBean> listImages;

    /**
     * Holds the date picked in the date dialog. onDateSet writes year, month and day and leaves
     * the time of day from when the fragment was created.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Uploads one picked file as a multipart request together with the user's auth key. A true
     * status appends the returned record to listImages, refreshes the slider and updates both add
     * buttons. A progress dialog stays up for the request's duration.
     */
    private void uploadImg(File img) {

        // Returns before DialogStart, so the progress dialog only opens for a request that is
        // actually sent.
        if (!ConnectionDetector.isConnectingToInternet(getActivity())) {
            ApplicationUtils.popDialog(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.error_internet));
            return;
        }
        ApplicationUtils.DialogStart(getActivity());
        ApiInterface apiService =
                ApiManager.getClient().create(ApiInterface.class);
        String authKey = ApplicationUtils.getAuthKey();
        // The auth key goes as a text/plain part next to the file part named "image", which
        // carries the file's own name.
        RequestBody reqAuthKey =
                RequestBody.create(MediaType.parse("text/plain"), authKey);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), img);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", img.getName(), requestFile);
        // The OAuth token is only checked for presence in the log; it is not part of the request.
        String oAuthToken = ApplicationUtils.getOAuthToken();
        Log.d(TAG, "uploadImg: OAuth token set : " + (oAuthToken != null));
        // Retrofit delivers onResponse and onFailure on the main thread on Android, so both
        // callbacks can touch views directly.
        Call<JsonObject> call = apiService.uploadImg(reqAuthKey, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The dialog is stopped before any parsing, so it closes even when the parsing
                    // below throws.
                    ApplicationUtils.DialogStop();
                    Log.d(TAG, "onResponse: " + response.body());
                    if (response.body() != null) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body().toString());
                            // A false status leaves listImages unchanged and shows the server's
                            // message field.
                            if (jsonObject.getBoolean("status")) {
                                Gson gson = new GsonBuilder().create();
                                ImageUploadModel imageUploadModel = gson.fromJson(response.body().toString(), ImageUploadModel.class);
                                // After the fifth image the add-more button hides; sizes 1 to 4
                                // keep it visible. btnAddAnImg, the empty-state button, hides as
                                // soon as any image exists.
                                listImages.add(imageUploadModel.getData());
                                if (listImages.size() > 0) {
                                    if (listImages.size() > 4)
                                        btnAddImg.setVisibility(View.GONE);
                                    else
                                        btnAddImg.setVisibility(View.VISIBLE);

                                    btnAddAnImg.setVisibility(View.GONE);
                                } else {

                                    btnAddAnImg.setVisibility(View.VISIBLE);
                                }
                                // The slider adapter was built over listImages, so notifying it is
                                // enough to show the new image.
                                imageAdapter.notifyDataSetChanged();
                            } else {
                                ApplicationUtils.popDialog(getActivity(), getResources().getString(R.string.app_name), jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.d("Resp", response.toString());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ApplicationUtils.DialogStop();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    //Add image end

    public CreateCompetitionFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. ButterKnife.bind must run before any bound view is touched, and
        // initPicker creates listImages and the slider adapter that uploadImg and the image
        // buttons depend on.
        View view = inflater.inflate(R.layout.create_competition_frag, container, false);
        ButterKnife.bind(this, view);
        layoutPrice.setVisibility(View.GONE);
        imgCreateCompetition.setVisibility(View.GONE);
        layoutSlider.setVisibility(View.VISIBLE);
        initPicker();
        potentialWinningsTxt.setText(getString(R.string.winnings) + " $");
        locale = "" + getActivity().getResources().getConfiguration().locale.getLanguage();
        selectedCreaditValue = getString(R.string.select);
        webServiceApi = new WebServiceApi(this, getActivity());
        // The per-credit price is shown exactly as stored; calculatingWinnings later parses the
        // same string.
        creaditValue = ApplicationUtils.getCreditValue();
        priceOfOneCreadit.setText(creaditValue);
        creditTitle.setText("1 " + getString(R.string.credit) + " = $");
        startDate();
        // Loads the banner into imgCreateCompetition, which was hidden just above, resized to the
        // dim_400 by dim_311 dimensions.
        Picasso.with(getContext()).load(ApplicationUtils.getCreateCompetitionImageUrl()).centerInside().resize((int) getContext().getResources().getDimension(R.dimen.dim_400), (int) getContext().getResources().getDimension(R.dimen.dim_311)).into(imgCreateCompetition);
        // Initial labels show today's date and the time 30 minutes from now. For example, at 09:45
        // the end time label shows 10:15 with an AM/PM marker.
        if (locale.equalsIgnoreCase("jp"))
            endDateSelected = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
        else
            endDateSelected = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 30);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        endtimeSelected = sdf.format(now.getTime());
        enddate.setText(endDateSelected);
        endtime.setText(endtimeSelected);
        // Removing the opponent clears invited flags on both lists, empties addUserInviteList,
        // blanks the winnings text and shows the head-to-head add buttons again.
        deletebtnHtoH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HtoHLayout.setVisibility(View.GONE);
                for (int i = 0; i < addUserNameListOriginal.size(); i++) {
                    addUserNameListOriginal.get(i).setInvited(false);
                }
                for (int i = 0; i < addUserInviteList.size(); i++) {
                    addUserInviteList.get(i).setInvited(false);
                }
                addUserInviteList.clear();
                if (HtoHLayout.getVisibility() == View.GONE)
                    potentialWinningsTxtValue.setText("");
                H2hBtnLayout.setVisibility(View.VISIBLE);
            }
        });
        // Recomputes the end fields in slash form from now plus 30 minutes, overwriting the values
        // just shown. If those 30 minutes cross midnight, the date part moves to the next day.
        final Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.MINUTE, 30);
        if (locale.equalsIgnoreCase("jp"))
            endDateSelected = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c1.getTime());
        else
            endDateSelected = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault()).format(c1.getTime());
        SimpleDateFormat endTimeFormat = new SimpleDateFormat("hh:mm aa");
        endtimeSelected = endTimeFormat.format(c1.getTime());

        // Radio listeners and offset spinners are wired last, after the labels above are set.
        inviteUserAddBtnCheck();
        setSpinners();
        return view;

    }

    /**
     * Sets up the image slider over listImages, one callback shared by the camera and gallery
     * pickers, and the chooser dialog. Each chooser branch checks its permission before launching
     * a picker.
     */
    private void initPicker() {
        listImages = new ArrayList<>();
        imageAdapter = new SliderAdapter(getActivity(), listImages, null);
        imagePickerCallback = new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> list) {
                // Each loop pass starts an uploadImg call with a thumbnail file from the picker
                // result, not the full-size image.
                for (ChosenImage chosenImage : list) {
                    Log.d(TAG, "onImagesChosen: ");
                    String thumbnailPath = list.get(0).getThumbnailPath();
                    String uniqueName = list.get(0).getDisplayName() + System.currentTimeMillis();
                    uploadImg(new File(thumbnailPath));
                }
            }

            @Override
            public void onError(String s) {

            }
        };

        imageSlider.setSliderAdapter(imageAdapter);

        // Slides advance every four seconds and cycle back and forth; tapping an indicator jumps
        // to that page.
        imageSlider.setScrollTimeInSec(4);

        imageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        imageSlider.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        imageSlider.startAutoCycle();
        imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                imageSlider.setCurrentPagePosition(position);
            }
        });
        cameraPicker = new CameraImagePicker(getActivity());
        galleryPicker = new ImagePicker(getActivity());

        cameraPicker.setImagePickerCallback(imagePickerCallback);
        galleryPicker.setImagePickerCallback(imagePickerCallback);

        // The chooser only dismisses itself and launches pickers; the actual image arrives later
        // through onActivityResult and imagePickerCallback.
        dialogImg = new ChooseCameraOrGalleryDialog(getActivity(), new ChooseCameraOrGalleryDialog.ImageChooserCallback() {
            @Override
            public void onCameraChoosen(ChooseCameraOrGalleryDialog chooseCameraOrGalleryDialog) {
                // The camera permission is checked before and after the short pause. When it is
                // missing, a request is made, and onRequestPermissionsResult launches the picker
                // once the permission is granted.
                chooseCameraOrGalleryDialog.dismiss();
                if (!isCameraPermissionAvailable())
                    return;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (!isCameraPermissionAvailable())
                        return;
                    cameraPicker.pickImage();
                }

            }

            @Override
            public void onGalleryChoosen(ChooseCameraOrGalleryDialog chooseCameraOrGalleryDialog) {
                // The gallery branch pauses first and then checks storage permission; a grant that
                // arrives later opens the gallery from onRequestPermissionsResult.
                chooseCameraOrGalleryDialog.dismiss();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (!isStoagePermissionAvailable())
                    return;
                galleryPicker.pickImage();
            }

            @Override
            public void onCancel(ChooseCameraOrGalleryDialog chooseCameraOrGalleryDialog) {
                chooseCameraOrGalleryDialog.dismiss();
            }
        });
    }

    /**
     * Builds offset rows in which each row's position equals its value: 0 to 100 days, 0 to 23
     * hours and 0 to 59 minutes. This lets the listeners map a position straight to listX.get(i).
     * Rows 0 and 1 use the singular label and the rest use the plural.
     */
    private void setSpinners() {
        listDays = new ArrayList<>();
        listHour = new ArrayList<>();
        listMin = new ArrayList<>();

        listDays.add(new DayMonthHourSpinnerAdapter.SpinnerModel("0 " + getString(R.string.day), "0", true));
        listDays.add(new DayMonthHourSpinnerAdapter.SpinnerModel("1 " + getString(R.string.day), "1", false));
        for (int i = 2; i <= 100; i++) {
            listDays.add(new DayMonthHourSpinnerAdapter.SpinnerModel(i + " " + getString(R.string.days), "" + i, false));
        }

        listHour.add(new DayMonthHourSpinnerAdapter.SpinnerModel("0 " + getString(R.string.hour), "0", true));
        listHour.add(new DayMonthHourSpinnerAdapter.SpinnerModel("1 " + getString(R.string.hour), "1", false));
        for (int i = 2; i <= 23; i++) {
            listHour.add(new DayMonthHourSpinnerAdapter.SpinnerModel(i + " " + getString(R.string.hours), "" + i, false));
        }

        listMin.add(new DayMonthHourSpinnerAdapter.SpinnerModel("0 " + getString(R.string.minute), "0", true));
        listMin.add(new DayMonthHourSpinnerAdapter.SpinnerModel("1 " + getString(R.string.minute), "1", false));
        for (int i = 2; i <= 59; i++) {
            listMin.add(new DayMonthHourSpinnerAdapter.SpinnerModel(i + " " + getString(R.string.minutes), "" + i, false));
        }

        // These defaults match daySpinner.setSelection(1) below, so an untouched form ends one day
        // after submit.
        selectedMin = listMin.get(0);
        selectedHour = listHour.get(0);
        selectedDay = listDays.get(1);

        DayMonthHourSpinnerAdapter dayMonthHourSpinnerAdapterday = new DayMonthHourSpinnerAdapter(getActivity(), listDays);
        DayMonthHourSpinnerAdapter dayMonthHourSpinnerAdapterHour = new DayMonthHourSpinnerAdapter(getActivity(), listHour);
        DayMonthHourSpinnerAdapter dayMonthHourSpinnerAdapterMin = new DayMonthHourSpinnerAdapter(getActivity(), listMin);
        minSpinner.setAdapter(dayMonthHourSpinnerAdapterMin);
        hourSpinner.setAdapter(dayMonthHourSpinnerAdapterHour);
        daySpinner.setAdapter(dayMonthHourSpinnerAdapterday);
        daySpinner.setSelection(1);

        minSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMin = listMin.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        hourSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedHour = listHour.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedDay = listDays.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Adds the chosen days, then hours, then minutes to the current instant and formats the result
     * in the default zone. For example, at 10:00 with 2 days, 3 hours and 15 minutes it gives
     * 13:15 two days later. The clock is read on each call, so the end is relative to submit time.
     */
    private String getSpinnerSelectedDate(String format) {
        Date d = new Date();
        Date d1 = addDay(d, Integer.parseInt(selectedDay.value));
        Date d2 = addHour(d1, Integer.parseInt(selectedHour.value));
        Date d3 = addMin(d2, Integer.parseInt(selectedMin.value));
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(d3);
    }

    /**
     * Accepts any offset of at least five minutes. A day or hour count above zero passes at once;
     * otherwise the minutes must exceed 4. So 0 d 0 h 4 m fails and 0 d 0 h 5 m passes.
     */
    private boolean isSelectedTimeValid() {
        if (Integer.parseInt(selectedDay.value) > 0)
            return true;
        else {
            if (Integer.parseInt(selectedHour.value) > 0)
                return true;
            else {
                if (Integer.parseInt(selectedMin.value) > 4)
                    return true;
                else
                    return false;
            }
        }
    }

    /**
     * Each of these helpers sets the date on a default-zone Calendar and lets Calendar.add carry
     * overflow into larger fields. For example, addMin on 10:50 with 25 gives 11:15.
     */
    public static Date addDay(Date date, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, i);
        return cal.getTime();
    }

    public static Date addMonth(Date date, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, i);
        return cal.getTime();
    }

    public static Date addYear(Date date, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, i);
        return cal.getTime();
    }

    public static Date addMin(Date date, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, i);
        return cal.getTime();
    }

    /**
     * Adding to Calendar.HOUR moves the instant by whole hours, the same span as HOUR_OF_DAY,
     * whatever the AM/PM half.
     */
    public static Date addHour(Date date, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR, i);
        return cal.getTime();
    }

    /**
     * Reads the arguments in one of two forms. The first is a key_capital tag that marks a public
     * competition and hides invites and winnings. The second is an opponent's auth_key, full_name
     * and profile_pic plus "1"/"0" isFollower and isFollowing strings, which pre-fill the
     * head-to-head card.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inviteUsersLayout.setVisibility(View.VISIBLE);
        potentialWinningsRelativeLayout.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(getString(R.string.key_capital))) {
                tag = args.getString(getString(R.string.key_capital));
                if (tag.equalsIgnoreCase(getString(R.string.public_text))) {
                    inviteUsersLayout.setVisibility(View.GONE);
                    potentialWinningsRelativeLayout.setVisibility(View.GONE);
                } else {
                    inviteUsersLayout.setVisibility(View.VISIBLE);
                    potentialWinningsRelativeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                String auth = args.getString("auth_key");
                String name = args.getString("full_name");
                String profilePic = args.getString("profile_pic");
                // In the opponent form, both follow flags must be present as strings; each is
                // compared with "1".
                boolean isFollower = args.getString("isFollower").equals("1");
                boolean isFollowing = args.getString("isFollowing").equals("1");
                // Following wins: mutual and following-only both show the following label, and
                // follower-only shows the followers label. With neither flag the text stays as
                // laid out.
                if (isFollower && isFollowing) {
                    followingTxt.setText(getString(R.string.following_small));
                } else if (isFollowing) {
                    followingTxt.setText(getString(R.string.following_small));
                } else if (isFollower) {
                    followingTxt.setText(getString(R.string.followers_small));
                }
                // The card is filled only when auth key, name and picture all arrived.
                if (auth != null && name != null && profilePic != null) {
                    if (HtoHLayout != null) {
                        HtoHLayout.setVisibility(View.VISIBLE);
                        isBundled = true;
                        Picasso.with(getContext()).load(profilePic).centerInside().resize((int) getContext().getResources().getDimension(R.dimen.dim_400), (int) getContext().getResources().getDimension(R.dimen.dim_311)).placeholder(R.drawable.img_create_competition).into(profileImage);
                        nameHtoH.setText(name);
                        H2hBtnLayout.setVisibility(View.GONE);
                        // Builds an invitee already marked invited, so addUserInviteList and
                        // authKeyInvite match what a dialog pick would produce. The winnings are
                        // then recomputed with one opponent.
                        AddUsersWrapper.DataBean newDataBean = new AddUsersWrapper.DataBean();
                        authKeyInvite = auth;
                        newDataBean.setInvited(true);
                        newDataBean.setAuth_key(auth);
                        newDataBean.setFull_name(name);
                        newDataBean.setProfile_img(profilePic);
                        newDataBean.setIs_follower(isFollower ? "1" : "0");
                        newDataBean.setIs_following(isFollowing ? "1" : "0");
                        if (addUserInviteList != null) {
                            if (addUserInviteList.size() > 0)
                                addUserInviteList.clear();
                        }
                        if (addUserInviteList != null)
                            addUserInviteList.add(newDataBean);
                        else countForSeletedItems = 1;
                        calculatingWinnings();
                    }
                }
            }
        }
    }

    /**
     * Fetches credit values again on every resume. The reply replaces compeitionValueList and
     * rebuilds the credit spinner's adapter and listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCompeitionValueApi();
    }

    /**
     * Unbinding releases the bound view references of the destroyed view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Routes every bound button. The image buttons open the chooser, the four invite buttons open
     * AddUserDialog in the matching mode, the date row opens the pickers, and the create button
     * validates and posts.
     */
    @OnClick({R.id.backBtnCreateCompetition, R.id.btnAddImg, R.id.btnH2hFreePalyers, R.id.btnH2hCashPlayer, R.id.createCompBtn, R.id.btnMultiCashPlayer, R.id.btnMultiFreePalyers, R.id.enddatelayout, R.id.btnAddAnImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.backBtnCreateCompetition:
                getActivity().onBackPressed();
                break;

            case R.id.btnAddAnImg:
                // Both image buttons stop opening the chooser once five images are uploaded.
                if (listImages.size() > 4) return;
                dialogImg.show();
                break;
            case R.id.btnAddImg:
                if (listImages.size() > 4) return;
                dialogImg.show();
                break;
            // Both head-to-head buttons open the single-pick dialog with the current invitees and
            // isBundled. They differ only in the last flag, which the free-players button passes
            // as true.
            case R.id.btnH2hCashPlayer:
                countForSeletedItems = 0;
                AddUserDialog addUserDialog = new AddUserDialog(getActivity(), R.style.Theme_Custom, HeadToHeadTag, new InviteSelectedListner() {
                    @Override
                    public void onItemClick(ArrayList<AddUsersWrapper.DataBean> selectedList) {
                        // addUserInviteList first takes the whole dialog result;
                        // addUserNameListInviteSelectedCheckForHTOH then replaces it with only the
                        // invited entries.
                        addUserInviteList = new ArrayList<>();
                        addUserInviteList.addAll(selectedList);
                        addUserNameListInviteSelectedCheckForHTOH(selectedList);
                        // A key longer than four characters counts as a real pick and shows the
                        // opponent card. A null key, meaning nothing was invited, brings back the
                        // add buttons.
                        if (authKeyInvite != null && authKeyInvite.length() > 4) {
                            HtoHLayout.setVisibility(View.VISIBLE);
                            H2hBtnLayout.setVisibility(View.GONE);
                        } else {
                            HtoHLayout.setVisibility(View.GONE);
                            H2hBtnLayout.setVisibility(View.VISIBLE);
                        }
                        calculatingWinnings();
                    }
                }, addUserInviteList, isBundled, false);
                addUserDialog.show();
                break;
            case R.id.btnH2hFreePalyers:
                countForSeletedItems = 0;
                AddUserDialog addUserDialog1 = new AddUserDialog(getActivity(), R.style.Theme_Custom, HeadToHeadTag, new InviteSelectedListner() {
                    @Override
                    public void onItemClick(ArrayList<AddUsersWrapper.DataBean> selectedList) {
                        addUserInviteList = new ArrayList<>();
                        addUserInviteList.addAll(selectedList);
                        addUserNameListInviteSelectedCheckForHTOH(selectedList);
                        if (authKeyInvite != null && authKeyInvite.length() > 4) {
                            HtoHLayout.setVisibility(View.VISIBLE);
                            H2hBtnLayout.setVisibility(View.GONE);
                        } else {
                            HtoHLayout.setVisibility(View.GONE);
                            H2hBtnLayout.setVisibility(View.VISIBLE);
                        }
                        calculatingWinnings();
                    }
                }, addUserInviteList, isBundled, true);
                addUserDialog1.show();
                break;
            case R.id.btnMultiCashPlayer:
                // Multiplayer picks clear authKeyInvite, because createCommaSeperatedList rebuilds
                // it from the list at submit.
                countForSeletedItems = 0;
                authKeyInvite = null;
                AddUserDialog addUserDialog2 = new AddUserDialog(getActivity(), R.style.Theme_Custom, MultiPlayerTag, new InviteSelectedListner() {
                    @Override
                    public void onItemClick(ArrayList<AddUsersWrapper.DataBean> selectedList) {
                        getSelectedCashPLayer(selectedList);
                        recyclerviewCreateCompeition.setVisibility(View.VISIBLE);
                        calculatingWinnings();
                    }
                }, addUserInviteList, isBundled, false);
                addUserDialog2.show();
                break;
            case R.id.btnMultiFreePalyers:
                countForSeletedItems = 0;
                authKeyInvite = null;
                AddUserDialog addUserDialog3 = new AddUserDialog(getActivity(), R.style.Theme_Custom, MultiPlayerTag, new InviteSelectedListner() {
                    @Override
                    public void onItemClick(ArrayList<AddUsersWrapper.DataBean> selectedList) {
                        getSelectedFreePLayer(selectedList);
                        recyclerviewCreateCompeition.setVisibility(View.VISIBLE);
                        calculatingWinnings();
                    }
                }, addUserInviteList, isBundled, true);
                addUserDialog3.show();
                break;
            // Public competitions go straight to hitOpenCompetitionApi, which checks its own needs
            // (images, title, end offset). Other modes pass verifyinput first and, with the
            // multiplayer list showing, join the invitee keys before posting.
            case R.id.createCompBtn:
                if (tag.equalsIgnoreCase(getString(R.string.public_text))) {
                    hitOpenCompetitionApi();
                } else {
                    boolean isValid = verifyinput();
                    if (isValid) {
                        if (recyclerviewCreateCompeition.getVisibility() == View.VISIBLE)
                            createCommaSeperatedList();
                        hitCreateCompetetionApi();
                    }
                }
                break;
            case R.id.enddatelayout:
                setDate();
                break;
        }
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when storage access
     * is already granted. Otherwise it requests the permission with code 203 and returns false so
     * the caller stops.
     */
    boolean isStoagePermissionAvailable() {
        if (Build.VERSION.SDK_INT < 23)
            return true;
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return true;
        else

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    203);
        return false;
    }

    /**
     * Same pattern for CAMERA, sharing request code 203. onRequestPermissionsResult tells the two
     * requests apart by permission name.
     */
    boolean isCameraPermissionAvailable() {
        if (Build.VERSION.SDK_INT < 23)
            return true;
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else

            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    203);
        return false;
    }

    /**
     * Resumes the interrupted pick. A granted storage permission opens the gallery picker and a
     * granted camera permission opens the camera picker; denials do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 203) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED)
                        galleryPicker.pickImage();
                } else if (permission.equals(Manifest.permission.CAMERA)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED)
                        cameraPicker.pickImage();
                }
            }
        }
    }

    /**
     * Posts an open competition made of uploaded images, a title, a description and the spinner
     * end, then shows the server's message and closes the screen.
     */
    private void hitOpenCompetitionApi() {
        // The end is read from the spinners first. The pattern must equal the one given to
        // convertdatetime below so the text parses back.
        String dateSelected = getSpinnerSelectedDate("dd/MMM/yyyy hh:mm aa");
        ApplicationUtils.printLog("Date Selected : " + dateSelected);
        // Checks run in this order: images, title, end offset, connectivity. The first failure
        // shows its message and stops.
        if (listImages.size() == 0) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.upload_atleast_one_img));
            return;
        }
        if (etTitle.getText().toString().trim().length() == 0) {
            errormsg = getResources().getString(R.string.enter_title);
            Toast.makeText(getContext(), errormsg, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isSelectedTimeValid()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.must_be_grater_than_5_min));
            return;
        }
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("competition_type", "open");
            // image_ids is the comma list of uploaded ids; for example, ids 12, 15 and 20 give
            // "12,15,20".
            jsonObject.put("image_ids", getCommaSeparatedIds(listImages));
            jsonObject.put("start_date", currentStartDateTime);
            jsonObject.put("version", "7.1");
            jsonObject.put("title", etTitle.getText().toString());
            jsonObject.put("description", etDescription.getText().toString());
            // end_date is the spinner end converted to GMT as yyyy-MM-dd HH:mm:ss. The seconds
            // come out as 00 because the source text only holds minutes.
            jsonObject.put("end_date", convertdatetime(dateSelected, "dd/MMM/yyyy hh:mm aa"));
            Log.d(TAG, "hitOpenCompetitionApi Params prepared");
            ApplicationUtils.printLog("api params(Open Competition) : " + jsonObject.toString());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This request has its own callback, so the fragment's OnSuccess plays no part; the
        // create_open_competition tag is checked to match.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {
                // On a true status the message appears in a non-cancelable dialog whose OK asks
                // MainActivity to remove this fragment, so the host must be MainActivity.
                if (tag.equalsIgnoreCase("create_open_competition")) {
                    try {
                        Log.d(TAG, "OnSuccess: " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            Gson gson = new GsonBuilder().create();
                            createCompetitionWrapper = gson.fromJson(response, CreateCompetitionWrapper.class);
                            MyGamePlayback myGamePlayback = new MyGamePlayback();
                            DialogInterface.OnClickListener onok = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((MainActivity) getActivity()).removefragment();
                                }
                            };
                            CreateCompetitionFragment.this.popDialogCreateChalange(CreateCompetitionFragment.this.getContext(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), createCompetitionWrapper.getMessage(), onok, "OK");
                        }

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void OnFailure(String response) {

                try {
                    Log.d(TAG, "OnFailure: " + response);
                    JSONObject object = new JSONObject(response);
                    ApplicationUtils.popDialog(getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), object.getString("message"));

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String error, String tag) {

            }
        }, "create_open_competition", "competitions/create_open_competition", entity, true, jsonObject.toString());
    }

    /**
     * Puts SEPARATOR only between entries, so [12, 15] gives "12,15" and an empty list gives an
     * empty string.
     */
    private String getCommaSeparatedIds(List<ImageUploadModel.DataBean> listIds) {
        String commaSeparatedIds = "";
        for (int a = 0; a < listIds.size(); a++) {
            commaSeparatedIds += listIds.get(a).getImage_id();
            if (a != listIds.size() - 1)
                commaSeparatedIds += SEPARATOR;
        }
        return commaSeparatedIds;
    }

    /**
     * Posts a head-to-head or multiplayer competition. The type follows hTohRadio; anything other
     * than head-to-head is sent as multiplayers.
     */
    public void hitCreateCompetetionApi() {
        String dateSelected = getSpinnerSelectedDate("dd/MMM/yyyy hh:mm aa");
        ApplicationUtils.printLog("Date Selected : " + dateSelected);
        if (hTohRadio.isChecked()) {
            competitionType = "head_to_head";
        } else {
            competitionType = "multiplayers";
        }
        // Same five-minute minimum as the open flow. When reached from the create button,
        // verifyinput has already checked the credit value, the invitee and the title.
        if (!isSelectedTimeValid()) {
            ApplicationUtils.ShowMassage(getActivity(), "Competition end must be grater than 5 min.");
            return;
        }
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            // competition_value_id comes from the credit spinner through getSelectedItemId.
            // invite_user is authKeyInvite, either a single key or a comma list.
            jsonObject.put("competition_value_id", idCreditSelected);
            jsonObject.put("start_date", currentStartDateTime);
            jsonObject.put("end_date", convertdatetime(dateSelected, "dd/MMM/yyyy hh:mm aa"));
            jsonObject.put("competition_type", competitionType);
            jsonObject.put("invite_user", authKeyInvite);
            jsonObject.put("title", etTitle.getText().toString());
            ApplicationUtils.printLog("api params(Create Competition) : " + jsonObject.toString());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);

        // On a true status the message dialog's OK removes this fragment. The join-and-play
        // sequence in the fragment's own OnSuccess is not reached from this callback.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {
                if (tag.equalsIgnoreCase("create_competition")) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            Gson gson = new GsonBuilder().create();
                            createCompetitionWrapper = gson.fromJson(response, CreateCompetitionWrapper.class);
                            MyGamePlayback myGamePlayback = new MyGamePlayback();
                            DialogInterface.OnClickListener onok = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((MainActivity) getActivity()).removefragment();
                                }
                            };
                            CreateCompetitionFragment.this.popDialogCreateChalange(CreateCompetitionFragment.this.getContext(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), createCompetitionWrapper.getMessage(), onok, "OK");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void OnFailure(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    ApplicationUtils.popDialog(getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), object.getString("message"));

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String error, String tag) {

            }
        }, "create_competition", "competitions/create_competition", entity, true, jsonObject.toString());


    }

    /**
     * Replaces the cash picks with the invited entries of the dialog result. It then rebuilds
     * addUserInviteList as free picks followed by cash picks and recreates the list adapter.
     */
    private void getSelectedCashPLayer(ArrayList<AddUsersWrapper.DataBean> filterList) {
        cashPLayer.clear();
        for (int k = 0; k < filterList.size(); k++) {
            if (filterList.get(k).isInvited()) {
                cashPLayer.add(filterList.get(k));
            }

        }
        addUserInviteList.clear();
        addUserInviteList.addAll(freeUser);
        addUserInviteList.addAll(cashPLayer);
        setupRecycleView();

    }

    /**
     * Mirror of getSelectedCashPLayer for the free-players dialog, with the same free-then-cash
     * order in addUserInviteList.
     */
    private void getSelectedFreePLayer(ArrayList<AddUsersWrapper.DataBean> filterList) {
        freeUser.clear();

        for (int k = 0; k < filterList.size(); k++) {
            if (filterList.get(k).isInvited()) {
                freeUser.add(filterList.get(k));
            }

        }
        addUserInviteList.clear();
        addUserInviteList.addAll(freeUser);
        addUserInviteList.addAll(cashPLayer);
        setupRecycleView();

    }

    /**
     * Resets authKeyInvite and both selection lists to fresh instances, then copies each invited
     * entry in. When several entries are invited, the last one decides authKeyInvite and the name,
     * follow label and picture on the card. A result with none leaves authKeyInvite null.
     */
    private void addUserNameListInviteSelectedCheckForHTOH(ArrayList<AddUsersWrapper.DataBean> filterList) {

        authKeyInvite = null;
        addUserNameInviteSelectedKey = new ArrayList<>();
        addUserNameInviteSelectedKey.clear();
        addUserInviteList = new ArrayList<>();
        addUserInviteList.clear();
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).isInvited()) {
                authKeyInvite = filterList.get(i).getAuth_key();
                addUserNameInviteSelectedKey.add(filterList.get(i).getAuth_key());
                addUserInviteList.add(filterList.get(i));
                ++countForSeletedItems;

                nameHtoH.setText(filterList.get(i).getFull_name());
                boolean isFollower = filterList.get(i).getIs_follower().equalsIgnoreCase("1");
                boolean isFollowing = filterList.get(i).getIs_following().equalsIgnoreCase("1");
                if (isFollower && isFollowing) {
                    followingTxt.setText(getString(R.string.following_small));
                } else if (isFollowing) {
                    followingTxt.setText(getString(R.string.following_small));
                } else if (isFollower) {
                    followingTxt.setText(getString(R.string.followers_small));
                }
                // The picture is loaded into a dim_90 square, with the default profile drawable
                // shown until it arrives.
                Picasso.with(getContext()).load(filterList.get(i).getProfile_img()).resize((int) getContext().getResources().getDimension(R.dimen.dim_90), (int) getContext().getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(profileImage);
            }
        }
    }

    /**
     * Toggles entries against selecetedIds. An invited entry not yet recorded is added to the key
     * list, the invite list and selecetedIds. An entry already recorded is removed from all three,
     * whatever its invited flag. setupRecycleView must have run before any removal, because
     * removal notifies createCompMultiPlayerAdapter.
     */
    private void addUserNameListInviteSelectedCheckForMultiplayer(ArrayList<AddUsersWrapper.DataBean> filterList) {

        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).isInvited() && !selecetedIds.contains(filterList.get(i).getAuth_key())) {
                addUserNameInviteSelectedKey.add(filterList.get(i).getAuth_key());
                addUserInviteList.add(filterList.get(i));
                selecetedIds.add(filterList.get(i).getAuth_key());
                countForSeletedItems++;
            } else if (selecetedIds.contains(filterList.get(i).getAuth_key())) {
                selecetedIds.remove((filterList.get(i).getAuth_key()));
                addUserNameInviteSelectedKey.remove((filterList.get(i).getAuth_key()));
                addUserInviteList.remove(filterList.get(i));
                createCompMultiPlayerAdapter.notifyDataSetChanged();
            }
        }

        setupRecycleView();

    }

    /**
     * Wires the two mode radios. Each listener runs on every checked-state change of its own
     * button, checking and unchecking alike, and resets mode-specific state before recalculating.
     */
    public void inviteUserAddBtnCheck() {
        hTohRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The head-to-head listener empties all three invitee lists, clears the original
                // list's invited flags, hides the multiplayer list and labels the figure as
                // potential winnings.
                addUserInviteList.clear();
                cashPLayer.clear();
                freeUser.clear();
                H2hBtnLayout.setVisibility(View.GONE);
                multiBtnLayout.setVisibility(View.VISIBLE);
                potentialWinningsTxt.setText(getString(R.string.potential_winnings) + " $");
                countForSeletedItems = 0;
                recyclerviewCreateCompeition.setVisibility(View.GONE);
                calculatingWinnings();
                for (int i = 0; i < addUserNameListOriginal.size(); i++) {
                    addUserNameListOriginal.get(i).setInvited(false);

                }
            }
        });
        multiPlayerRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The multiplayer listener hides the opponent card and relabels the figure, then
                // recalculates from addUserInviteList as it stands.
                H2hBtnLayout.setVisibility(View.VISIBLE);
                multiBtnLayout.setVisibility(View.GONE);
                countForSeletedItems = 0;
                potentialWinningsTxt.setText(getString(R.string.winnings_) + " $");
                HtoHLayout.setVisibility(View.GONE);
                calculatingWinnings();
                for (int i = 0; i < addUserNameListOriginal.size(); i++) {
                    addUserNameListOriginal.get(i).setInvited(false);
                }
            }
        });


    }

    /**
     * Requests the credit values. The fragment itself is the callback, so the reply arrives in
     * OnSuccess under the getcompetitions_value tag.
     */
    public void getCompeitionValueApi() {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", "");
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "getcompetitions_value", "competitions/getcompetitions_value", entity, true, jsonObject.toString());

    }

    /**
     * Handles replies for requests that pass the fragment as their callback, choosing the branch
     * by tag.
     */
    @Override
    public void OnSuccess(String response, String tag) {

        if (tag.equalsIgnoreCase("getcompetitions_value")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {

                    // getJSONArray runs only as a check: a missing or non-array data field throws
                    // JSONException and skips the Gson parse.
                    jsonObject.getJSONArray("data");
                    // The list is replaced rather than appended to, so repeated resumes do not
                    // duplicate spinner rows.
                    compeitionValueList = new ArrayList<>();
                    Gson gson = new GsonBuilder().create();
                    CompeitionValueWrapper compWrapper = gson.fromJson(response, CompeitionValueWrapper.class);
                    compeitionValueList.addAll(compWrapper.getData());
                    getCreaditFromList();
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else if (tag.equalsIgnoreCase("get_user_forinvite")) {
            AddUsersWrapper addUsersWrapper = null;
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    jsonObject.getJSONArray("data");
                    Gson gson = new GsonBuilder().create();
                    addUsersWrapper = gson.fromJson(response, AddUsersWrapper.class);
                    // Replaced on each reply, so a new reply never adds to the old names.
                    addUserNameList = new ArrayList<>();
                    addUserNameList.addAll(addUsersWrapper.getData());


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("create_competition")) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    Gson gson = new GsonBuilder().create();
                    createCompetitionWrapper = gson.fromJson(response, CreateCompetitionWrapper.class);
                    // The join_challenge request goes out before any dialog appears. startGame
                    // acts only if that reply has already set isSuccess, so pressing Start before
                    // the reply arrives opens nothing.
                    MyGamePlayback myGamePlayback = new MyGamePlayback();
                    myGamePlayback.playgame();

                    // Two dialogs chain here: the server message with OK, then the first-entry
                    // prompt whose Start button calls startGame.
                    DialogInterface.OnClickListener onok = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DialogInterface.OnClickListener firstrungame = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    myGamePlayback.startGame();
                                }
                            };
                            CreateCompetitionFragment.this.popDialogCreateChalange(CreateCompetitionFragment.this.getContext(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), getString(R.string.you_need_to_play_your_first_entry), firstrungame, "Start");
                        }
                    };
                    CreateCompetitionFragment.this.popDialogCreateChalange(CreateCompetitionFragment.this.getContext(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), createCompetitionWrapper.getMessage(), onok, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the failure body into ErrorModel and reacts only when show_message_to_user is "yes"
     * or "1". Even then it reacts only to the inaccurate-device-time message, offering a button
     * that opens the system date settings with request code 3.
     */
    @Override
    public void OnFailure(String response) {
        Gson gson = new GsonBuilder().create();
        ErrorModel errorModel = gson.fromJson(response, ErrorModel.class);
        if (errorModel.getShow_message_to_user().equalsIgnoreCase("yes") || errorModel.getShow_message_to_user().equalsIgnoreCase("1")) {
            if (errorModel.getMessage().trim().equalsIgnoreCase("Your device time is not accurate. Please set time to automatic or set the correct time.".trim())) {
                ApplicationUtils.popDialogNoCancel(getActivity(), "Jalritra", errorModel.getMessage(), "Settings", new ClickListener() {
                    @Override
                    public void onBtnClick() {
                        startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 3);
                    }
                });
            }
        }
    }

    /**
     * Parses the second argument as the error body. Any message flagged for the user is shown with
     * a Settings button that opens the system date settings through the activity.
     */
    @Override
    public void OnFailure(String error, String tag) {
        Gson gson = new GsonBuilder().create();
        ErrorModel errorModel = gson.fromJson(tag, ErrorModel.class);
        if (errorModel.getShow_message_to_user().equalsIgnoreCase("yes") || errorModel.getShow_message_to_user().equalsIgnoreCase("1")) {
            ApplicationUtils.popDialogNoCancel(getActivity(), "Jalritra", errorModel.getMessage(), "Settings", new ClickListener() {
                @Override
                public void onBtnClick() {
                    getActivity().startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 3);
                }
            });
        }
    }

    /**
     * Turns credit values into spinner labels with the select label at position 0, so spinner
     * position p maps to compeitionValueList entry p - 1. Value 0 becomes "0 - " plus the practice
     * label, 1 gets the singular credit label, and other values get the plural, as in "5 credits".
     */
    public void getCreaditFromList() {
        creditList = new ArrayList<>();
        creditList.add(0, getString(R.string.select));

        for (int i = 0; i < compeitionValueList.size(); i++) {
            String creditAmount = compeitionValueList.get(i).getCredits();
            if (creditAmount.equalsIgnoreCase("0") || creditAmount.equalsIgnoreCase("1")) {
                if (creditAmount.equalsIgnoreCase("0")) {
                    creditList.add(creditAmount + " - " + getString(R.string.good_for_practice));
                } else {
                    creditList.add(creditAmount + " " + getString(R.string.credit));
                }
            } else {
                creditList.add(creditAmount + " " + getString(R.string.credits));
            }
        }
        System.out.print(creditList);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.credit_spinner, creditList);
        creaditSpinner.setAdapter(adapter);
        adapter.setDropDownViewResource(R.layout.credit_spinner_dropdown);
        creaditSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                creaditSelected = creaditSpinner.getSelectedItem().toString();
                // Paid values require ispaypalverify to equal YES, ignoring case. Then the id is
                // resolved and the winnings recomputed; otherwise the spinner returns to position
                // 0 and the PayPal setup dialog appears. Practice and select rows resolve their id
                // without that check.
                if (!creaditSelected.contains(getString(R.string.good_for_practice)) && !(creaditSelected.equalsIgnoreCase(getString(R.string.select)))) {
                    if (ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES")) {
                        getSelectedItemId(creaditSelected);
                        calculatingWinnings();

                    } else {
                        creaditSpinner.setSelection(0);
                        dialogpaypalnotadd(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.no_paypal_setup));
                    }
                } else {

                    getSelectedItemId(creaditSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Takes the first space-separated word of the row as the credit count and stores the id of the
     * first value with that count; "5 credits" yields "5". When nothing matches, idCreditSelected
     * keeps its previous id.
     */
    private void getSelectedItemId(String selectedText) {
        String[] selectedTxt = selectedText.split(" ");
        selectedCreaditValue = selectedTxt[0];
        for (int k = 0; k < compeitionValueList.size(); k++) {
            if (selectedCreaditValue.equalsIgnoreCase(compeitionValueList.get(k).getCredits())) {
                idCreditSelected = compeitionValueList.get(k).getId();
                break;
            }
        }
    }

    /**
     * Joins every invitee auth key with SEPARATOR between entries, so keys a1 and b2 give "a1,b2",
     * and stores the result in authKeyInvite for invite_user. An empty list gives an empty string.
     */
    public void createCommaSeperatedList() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < addUserInviteList.size(); i++) {
            sb.append(addUserInviteList.get(i).getAuth_key());
            if (i == addUserInviteList.size() - 1)
                continue;
            sb.append(SEPARATOR);
        }
        authKeyInvite = sb.toString();
        System.out.println(authKeyInvite);
        System.out.println(authKeyInvite);
    }

    /**
     * Opens the date picker on today, with today as the earliest day. onDateSet then leads into
     * the time picker through updateLabel.
     */
    private void setDate() {
        Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(CreateCompetitionFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMinDate(now);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Opens a 24-hour time picker preset to 30 minutes from now. Earlier times are blocked with
     * setMinTime only when the picked day of month equals the day of month 30 minutes from now.
     */
    private void setTime() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 30);
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                CreateCompetitionFragment.this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        Calendar timeCalender = Calendar.getInstance();
        timeCalender.setTimeInMillis(System.currentTimeMillis());
        timeCalender.add(Calendar.MINUTE, 30);
        int h = timeCalender.get(Calendar.HOUR_OF_DAY);
        int m = timeCalender.get(Calendar.MINUTE);
        int s = timeCalender.get(Calendar.SECOND);
        if (null != dpd && dpd.getSelectedDay().getDay() == timeCalender.get(Calendar.DATE))
            tpd.setMinTime(new Timepoint(h, m, s));
        tpd.show(getActivity().getFragmentManager(), "TimePicker");
    }

    /**
     * Shows the picked date with US month names and stores it in slash form under the default
     * locale, then opens the time picker.
     */
    private void updateLabel() {
        locale = "" + getResources().getConfiguration().locale.getLanguage();
        String myFormat = locale.equalsIgnoreCase("jp") ? "dd MM yyyy" : "dd MMM yyyy";

        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.US);
        enddate.setText(sdf1.format(myCalendar.getTime()));
        if (locale.equalsIgnoreCase("jp"))
            endDateSelected = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(myCalendar.getTime());
        else
            endDateSelected = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault()).format(myCalendar.getTime());
        setTime();
    }

    Calendar mCalendarTime;

    /**
     * Stores the picked time as 12-hour text taken from a calendar for today, and shows the same
     * hour and minute through getTime.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        mCalendarTime = Calendar.getInstance();
        mCalendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalendarTime.set(Calendar.MINUTE, minute);
        mCalendarTime.set(Calendar.SECOND, second);
        Date date = mCalendarTime.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        endtimeSelected = sdf.format(date);
        endtime.setText(getTime(hourOfDay, minute));
    }

    /**
     * The picker reports the month zero-based, the same as Calendar.MONTH, so it is stored
     * unchanged.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int i, int i1, int i2) {
        myCalendar.set(Calendar.YEAR, i);
        myCalendar.set(Calendar.MONTH, i1);
        myCalendar.set(Calendar.DAY_OF_MONTH, i2);
        updateLabel();
    }

    /**
     * Formats an hour and minute as 12-hour text; for example, 14 and 5 give "02:05" followed by
     * the default locale's PM marker.
     */
    private String getTime(int hr, int min) {
        Time tme = new Time(hr, min, 0);//seconds by default set to zero
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa");
        return formatter.format(tme);
    }

    /**
     * Recreates the layout manager and the adapter over addUserInviteList on each call, so the
     * list shows the invitees as just rebuilt.
     */
    private void setupRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewCreateCompeition.setLayoutManager(mLayoutManager);
        recyclerviewCreateCompeition.setItemAnimator(new DefaultItemAnimator());
        recyclerviewCreateCompeition.setHasFixedSize(true);
        createCompMultiPlayerAdapter = new CreateCompMultiPlayerAdapter(getContext(), addUserInviteList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The tapped entry is read before remove(pos) so it can first be dropped from
                // freeUser or cashPLayer. Removing it from the combined list first would shift
                // positions and pick the wrong entry.
                if (freeUser.contains(addUserInviteList.get(pos))) {
                    freeUser.remove(addUserInviteList.get(pos));
                }
                if (cashPLayer.contains(addUserInviteList.get(pos))) {
                    cashPLayer.remove(addUserInviteList.get(pos));
                }
                addUserInviteList.remove(pos);
                createCompMultiPlayerAdapter.notifyDataSetChanged();
                // whenSendData then resyncs the invited flags on addUserNameListOriginal with the
                // invitees that remain.
                whenSendData();

                // Emptying the list returns to the multiplayer add buttons; calculatingWinnings
                // below still writes a figure for the empty list.
                if (addUserInviteList.size() == 0) {
                    recyclerviewCreateCompeition.setVisibility(View.GONE);
                    multiBtnLayout.setVisibility(View.VISIBLE);
                    potentialWinningsTxtValue.setText("");
                    countForSeletedItems = 0;
                }
                calculatingWinnings();
            }
        });
        recyclerviewCreateCompeition.setAdapter(createCompMultiPlayerAdapter);


    }

    /**
     * Clears the invited flag on every original entry whose auth key matches, ignoring case.
     */
    private void removePlayer(AddUsersWrapper.DataBean dataBean) {
        for (AddUsersWrapper.DataBean dataBean1 : addUserNameListOriginal) {
            if (dataBean1.getAuth_key().equalsIgnoreCase(dataBean.getAuth_key())) {
                dataBean1.setInvited(false);
            }
        }
    }

    /**
     * Clears every invited flag on addUserNameListOriginal, then sets it again for entries whose
     * full name matches an invitee, ignoring case. The counter counts matching pairs, so two
     * invitees sharing one original entry's name count twice.
     */
    private void whenSendData() {
        countForSeletedItems = 0;
        for (int i = 0; i < addUserNameListOriginal.size(); i++) {
            addUserNameListOriginal.get(i).setInvited(false);
            for (int j = 0; j < addUserInviteList.size(); j++) {
                if (addUserNameListOriginal.get(i).getFull_name().equalsIgnoreCase(addUserInviteList.get(j).getFull_name())) {
                    addUserNameListOriginal.get(i).setInvited(true);
                    countForSeletedItems++;
                }
            }
        }
    }

    /**
     * Winnings are price per credit times players times credits. Head-to-head counts the invitees
     * plus the creator, or zero players with no invitee; multiplayer always counts invitees plus
     * one. For example, a price of 0.50 with two multiplayer invitees and 5 credits gives 0.50 × 3
     * × 5 = 7.50.
     */
    public void calculatingWinnings() {
        int selectedPlayer = 0;
        countForSeletedItems = addUserInviteList.size();
        if (countForSeletedItems > 0)
            selectedPlayer = countForSeletedItems + 1;
        else
            selectedPlayer = 0;

        if (!hTohRadio.isChecked())
            selectedPlayer = addUserInviteList.size() + 1;
        double winning;
        int selectedCreditValue = 0;
        // The select label means no value is chosen, so the credit count stays 0 and the final
        // figure is 0.00. Any other value must be an integer word, as Integer.valueOf requires.
        if (!(this.selectedCreaditValue.equalsIgnoreCase(getString(R.string.select)))) {
            selectedCreditValue = Integer.valueOf(this.selectedCreaditValue);
        } else {
            potentialWinningsTxtValue.setText("");
        }
        winning = Double.parseDouble(creaditValue) * selectedPlayer * (selectedCreditValue);
        // The ".00" pattern drops the leading zero, so 0.5 shows as ".50". Only the exact ".00"
        // result is rewritten as "0.00".
        DecimalFormat df = new DecimalFormat(".00");
        String winningTxt = df.format(winning);
        if (winningTxt.equalsIgnoreCase(".00"))
            potentialWinningsTxtValue.setText("0.00" + getString(R.string.usd));
        else
            potentialWinningsTxtValue.setText(winningTxt + getString(R.string.usd));
    }

    /**
     * Checks, in order, a chosen credit value, an invitee (opponent card or multiplayer list
     * visible) and a non-blank title. Only the first failure is toasted and saved in errormsg.
     */
    public Boolean verifyinput() {
        Boolean valid = true;
        if (creaditSpinner.getSelectedItem().toString().trim().equals(getString(R.string.select))) {
            valid = false;
            errormsg = getResources().getString(R.string.error_msg_competition_value);
            Toast.makeText(getContext(), errormsg, Toast.LENGTH_SHORT).show();
        } else if (HtoHLayout.getVisibility() == View.GONE && recyclerviewCreateCompeition.getVisibility() == View.GONE) {
            valid = false;
            errormsg = getResources().getString(R.string.error_msg_invite_user);
            Toast.makeText(getContext(), errormsg, Toast.LENGTH_SHORT).show();
        }
        else if (etTitle.getText().toString().trim().length() == 0) {
            valid = false;
            errormsg = getResources().getString(R.string.enter_title);
            Toast.makeText(getContext(),errormsg,Toast.LENGTH_SHORT).show();
        }

        return valid;
    }

    /**
     * Start stamp in GMT, captured once from onCreateView and not refreshed at submit. It is
     * yyyy-MM-dd HH:mm:ss on a 24-hour clock, the same form and zone as the end date.
     */
    public void startDate() {
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateSdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String startDate = dateSdf.format(c.getTime());
        String startTime;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        startTime = sdf.format(c.getTime());
        currentStartDateTime = startDate + " " + startTime;
    }

    /**
     * Non-cancelable message whose OK closes the dialog and asks MainActivity to remove this
     * fragment; join statuses 2 and 4 use it.
     */
    public void popDialogThenClose(Context context, final String strTitle, final String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("" + strTitle);
        builder.setMessage("" + msg)
                .setCancelable(false)
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                ((MainActivity) getActivity()).removefragment();
                            }
                        });

        builder.show();
    }

    /**
     * Non-cancelable message titled with the app name; the caller's listener handles OK.
     */
    public void popDialog(Context context, String msg, DialogInterface.OnClickListener onclick) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("" + getResources().getString(R.string.app_name));
        builder.setMessage("" + msg).setCancelable(false).setPositiveButton("ok",
                onclick);

        builder.show();
    }

    /**
     * Non-cancelable message with caller-chosen title and button text, so the flow only continues
     * through onclick.
     */
    public void popDialogCreateChalange(Context context, String strTitle, final String msg, DialogInterface.OnClickListener onclick, String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("" + strTitle);
        builder.setMessage("" + msg).setCancelable(false).setPositiveButton(str, onclick);

        builder.show();
    }

    /**
     * Joins the just-created competition and starts its game. playgame must run after
     * createCompetitionWrapper is set, and startGame reads the join reply that playgame's callback
     * stores.
     */
    class MyGamePlayback implements CreditDialog.PlayGameCallback {
        boolean isSuccess = false;
        /**
         * isSuccess and this field are written only by the join reply. playgame builds its request
         * in a local variable of the same name, so this field holds the reply alone.
         */
        JSONObject jsonObject = null;
        GetAllCompititionsModel.DataBean compWrapper;
        int position;
        /**
         * Separate body for the join request, shadowing the fragment's entity.
         */
        StringEntity entity = null;

        public MyGamePlayback() {

        }

        @Override
        public void playgame() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
                jsonObject.put("competition_auth", createCompetitionWrapper.getData().getCompetition_auth());
                // tm carries the current GMT timestamp, and is_devicerooted is "1" or "0"
                // according to RootCheck.
                jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                if (RootCheck.isDeviceRooted())
                    jsonObject.put("is_devicerooted", "1");
                else
                    jsonObject.put("is_devicerooted", "0");
                jsonObject.put("device_name", ApplicationUtils.device_name);
                entity = new StringEntity(jsonObject.toString());
                ApplicationUtils.getApiParameters(jsonObject);
                webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                    @Override
                    public void OnSuccess(String response, String tag) {
                        // Status codes: 1 stores the returned credit balance and marks success. 2
                        // and 4 show a message whose OK closes this screen, titled with the app
                        // name or the alert label. 3 offers Buy Now, and 0 shows a plain alert.
                        // Other values show nothing.
                        if (tag.equalsIgnoreCase("join_challenge") || tag.equalsIgnoreCase("join_playoff")) {
                            MyGamePlayback.this.jsonObject = null;
                            try {

                                MyGamePlayback.this.jsonObject = new JSONObject(response);
                                int status = MyGamePlayback.this.jsonObject.getInt("status");

                                if (status == 1) {
                                    ApplicationUtils.setcredits(MyGamePlayback.this.jsonObject.getJSONObject("data").getString("credits"));
                                    MyGamePlayback.this.isSuccess = true;
                                } else {
                                    if (status == 2) {
                                        CreateCompetitionFragment.this.popDialogThenClose(CreateCompetitionFragment.this.getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.app_name), MyGamePlayback.this.jsonObject.getString("message"));
                                    } else {
                                        if (status == 4) {
                                            CreateCompetitionFragment.this.popDialogThenClose(CreateCompetitionFragment.this.getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), MyGamePlayback.this.jsonObject.getString("message"));
                                        } else {
                                            if (status == 3) {
                                                // Three arguments resolve to popDialog(Context,
                                                // String, String), the Ok / Buy Now dialog, not the
                                                // message overload that takes an OnClickListener.
                                                CreateCompetitionFragment.this.popDialog(CreateCompetitionFragment.this.getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), MyGamePlayback.this.jsonObject.getString("message"));
                                            } else {
                                                if (status == 0) {
                                                    ApplicationUtils.popDialog(CreateCompetitionFragment.this.getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), MyGamePlayback.this.jsonObject.getString("message"));
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {

                                e.printStackTrace();

                                // If the reply parsed but a later field was missing, its message
                                // is still shown when present.
                                try {
                                    if (MyGamePlayback.this.jsonObject != null) {
                                        ApplicationUtils.popDialog(CreateCompetitionFragment.this.getActivity(), CreateCompetitionFragment.this.getResources().getString(R.string.alert), MyGamePlayback.this.jsonObject.getString("message"));
                                    }
                                } catch (JSONException e1) {

                                    e1.printStackTrace();
                                }
                            }

                        }
                    }

                    @Override
                    public void OnFailure(String response) {

                    }

                    @Override
                    public void OnFailure(String error, String tag) {

                    }
                }, "join_challenge", "User/join_challenge", entity, true, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the game activity only after a successful join. It passes the reply's
         * challenge_auth, game type "1" and a DataBean marked running, then backs out of this
         * screen; without a successful join, Start does nothing.
         */
        public void startGame() {
            if (isSuccess) {
                compWrapper = new GetAllCompititionsModel.DataBean();
                compWrapper.setStatus("running");
                try {
                    startActivity(new Intent(getActivity(), AppActivity.class).putExtra("challenge_auth", jsonObject.getJSONObject("data").getString("challenge_auth")).putExtra("gametype", "1").putExtra("wrapper", compWrapper));
                    getActivity().onBackPressed();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Parses local text in the fixed slash pattern and reformats it as GMT yyyy-MM-dd HH:mm:ss; a
     * parse failure returns an empty string.
     */
    private String convertdatetime(String input) {
        String converted = "";
        String pattern = "dd/MMM/yyyy hh:mm aa";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date sdate = simpleDateFormat.parse(input);
            SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            converted = gmtFormat.format(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return converted;
    }

    /**
     * Same conversion with a caller-given pattern. Parse and format both use the default locale,
     * so text made by getSpinnerSelectedDate with the same pattern reads back. For example, a
     * local 01:15 PM in a zone five hours ahead of GMT becomes 08:15:00.
     */
    private String convertdatetime(String input, String pattern) {
        String converted = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date sdate = simpleDateFormat.parse(input);
            SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            converted = gmtFormat.format(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return converted;
    }

    /**
     * Index of the credit package being bought; set in onBuyPressed and read when the payment
     * result returns.
     */
    int selectedposition = 0;

    /**
     * Ok closes without action. Buy Now is wired to the listener's no callback and opens the
     * credit packages dialog.
     */
    public void popDialog(Context context, String strTitle, final String msg) {

        YesNoDialog yesNoDialog = new YesNoDialog(context, strTitle, msg, "Ok", "Buy Now", new YesNoListener() {
            @Override
            public void OnYesSelect() {

            }

            @Override
            public void OnNoSelect() {
                onBuyClick();
            }
        });
        yesNoDialog.show();

    }

    /**
     * Credit packages loaded from ApplicationUtils in onBuyClick; their positions match the rows
     * of the buy dialog.
     */
    List<Credits> creditsList;


    /**
     * Builds the PayPal payment for package pos from its amount string as a BigDecimal, its
     * currency code and the label "Credits" plus its credit count. A non-numeric amount makes
     * BigDecimal throw NumberFormatException.
     */
    private PayPalPayment getThingToBuy(String paymentIntent, int pos) {

        System.out.println("credit amount:" + creditsList.get(pos).getCredit_amount());
        System.out.println("credit currency:" + creditsList.get(pos).getPaypal_currencycode());
        System.out.println("credit :" + creditsList.get(pos).getCredit());

        return new PayPalPayment(new BigDecimal(creditsList.get(pos).getCredit_amount()), creditsList.get(pos).getPaypal_currencycode(), "Credits " + creditsList.get(pos).getCredit(), paymentIntent);
    }

    /**
     * Records the package index before launching PaymentActivity, so the result handler reports
     * the right credit count and currency.
     */
    public void onBuyPressed(int pos) {
        selectedposition = pos;
        PayPalPayment thingToBuy = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, pos);
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, ApplicationUtils.config);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);
        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * These request codes keep payment and account-link results apart from the picker codes in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PAYMENT = 1004;
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1014;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // PICK_IMAGE_DEVICE and PICK_IMAGE_CAMERA carry the gallery and camera picker results.
        // submit passes the images on to the shared callback.
        if (requestCode == Picker.PICK_IMAGE_DEVICE) {
            if (resultCode == Activity.RESULT_OK) {
                galleryPicker.submit(data);
            } else {
                Toast.makeText(getActivity(), "No Image Loaded.", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                cameraPicker.submit(data);
            } else {
                Toast.makeText(getActivity(), "No Image Loaded.", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == REQUEST_CODE_PAYMENT) {
            // A confirmed payment is reported with the confirmation JSON and the package's credit
            // count. On a true status, the stored auth key, email, verification flags, address,
            // name, picture, rating and credit balance are replaced from the reply.
            if (resultCode == Activity.RESULT_OK) {
                final PaymentConfirmation confirmation = data.getParcelableExtra(
                        PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirmation != null) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        String auth_key = ApplicationUtils.getAuthKey();
                        jsonObject.put("auth_key", auth_key);
                        jsonObject.put("responsecode", confirmation.toJSONObject());
                        jsonObject.put("app_version", ApplicationUtils.version);
                        jsonObject.put("device_name", ApplicationUtils.device_name);
                        jsonObject.put("device_version", ApplicationUtils.device_version);
                        jsonObject.put("amount", creditsList.get(selectedposition).getCredit());
                        jsonObject.put("device_type", ApplicationUtils.device_type);
                        entity = new StringEntity(jsonObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    ApplicationUtils.getApiParameters(jsonObject);
                    webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                        @Override
                        public void OnSuccess(String response, String tag) {
                            // Accepts paypallogin as well as addcredit, although this request is
                            // sent under addcredit.
                            if (tag.equalsIgnoreCase("paypallogin") || tag.equalsIgnoreCase("addcredit")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    boolean status = jsonObject.getBoolean("status");
                                    if (status) {
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                        ApplicationUtils.setAuthKey(jsonObject1.getString("auth_key"));
                                        ApplicationUtils.setemailid(jsonObject1.getString("email"));
                                        ApplicationUtils.setispaypalverify(jsonObject1.getString("is_paypalverify"));
                                        ApplicationUtils.setIsemailverified(jsonObject1.getString("is_email_verify"));
                                        ApplicationUtils.setaddress(jsonObject1.getString("address"));
                                        ApplicationUtils.setfullname(jsonObject1.getString("full_name"));
                                        ApplicationUtils.setprofilepic(jsonObject1.getString("profile_img"));
                                        ApplicationUtils.setrating(jsonObject1.getString("rating"));
                                        ApplicationUtils.setcredits(jsonObject1.getString("credits"));
                                        Log.d("PAYPALTEST", "OnSuccess : " + jsonObject1.getString("is_paypalverify"));
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                        builder.setTitle(getResources().getString(R.string.app_name));
                                        builder.setMessage(jsonObject.getString("message")).setCancelable(false).setPositiveButton("ok",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        builder.show();

                                    } else {
                                        ApplicationUtils.popDialog(getActivity(), getResources().getString(R.string.alert), jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            Log.d("PAYPALTEST", "OnFailure 1: ");
                        }

                        @Override
                        public void OnFailure(String error, String tag) {
                            Log.d("PAYPALTEST", "OnFailure 2: ");
                        }
                    }, "addcredit", "payment/payfor_creditvalue", entity, true, jsonObject.toString());

                }
            } else if (resultCode == Activity.RESULT_CANCELED) {

            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                // PayPal rejected the payment extras; the message names the package's currency
                // code.
                ApplicationUtils.popDialog(getActivity(), getActivity().getString(R.string.app_name), "Paypal not support " + creditsList.get(selectedposition).getPaypal_currencycode());
            }
        } else if (requestCode == REQUEST_CODE_PAYPAL_LOGIN) {
            // An account link returns an authorization whose JSON text is posted as responsecode
            // with a GMT timestamp. The fragment is the callback, under the paypallogin tag.
            if (resultCode == Activity.RESULT_OK) {
                PayPalAuthorization auth = data.getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
                if (auth != null) {
                    JSONObject obj = auth.toJSONObject();
                    String authcode = obj.toString();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        String auth_key = ApplicationUtils.getAuthKey();
                        jsonObject.put("auth_key", auth_key);
                        jsonObject.put("responsecode", authcode);
                        jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                        entity = new StringEntity(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String[] param_name = {"auth_key", "responsecode"};
                    String[] param_value = {ApplicationUtils.getAuthKey(), authcode};
                    ApplicationUtils.getApiParameters(jsonObject);
                    Log.d("PAYPAL", "Hitting Api payment/add_payuserdetails");

                    webServiceApi.PostJSONMethodNew(this, "paypallogin", "payment/add_payuserdetails", entity, true, jsonObject.toString());
                }
            }

        }

    }

    /**
     * Shows the packages only when at least one exists. Choosing a row dismisses the dialog and
     * starts the purchase for that position.
     */
    public void onBuyClick() {
        Dialog dialog;
        creditsList = ApplicationUtils.getInstance().getCreditsList();
        if (creditsList.size() > 0) {
            dialog = new Dialog(getActivity(), R.style.Theme_Custom);
            dialog.setContentView(R.layout.dialog_buy_credits);
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            ListView priceList = (ListView) dialog.findViewById(R.id.priceList);
            priceList.setEnabled(true);
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            priceList.setAdapter(new BuyCreditsAdapter(getActivity(), creditsList));
            priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dialog.dismiss();
                    onBuyPressed(position);
                }
            });


        }
    }

    /**
     * Non-cancelable notice whose OK starts PayPal profile sharing for the email and address
     * scopes. mContext must be an Activity, since the result is requested through it with
     * REQUEST_CODE_PAYPAL_LOGIN.
     */
    public void dialogpaypalnotadd(final Context mContext, String strTitle, final String msg) {


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        Log.d("PAYPAL", "inside dialogpaypalnotadd");
        builder.setTitle("" + strTitle);
        builder.setMessage("" + msg)
                .setCancelable(false)
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                Intent intent = new Intent(mContext, PayPalProfileSharingActivity.class);
                                intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, ApplicationUtils.config);
                                intent.putExtra(PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES, getOauthScopes());
                                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_PAYPAL_LOGIN);

                            }
                        });
        builder.show();

    }

    /**
     * Requests only the email and address scopes.
     */
    private PayPalOAuthScopes getOauthScopes() {
        Set<String> scopes = new HashSet<>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }

    public void upload(String filePath, String component) {

    }


}
