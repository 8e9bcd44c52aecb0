/*
 * Shows one competition opened from a user notification, with its owner, dates, a countdown to its
 * end, an image slider and its comments, and lets the user join it, open the leaderboard or owner
 * profile, share it or buy credits. onActivityCreated reads the fragment arguments and sends the
 * detail request; onResume sends it again together with the comments request and a read receipt.
 * Server replies come back to OnSuccess, which branches on the method-name tag each request was
 * posted with. The detail reply's "version" field is stored in apiVersionName, and every later
 * branch reads it to choose between the two competition models before setlayoutcontent fills the
 * views. Buying credits runs through a list dialog, the PayPal PaymentActivity and
 * onActivityResult, which posts the confirmation to the server.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.CommentClass;
import com.jalritra.app.Wrapper.Credits;
import com.jalritra.app.adapter.BuyCreditsAdapter;
import com.jalritra.app.adapter.PhotosAdapter;
import com.jalritra.app.adapter.SliderAdapterStr;
import com.jalritra.app.adapter.UserCommentAdapter;
import com.jalritra.app.dialog.CreditDialog;
import com.jalritra.app.dialog.YesNoDialog;
import com.jalritra.app.dialog.YesNoListener;
import com.jalritra.app.models.GetACompetitionModel;
import com.jalritra.app.models.GetACompetitionModel_bkp;
import com.jalritra.app.models.GetAllCompititionsModel;
import com.jalritra.app.models.UserNotificationModel;
import com.jalritra.app.ui.CircleImageView;
import com.jalritra.app.utils.RootCheck;
import com.jalritra.app.utils.Utils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.GsonBuilder;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WebServiceCallBack so that requests posted with this fragment as the callback report
 * to OnSuccess, which tells them apart by the method-name tag given to PostJSONMethodNew.
 */
public class NotificationDetailsFragment extends Fragment implements WebServiceCallBack {

    /**
     * Request code for the PayPal payment screen started in onBuyPressed; onActivityResult matches
     * it to post the payment confirmation.
     */
    private static final int REQUEST_CODE_PAYMENT = 1004;
    /**
     * Request code for the PayPal profile-sharing screen started in dialogpaypalnotadd;
     * onActivityResult matches it together with RESULT_OK.
     */
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1014;
    private static int localGameCount = 0;
    private static final String Log_tag = "NotificationDetailsFragment";
    /**
     * Shared request body that onActivityResult reuses for both the payment confirmation and the
     * PayPal login request, so each overwrites the previous body.
     */
    StringEntity entity;
    /**
     * Holds the competition when the server reports a version below 7.0; it starts as an empty
     * model and is replaced by Gson in OnSuccess.
     */
    GetACompetitionModel_bkp compititionWrapper;
    /**
     * Set by onBuyClick from the app-wide credits list; getThingToBuy and the payment branch of
     * onActivityResult index it with selectedposition, so it must be filled before either of them
     * runs.
     */
    List<Credits> creditsList;
    /**
     * Holds the competition when the server reports version 7.0 or above; every branch that reads
     * competition data checks apiVersionName to decide between this model and compititionWrapper.
     */
    GetACompetitionModel newCompetitionWrapper;
    /**
     * The same list instance is handed to commentsAdapter, so OnSuccess clears and refills it in
     * place and then notifies the adapter instead of replacing the reference.
     */
    ArrayList<CommentClass> commentsList;
    private SimpleDateFormat format;
    Context context;
    WebServiceApi webServiceApi;
    /**
     * Created as a non-cancelable ProgressDialog in onActivityCreated and replaced by the download
     * progress dialog in DownloadFileFromURL.onPreExecute.
     */
    Dialog pDialog;
    /**
     * Starts at 6.0, so until the first detail reply arrives the older model is the one chosen;
     * OnSuccess overwrites it with the reply's data.version, and 7.0 or above selects
     * newCompetitionWrapper everywhere.
     */
    double apiVersionName = 6.0;
    PhotosAdapter photosAdapter;
    private View root_view;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.entryprice)
    TextView entryprice;

    @Bind(R.id.labelEntryPrice)
    TextView labelEntryPrice;

    @Bind(R.id.labelWinning)
    TextView labelWinning;

    @Bind(R.id.winningPrice)
    TextView winningPrice;

    @Bind(R.id.endsDateTime)
    TextView endsDateTime;

    /**
     * Not bound by ButterKnife because it lives in the download dialog's layout;
     * DownloadFileFromURL assigns it before any progress update arrives.
     */
    DonutProgress progressCircle;

    @Bind(R.id.startDateTime)
    TextView startDateTime;

    @Bind(R.id.description)
    TextView description;

    @Bind(R.id.ratingsbar_main)
    RatingBar ratingsbarMain;

    @Bind(R.id.mainImageView)
    ImageView mainImageView;

    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.sharebutton)
    ImageButton sharebutton;
    @Bind(R.id.titleTextView)
    TextView titleTextView;
    @Bind(R.id.UserLayout)
    RelativeLayout UserLayout;
    @Bind(R.id.userpiclayout)
    RelativeLayout userpiclayout;
    @Bind(R.id.userpic)
    CircleImageView userpic;

    @Bind(R.id.layoutPrice)
    LinearLayout layoutPrice;

    @Bind(R.id.layoutWinnings)
    LinearLayout layoutWinnings;

    @Bind(R.id.toplayout)
    RelativeLayout toplayout;

    @Bind(R.id.messageBtn)
    Button messageBtn;
    @Bind(R.id.acceptBtn)
    Button acceptBtn;
    @Bind(R.id.declineBtn)
    Button declineBtn;
    @Bind(R.id.leaderBoardBtn)
    Button leaderBoardBtn;
    @Bind(R.id.chalangeBtn)
    Button chalangeBtn;
    /**
     * Download folder under external storage, created in onActivityCreated; DownloadFileFromURL
     * appends the last segment of the URL to it to name the saved file.
     */
    String mediapath;
    private static final String Log_Tag = "JalritraDetailFragment";
    private CountDownTimer mCountDownTimer;
    private UserCommentAdapter commentsAdapter;
    /**
     * competition_auth comes from the fragment arguments and identifies the competition in the
     * detail, comments, comment and join requests.
     */
    String competition_auth = "", chatUserId = "", chatUserName = "", chatUserProfile = "";

    @Bind(R.id.imageSlider)
    SliderView imageSlider;

    @Bind(R.id.leaderBaordbtnLayout)
    RelativeLayout leaderBaordbtnLayout;

    @Bind(R.id.challengeBtnLayout)
    RelativeLayout challengeBtnLayout;

    @Bind(R.id.containlayout)
    LinearLayout containlayout;

    @Bind(R.id.notificationlayout)
    LinearLayout notificationlayout;

    @Bind(R.id.checkInvitedUserBtn)
    Button checkInvitedUserBtn;

    @Bind(R.id.notificationMsg)
    TextView notificationMsg;

    /**
     * notification is first the argument text and, when isEnded is true, is replaced by the
     * server's message once the detail arrives.
     */
    String notification = "", notificationTime = "";
    /**
     * The notification that opened this screen; it may be null, which onResume checks before
     * sending the read receipt.
     */
    UserNotificationModel.DataBean bean;
    /**
     * True when opened for a finished item; it picks the header text and makes setlayoutcontent
     * replace the message with the server's message.
     */
    boolean isEnded;
    Boolean mycompetition = false;
    /**
     * Milliseconds left until the end date, computed in playCountDownTimer; if parsing the date
     * fails it keeps its earlier value, 0 on the first call.
     */
    long millis = 0;

    /**
     * Requires arguments: getArguments() is read without a null check, so the fragment must be
     * created with a Bundle holding at least competition_auth.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bean = (UserNotificationModel.DataBean) getArguments().getSerializable("bean");
        competition_auth = getArguments().getString("competition_auth");
        notification = getArguments().getString("notification");
        isEnded = getArguments().getBoolean("isEnded", false);
        // The header text depends only on isEnded; the rest of the screen waits for the server
        // reply.
        if (isEnded)
            titleTextView.setText(getResources().getString(R.string.product_info));
        else
            titleTextView.setText(getResources().getString(R.string.notification_info));
        notificationMsg.setText(notification);

        // context is kept as a field because later callbacks such as popDialog, onBuyClick and the
        // countdown's onFinish use it instead of calling getActivity() again.
        context = getActivity();
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        webServiceApi = new WebServiceApi(this, getActivity());
        // The content stays invisible until a detail reply with a true status reaches OnSuccess,
        // so no empty fields are shown while loading.
        containlayout.setVisibility(View.INVISIBLE);
        compititionWrapper = new GetACompetitionModel_bkp();
        newCompetitionWrapper = new GetACompetitionModel();
        // onResume runs after this method on the first display and sends the detail request again,
        // so two replies arrive and setlayoutcontent runs for each of them.
        getcompetitiondetail();

        // The folder is created with mkdirs only when it does not exist yet, so repeated visits
        // leave existing downloads in place.
        mediapath = Environment.getExternalStorageDirectory() + "/Jalritra/Jalritra Moives/";
        File mediadirectory = new File(mediapath);
        if (!mediadirectory.exists()) {
            new File(mediapath).mkdirs();
        }

        // Sets the rating bar's height to the intrinsic height of the full-star drawable, so the
        // bar is exactly one star image tall.
        ratingsbarMain.getLayoutParams().height = getResources().getDrawable(R.drawable.rating_full).getIntrinsicHeight();
        ratingsbarMain.requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bean != null) {
            markNotificationAsRead(bean);
        }

        getcompetitiondetail();
        getcommentsdetail();
    }

    /**
     * Views are bound and the comments list and adapter are created here, before onActivityCreated
     * and onResume send the requests whose replies fill them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root_view = inflater.inflate(R.layout.fragment_notificationdetail, container, false);
        // Binding must happen before initPicker, which configures the bound imageSlider.
        ButterKnife.bind(this, root_view);
        commentsList = new ArrayList<>();
        commentsAdapter = new UserCommentAdapter(getActivity(), commentsList);
        initPicker();
        return root_view;
    }

    @Bind(R.id.waitingdivider)
    View waitingdivider;
    @Bind(R.id.waitinglayout)
    LinearLayout waitinglayout;
    int selectedposition = 0;
    private SliderAdapterStr imageAdapter;
    List<GetACompetitionModel.DataBean.ImagesBean> listImages;

    /**
     * Sets up the image slider over listImages; OnSuccess later fills that same list in place and
     * notifies imageAdapter, so this must run before the first detail reply arrives.
     */
    private void initPicker() {

        listImages = new ArrayList<>();
        imageAdapter = new SliderAdapterStr(getActivity(), listImages);

        imageSlider.setSliderAdapter(imageAdapter);

        // Slides advance every 4 seconds and, with the back-and-forth direction, run forward to
        // the last image and then back again.
        imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
        imageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE); //set indicator animation by using IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        imageSlider.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);

        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);

        // Auto cycling starts at once even though listImages is still empty; images appear when
        // the detail reply fills the list.
        imageSlider.startAutoCycle();

        // Tapping an indicator dot jumps straight to that page.
        imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                imageSlider.setCurrentPagePosition(position);
            }
        });

    }

    /**
     * Returns silently when offline, unlike getcommentsdetail, which shows an error message. The
     * reply comes back to OnSuccess under the tag get_a_competition. The entity is built from obj
     * before getApiParameters(obj) runs, while the last argument is serialized after it, so any
     * change that call makes to obj reaches only the string. If building the JSON fails, entity
     * stays null and the request is still sent.
     */
    public void getcompetitiondetail() {
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }

        JSONObject obj = new JSONObject();
        StringEntity entity = null;
        try {
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            obj.put("competition_auth", competition_auth);
            obj.put("page_number", "1");
            // tm is the current GMT timestamp from ApplicationUtils, sent as a string.
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(obj);

        // The tag get_a_competition is what selects the matching branch in OnSuccess.
        webServiceApi.PostJSONMethodNew(this, "get_a_competition", "competitions/get_a_competition", entity, true, obj.toString());

    }

    /**
     * Unlike the detail request, this one carries no auth_key, and when offline it shows the
     * internet error message before returning. The reply reaches OnSuccess under
     * Competition_get_usercomments, which rebuilds commentsList.
     */
    public void getcommentsdetail() {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject obj = new JSONObject();
        StringEntity entity = null;
        try {
            obj.put("competition_auth", competition_auth);
            obj.put("page_number", "1");
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(obj);

        // The true flag is passed the same way as for the detail request; the read-receipt request
        // passes false.
        webServiceApi.PostJSONMethodNew(this, "Competition_get_usercomments", "competitions/get_usercomments", entity, true, obj.toString());

    }

    /**
     * Shares the competition's share link as plain text through the system chooser, taking the
     * link from whichever model apiVersionName selects.
     */
    @OnClick(R.id.sharebutton)
    public void ShareClick() {

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        if (apiVersionName >= 7.0) {
            i.putExtra(Intent.EXTRA_TEXT, newCompetitionWrapper.getData().getShare_link());
        } else {
            i.putExtra(Intent.EXTRA_TEXT, compititionWrapper.getData().getShare_link());
        }

        i.putExtra(Intent.EXTRA_SUBJECT, "Jalritra App");
        startActivity(Intent.createChooser(i, "Share Product"));
    }

    /**
     * ButterKnife.unbind clears the bound view fields, which is why the countdown's callbacks
     * check endsDateTime and OnSuccess checks containlayout for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Fills every view from the chosen model and starts the end-date countdown. It is called only
     * from OnSuccess after the reply's status is true, so the chosen wrapper's data is present.
     * Parsing errors here, such as a non-numeric play_count or rating, throw inside OnSuccess's
     * try block and are caught there. The two branches mirror each other, except that the newer
     * model stores play_count as a string and supplies its own description.
     */
    private void setlayoutcontent() {
        // Responses of API version 7 and newer use the newer competition model
        if (apiVersionName >= 7.0) {
            // The main image is loaded from the app's create-competition image URL rather than
            // from the competition itself; OnSuccess hides it when the reply includes slider
            // images.
            Picasso.with(getActivity())
                    .load(ApplicationUtils.getCreateCompetitionImageUrl())
                    .into(mainImageView);
            Picasso.with(getActivity())
                    .load(newCompetitionWrapper.getData().getOwner_info().getProfile_img())
                    .into(userpic);

            // For an ended item, the server's message replaces the notification text taken from
            // the arguments.
            if (isEnded) {
                notification = newCompetitionWrapper.getData().getMessage();
                notificationMsg.setText(notification);
            }

            String txt = newCompetitionWrapper.getData().getCompetition_title();

            if (txt.contains("Credit"))
                txt.replace("Credit", getString(R.string.credit));
            else if (txt.contains("Credits"))
                txt.replace("Credits", getString(R.string.credits));

            // The title is shown exactly as the server returned it.
            title.setText(newCompetitionWrapper.getData().getCompetition_title());

            String entryPricestr = "0";
            String entryCredit;
            if (!entryPricestr.equalsIgnoreCase("0") && !entryPricestr.equalsIgnoreCase("1"))
                entryCredit = getString(R.string.credits);
            else
                entryCredit = getString(R.string.credit);

            entryprice.setText(" " + entryPricestr + " " + entryCredit);
            // Winnings are shown with a leading dollar sign and the usd suffix string, for example
            // "$25" followed by that suffix.
            winningPrice.setText("$" + newCompetitionWrapper.getData().getPotential_winnings() + getString(R.string.usd));

            description.setText(newCompetitionWrapper.getData().getDescription());
            // The formatted start date is parsed as HTML before it is shown.
            startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(newCompetitionWrapper.getData().getStart_date())));
            username.setText(newCompetitionWrapper.getData().getOwner_info().getFull_name());

            // The winnings label text is chosen by ApplicationUtils from the competition type,
            // with a trailing space added.
            labelWinning.setText(ApplicationUtils.getCompetitionWinning(newCompetitionWrapper.getData().getCompetition_type()) + " ");

            // The type check ignores case: only "open" competitions hide the invited-user button.
            if (newCompetitionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                checkInvitedUserBtn.setVisibility(View.GONE);
            } else {
                checkInvitedUserBtn.setVisibility(View.VISIBLE);
            }

            // For a running competition, a play count above 0 disables the button only for types
            // other than open, so open competitions can be entered again. For example, play_count
            // "2" with a non-open type shows "played" in the medium-dark color and disables the
            // button.
            if (newCompetitionWrapper.getData().getStatus().equals("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);

                // Integer.parseInt throws on a non-numeric play_count; the exception is caught by
                // the generic catch in OnSuccess, and the remaining views are not filled.
                if (Integer.parseInt(newCompetitionWrapper.getData().getPlay_count()) > 0 && !newCompetitionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                    chalangeBtn.setText(getString(R.string.played));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.mediumdark_color));
                    chalangeBtn.setEnabled(false);
                } else {
                    chalangeBtn.setText(context.getString(R.string.enter_competition));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.green_color));
                    chalangeBtn.setEnabled(true);
                }

            } else if (newCompetitionWrapper.getData().getStatus().equals("completed") ||
                    newCompetitionWrapper.getData().getStatus().equals("notcomplete")) {
                chalangeBtn.setText(getString(R.string.ended));
                chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.mediumdark_color));
                chalangeBtn.setEnabled(false);
                endsDateTime.setText(context.getString(R.string.ended));
            } else {
                challengeBtnLayout.setVisibility(View.GONE);
            }

            // The owner's rating arrives as a string and is parsed as a float, for example "3.5"
            // fills three and a half stars.
            ratingsbarMain.setRating(Float.parseFloat(newCompetitionWrapper.getData().getOwner_info().getRating()));

            // This second status chain runs after the first and overrides its visibility choices:
            // created hides both buttons, running hides the message button, and completed squares
            // the main image.
            if (newCompetitionWrapper.getData().getStatus().equalsIgnoreCase("created")) {
                challengeBtnLayout.setVisibility(View.GONE);
                leaderBaordbtnLayout.setVisibility(View.GONE);
            } else if (newCompetitionWrapper.getData().getStatus().equalsIgnoreCase("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);
                messageBtn.setVisibility(View.GONE);
            } else if (newCompetitionWrapper.getData().getStatus().equalsIgnoreCase("completed")) {
                challengeBtnLayout.setVisibility(View.GONE);
                Picasso.with(context)
                        .load(newCompetitionWrapper.getData().getOwner_info().getProfile_img())
                        .into(userpic);
                // Width and height both use the display width, so a 1080-pixel-wide screen gets a
                // 1080 by 1080 image.
                mainImageView.getLayoutParams().width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                mainImageView.getLayoutParams().height = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(newCompetitionWrapper.getData().getStart_date())));
            }

            // This block runs last and decides the final visibility of challengeBtnLayout whatever
            // the status chains chose. For example, a created competition that is challengeable
            // and whose end date does not give SECOND_IS_MAX ends up visible.
            if (newCompetitionWrapper.getData().getIs_challengeable().equals("0"))
                challengeBtnLayout.setVisibility(View.GONE);
            else {
                // The end date and the pattern are handed to ApplicationUtils.compareDates; on
                // SECOND_IS_MAX the end-time field shows "-" and the challenge layout is hidden.
                if (ApplicationUtils.compareDates(newCompetitionWrapper.getData().getEnd_date(), "yyyy-MM-dd KK:mm:ss") == ApplicationUtils.DateComp.SECOND_IS_MAX) {
                    endsDateTime.setText("-");
                    challengeBtnLayout.setVisibility(View.GONE);
                } else {
                    challengeBtnLayout.setVisibility(View.VISIBLE);
                }
            }

            // The price and winnings rows are hidden in both model branches, so the texts set
            // above for them are not visible.
            layoutPrice.setVisibility(View.GONE);
            layoutWinnings.setVisibility(View.GONE);

            // The end date is stored in GMT and is converted to the device time zone before the
            // countdown computes the time left.
            playCountDownTimer(ApplicationUtils.convertGMTintoCurrentTimeZone((newCompetitionWrapper.getData().getEnd_date())));
        } else {
            Picasso.with(getActivity())
                    .load(ApplicationUtils.getCreateCompetitionImageUrl())
                    .into(mainImageView);
            Picasso.with(getActivity())
                    .load(compititionWrapper.getData().getOwner_info().getProfile_img())
                    .into(userpic);

            if (isEnded) {
                notification = compititionWrapper.getData().getMessage();
                notificationMsg.setText(notification);
            }

            String txt = compititionWrapper.getData().getCompetition_title();

            if (txt.contains("Credit"))
                txt.replace("Credit", getString(R.string.credit));
            else if (txt.contains("Credits"))
                txt.replace("Credits", getString(R.string.credits));

            title.setText(compititionWrapper.getData().getCompetition_title());

            String entryPricestr = "0";
            String entryCredit;
            if (!entryPricestr.equalsIgnoreCase("0") && !entryPricestr.equalsIgnoreCase("1"))
                entryCredit = getString(R.string.credits);
            else
                entryCredit = getString(R.string.credit);

            entryprice.setText(" " + entryPricestr + " " + entryCredit);
            winningPrice.setText("$" + compititionWrapper.getData().getPotential_winnings() + getString(R.string.usd));

            // Unlike the newer branch, the description does not come from the server.
            description.setText(getString(R.string.the_user_in_1st_position_on_leaderboard));
            startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(compititionWrapper.getData().getStart_date())));
            username.setText(compititionWrapper.getData().getOwner_info().getFull_name());

            labelWinning.setText(ApplicationUtils.getCompetitionWinning(compititionWrapper.getData().getCompetition_type()) + " ");

            if (compititionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                checkInvitedUserBtn.setVisibility(View.GONE);
            } else {
                checkInvitedUserBtn.setVisibility(View.VISIBLE);
            }

            if (compititionWrapper.getData().getStatus().equals("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);

                // Same rule as the newer branch: a play count above 0 disables the button only for
                // types other than open.
                if (compititionWrapper.getData().getPlay_count() > 0 && !compititionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                    chalangeBtn.setText(getString(R.string.played));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.mediumdark_color));
                    chalangeBtn.setEnabled(false);
                } else {
                    chalangeBtn.setText(context.getString(R.string.enter_competition));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.green_color));
                    chalangeBtn.setEnabled(true);
                }

            } else if (compititionWrapper.getData().getStatus().equals("completed") ||
                    compititionWrapper.getData().getStatus().equals("notcomplete")) {
                chalangeBtn.setText(getString(R.string.ended));
                chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.mediumdark_color));
                chalangeBtn.setEnabled(false);
                endsDateTime.setText(context.getString(R.string.ended));
            } else {
                challengeBtnLayout.setVisibility(View.GONE);
            }

            ratingsbarMain.setRating(Float.parseFloat(compititionWrapper.getData().getOwner_info().getRating()));

            if (compititionWrapper.getData().getStatus().equalsIgnoreCase("created")) {
                challengeBtnLayout.setVisibility(View.GONE);
                leaderBaordbtnLayout.setVisibility(View.GONE);
            } else if (compititionWrapper.getData().getStatus().equalsIgnoreCase("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);
                messageBtn.setVisibility(View.GONE);
            } else if (compititionWrapper.getData().getStatus().equalsIgnoreCase("completed")) {
                challengeBtnLayout.setVisibility(View.GONE);
                Picasso.with(context)
                        .load(compititionWrapper.getData().getOwner_info().getProfile_img())
                        .into(userpic);
                mainImageView.getLayoutParams().width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                mainImageView.getLayoutParams().height = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(compititionWrapper.getData().getStart_date())));
            }

            if (compititionWrapper.getData().getIs_challengeable().equals("0"))
                challengeBtnLayout.setVisibility(View.GONE);
            else {
                if (ApplicationUtils.compareDates(compititionWrapper.getData().getEnd_date(), "yyyy-MM-dd KK:mm:ss") == ApplicationUtils.DateComp.SECOND_IS_MAX) {
                    endsDateTime.setText("-");
                    challengeBtnLayout.setVisibility(View.GONE);
                } else {
                    challengeBtnLayout.setVisibility(View.VISIBLE);
                }
            }

            layoutPrice.setVisibility(View.GONE);
            layoutWinnings.setVisibility(View.GONE);

            // Starts the countdown from the converted end date, as in the newer branch.
            playCountDownTimer(ApplicationUtils.convertGMTintoCurrentTimeZone((compititionWrapper.getData().getEnd_date())));
        }
    }

    /**
     * Parses the local end date with the pattern "yyyy-MM-dd KK:mm:ss" and counts down once a
     * second. An end date already in the past gives a negative duration, so the timer finishes at
     * once and onFinish shows the ended text. If parsing throws, the timer runs on whatever value
     * millis held before.
     */
    private void playCountDownTimer(String endDateString) {
        format = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss");

        try {
            endDate = format.parse(endDateString);
            millis = endDate.getTime();
            // The time left is the end instant minus the current time in milliseconds.
            millis = endDate.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mCountDownTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Hours are not reduced modulo 24, so the text keeps counting hours past a day.
                // For example, 90,061,000 ms gives 90,061 s, 1,501 min and 25 h, shown as
                // "25:01:01".
                long seconds = millisUntilFinished / 1000;

                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;
                String tToken = String.format("%02d", hours) + ":" + String.format("%02d", minutes % 60) + ":" + String.format("%02d", seconds % 60);
                // The timer can outlive the view; after onDestroyView the bound field is null and
                // the update is skipped.
                if (endsDateTime != null) {
                    endsDateTime.setText(tToken);
                }
            }

            public void onFinish() {
                if (endsDateTime != null) {
                    // Reads the fragment's context field, which was set in onActivityCreated.
                    endsDateTime.setText(context.getString(R.string.ended));
                }
            }
        };
        mCountDownTimer.start();
    }

    Date endDate;

    public void onRefresh() {

    }

    /**
     * A single handler for four bound views, chosen by view id. Each navigation action casts the
     * host to MainActivity, so this fragment must be shown inside MainActivity.
     */
    @OnClick({R.id.UserLayout, R.id.backbutton, R.id.leaderBoardBtn, R.id.chalangeBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                ((MainActivity) getActivity()).removefragment();
                break;
            // Opens the owner's profile, passing the owner's auth_key in the arguments of a new
            // UserProfileFragment.
            case R.id.UserLayout:
                if (apiVersionName >= 7.0) {
                    Bundle b = new Bundle();
                    b.putString("auth_key", newCompetitionWrapper.getData().getOwner_info().getAuth_key());
                    UserProfileFragment newFragment = new UserProfileFragment();
                    newFragment.setArguments(b);
                    ((MainActivity) getActivity()).loadfragment(newFragment);
                } else {
                    Bundle b = new Bundle();
                    b.putString("auth_key", compititionWrapper.getData().getOwner_info().getAuth_key());
                    UserProfileFragment newFragment = new UserProfileFragment();
                    newFragment.setArguments(b);
                    ((MainActivity) getActivity()).loadfragment(newFragment);
                }
                break;
            // A join request is sent only when the play count is 0. An open competition that was
            // already played keeps its button enabled, but a tap sends nothing.
            case R.id.chalangeBtn:
                Integer.parseInt(ApplicationUtils.getcredits());
                ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES");

                // MyGamePlayback is an inner class, so playgame reads this fragment's
                // competition_auth, apiVersionName and models directly.
                MyGamePlayback myplayback = new MyGamePlayback();

                int playCount = 0;
                if (apiVersionName >= 7.0)
                    playCount = Integer.parseInt(newCompetitionWrapper.getData().getPlay_count());
                else
                    playCount = compititionWrapper.getData().getPlay_count();

                if (playCount == 0) {
                    myplayback.playgame();
                }
                break;
            // Opens the leaderboard for this competition through addfragment, passing
            // competition_auth in the arguments.
            case R.id.leaderBoardBtn:
                if (apiVersionName >= 7.0) {
                    String competitionAuth = newCompetitionWrapper.getData().getCompetition_auth();
                    Bundle bundle = new Bundle();
                    bundle.putString("competition_auth", competitionAuth);
                    LeaderboardFragment fragment = new LeaderboardFragment();
                    fragment.setArguments(bundle);
                    ((MainActivity) getActivity()).addfragment(fragment);
                } else {
                    String competitionAuth = compititionWrapper.getData().getCompetition_auth();
                    Bundle bundle = new Bundle();
                    bundle.putString("competition_auth", competitionAuth);
                    LeaderboardFragment fragment = new LeaderboardFragment();
                    fragment.setArguments(bundle);
                    ((MainActivity) getActivity()).addfragment(fragment);
                }
                break;
        }
    }

    /**
     * Shows a non-cancelable alert whose OK button closes it and requests the competition details
     * again, which refreshes the whole screen through OnSuccess.
     */
    public void popDialogThenReload(Context mContext, String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("" + title);
        builder.setMessage("" + Message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        getcompetitiondetail();
                    }
                });

        builder.show();
    }

    public void OnItemClickListner(int position) {

    }

    /**
     * Handles results from the two PayPal screens. A successful payment confirmation is posted to
     * the server together with the credit amount of creditsList at selectedposition, so both must
     * still hold the values set by onBuyClick and onBuyPressed. A successful profile-sharing
     * authorization is posted as the PayPal login request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("auth_key", ApplicationUtils.getAuthKey());
                        // The confirmation is stored as a nested JSON object, whereas the login
                        // branch stores its authorization as a string.
                        obj.put("responsecode", confirm.toJSONObject());
                        obj.put("app_version", ApplicationUtils.version);

                        obj.put("device_name", ApplicationUtils.device_name);
                        obj.put("device_version", ApplicationUtils.device_version);
                        // The amount sent is the package's credit count from getCredit, not the
                        // money amount charged in getThingToBuy.
                        obj.put("amount", creditsList.get(selectedposition).getCredit());
                        obj.put("device_type", ApplicationUtils.device_type);
                        entity = new StringEntity(obj.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    ApplicationUtils.getApiParameters(obj);

                    // This reply goes to its own callback rather than the fragment's OnSuccess. On
                    // a true status it stores the returned profile fields, including the new
                    // credit balance, and shows the server message; failure callbacks do nothing.
                    webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                        @Override
                        public void OnSuccess(String response, String MethodName) {
                            // The check accepts both paypallogin and addcredit, but this callback
                            // is posted only under the tag addcredit.
                            if (MethodName.equalsIgnoreCase("paypallogin") || MethodName.equalsIgnoreCase("addcredit")) {
                                JSONObject jobj;
                                try {
                                    jobj = new JSONObject(response);
                                    boolean status = jobj.getBoolean("status");
                                    if (status) {
                                        JSONObject dataObj = jobj.getJSONObject("data");
                                        ApplicationUtils.setAuthKey(dataObj.getString("auth_key"));
                                        ApplicationUtils.setemailid(dataObj.getString("email"));
                                        ApplicationUtils.setispaypalverify(dataObj.getString("is_paypalverify"));
                                        ApplicationUtils.setIsemailverified(dataObj.getString("is_email_verify"));
                                        ApplicationUtils.setaddress(dataObj.getString("address"));
                                        ApplicationUtils.setfullname(dataObj.getString("full_name"));
                                        ApplicationUtils.setprofilepic(dataObj.getString("profile_img"));
                                        ApplicationUtils.setrating(dataObj.getString("rating"));
                                        ApplicationUtils.setcredits(dataObj.getString("credits"));

                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                        builder.setTitle(getResources().getString(R.string.app_name));
                                        builder.setMessage("" + jobj.getString("message")).setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                        builder.show();
                                    } else {
                                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String response) {

                        }

                        @Override
                        public void OnFailure(String response, String MethodName) {

                        }
                    }, "addcredit", "payment/payfor_creditvalue", entity, true, obj.toString());
                }
            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                ApplicationUtils.popDialog(context, context.getString(R.string.app_name), "Paypal not support " + creditsList.get(selectedposition).getPaypal_currencycode());
            }
        }

        // Only a successful profile-sharing result is handled; other result codes for this request
        // are ignored.
        if (requestCode == REQUEST_CODE_PAYPAL_LOGIN && resultCode == Activity.RESULT_OK) {
            PayPalAuthorization auth = data.getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
            if (auth != null) {
                JSONObject authObject = auth.toJSONObject();
                JSONObject obj1 = new JSONObject();
                try {
                    obj1.put("auth_key", ApplicationUtils.getAuthKey());
                    obj1.put("responsecode", authObject.toString());
                    obj1.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                    entity = new StringEntity(obj1.toString());

                } catch (JSONException e1) {
                    e1.printStackTrace();
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                }

                ApplicationUtils.getApiParameters(obj1);

                // Sent with this fragment as the callback under the tag paypallogin.
                webServiceApi.PostJSONMethodNew(this, "paypallogin", "payment/add_payuserdetails", entity, true, obj1.toString());
            }
        }
    }

    /**
     * Entry point for replies to requests posted with this fragment as the callback. The tag
     * comparison ignores case and must match the name given to PostJSONMethodNew. Replies with
     * other tags are ignored.
     */
    @Override
    public void OnSuccess(String response, String MethodName) {

        JSONObject jobj = null;

        // After a comment is posted successfully, the loading dialog is stopped and the comments
        // are fetched again.
        if (MethodName.equalsIgnoreCase("Competition_user_comment")) {
            try {
                jobj = new JSONObject(response);
                boolean status = jobj.getBoolean("status");

                if (status) {
                    ApplicationUtils.DialogStop();
                    getcommentsdetail();
                } else {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (MethodName.equalsIgnoreCase("Competition_get_usercomments")) {
            try {
                jobj = new JSONObject(response);
                // The list is cleared before status is checked, so a reply with a false status
                // leaves the comments empty.
                commentsList.clear();
                boolean status = jobj.getBoolean("status");
                if (status) {
                    JSONArray dataarray = jobj.getJSONArray("data");
                    for (int i = 0; i < dataarray.length(); i++) {
                        commentsList.add(new CommentClass(dataarray.getJSONObject(i).getString("auth_key")
                                , dataarray.getJSONObject(i).getString("user_name")
                                , dataarray.getJSONObject(i).getString("comment_id")
                                , dataarray.getJSONObject(i).getString("comment")
                                , dataarray.getJSONObject(i).getString("created_on")
                                , dataarray.getJSONObject(i).getString("profile_image")));
                    }

                    // Reverses the server order, so a reply listing a, b, c shows c, b, a.
                    Collections.reverse(commentsList);
                    commentsAdapter.notifyDataSetChanged();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (MethodName.equalsIgnoreCase("get_a_competition")) {
            try {
                jobj = new JSONObject(response);

                // A missing data.version throws JSONException and a non-numeric one throws
                // NumberFormatException; both are caught below and leave apiVersionName at its
                // earlier value.
                apiVersionName = Double.parseDouble(jobj.getJSONObject("data").getString("version"));
                if (apiVersionName >= 7.0) {

                    // A null containlayout means the view has been unbound. The reply is then not
                    // parsed, and the alert shows the message of the wrapper kept from before.
                    if (containlayout != null) {
                        newCompetitionWrapper = new GsonBuilder().create().fromJson(response, GetACompetitionModel.class);
                        Log.d("NDF", "OnSuccess: " + response);
                        // Images are replaced in place; at least one image shows the slider and
                        // hides the single main image, otherwise the reverse.
                        listImages.clear();
                        if (newCompetitionWrapper.getData().getImages().size() > 0) {
                            listImages.addAll(newCompetitionWrapper.getData().getImages());
                            imageAdapter.notifyDataSetChanged();
                            imageSlider.setVisibility(View.VISIBLE);
                            mainImageView.setVisibility(View.GONE);
                        } else {
                            mainImageView.setVisibility(View.VISIBLE);
                            imageSlider.setVisibility(View.GONE);
                        }
                        // Only a true status reveals the content and fills it; otherwise the
                        // server message is shown and the content stays invisible.
                        if (newCompetitionWrapper.isStatus()) {
                            containlayout.setVisibility(View.VISIBLE);
                            setlayoutcontent();
                        } else {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), newCompetitionWrapper.getMessage());
                        }
                    } else {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), newCompetitionWrapper.getMessage());
                    }

                } else {

                    if (containlayout != null) {
                        compititionWrapper = new GsonBuilder().create().fromJson(response, GetACompetitionModel_bkp.class);
                        Log.d("NDF", "OnSuccess: " + response);

                        if (compititionWrapper.isStatus()) {
                            containlayout.setVisibility(View.VISIBLE);
                            setlayoutcontent();
                        } else {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), compititionWrapper.getMessage());
                        }
                    } else {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), compititionWrapper.getMessage());
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (MethodName.equalsIgnoreCase("join_challenge")
                || MethodName.equalsIgnoreCase("join_playoff")) {
            try {
                jobj = new JSONObject(response);
                // Same status codes as the join handler in MyGamePlayback.
                int status = jobj.getInt("status");
                if (status == 1) {
                    GetAllCompititionsModel.DataBean dataBean = new GetAllCompititionsModel.DataBean();
                    dataBean.setCompetition_auth(competition_auth);
                    dataBean.setStatus(apiVersionName >= 7.0 ? newCompetitionWrapper.getData().getStatus() : compititionWrapper.getData().getStatus());
                    // The game activity receives the challenge_auth from the reply, gametype "1"
                    // and the bean carrying the competition's auth and status.
                    startActivity(new Intent(getActivity(), AppActivity.class)
                            .putExtra("challenge_auth", jobj.getJSONObject("data").getString("challenge_auth"))
                            .putExtra("gametype", "1")
                            .putExtra("wrapper", dataBean));
                } else if (status == 2) {
                    popDialogThenClose(getActivity(), getResources().getString(R.string.app_name), jobj.getString("message"));
                } else if (status == 4) {
                    popDialogThenClose(getActivity(), getResources().getString(R.string.alert), jobj.getString("message"));
                } else if (status == 3) {
                    popDialog(getActivity(), getResources().getString(R.string.app_name), jobj.getString("message"));
                } else if (status == 0) {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            } catch (JSONException e) {
                // A failure after parsing, for example a missing data.challenge_auth, still shows
                // the server message when the reply itself was valid JSON.
                e.printStackTrace();
                try {
                    if (jobj != null)
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else if (MethodName.equalsIgnoreCase("addcredit")) {
            try {
                jobj = new JSONObject(response);
                boolean status = jobj.getBoolean("status");
                if (status) {
                    JSONObject dataObj = jobj.getJSONObject("data");
                    ApplicationUtils.setAuthKey(dataObj.getString("auth__key"));
                    ApplicationUtils.setemailid(dataObj.getString("email"));
                    ApplicationUtils.setispaypalverify(dataObj.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(dataObj.getString("is_email_verify"));
                    ApplicationUtils.setaddress(dataObj.getString("address"));
                    ApplicationUtils.setfullname(dataObj.getString("full_name"));
                    ApplicationUtils.setprofilepic(dataObj.getString("profile_img"));
                    ApplicationUtils.setrating(dataObj.getString("rating"));
                    ApplicationUtils.setcredits(dataObj.getString("credits"));

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage("" + jobj.getString("message")).setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (MethodName.equalsIgnoreCase("Competition_delete_competition")) {
            try {
                jobj = new JSONObject(response);
                boolean status = jobj.getBoolean("status");
                if (status) {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.app_name), jobj.getString("message"));
                    ((MainActivity) getActivity()).removefragment();
                } else {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Non-cancelable alert whose OK button removes this fragment, so the host must be
     * MainActivity.
     */
    public void popDialogThenClose(Context mContext, String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("" + title);
        builder.setMessage("" + Message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        ((MainActivity) getActivity()).removefragment();
                    }
                });

        builder.show();
    }

    /**
     * The mContext argument is not used; the dialog is built on the context field. Ok closes the
     * dialog, and Buy Now, wired as the "no" choice, opens the credit packages through onBuyClick.
     */
    public void popDialog(Context mContext, String title, String Message) {

        new YesNoDialog(context, title, Message, "Ok", "Buy Now", new YesNoListener() {
            @Override
            public void OnNoSelect() {
                onBuyClick();
            }

            @Override
            public void OnYesSelect() {

            }
        }).show();

    }

    /**
     * Failed requests posted with this fragment as the callback show nothing to the user.
     */
    @Override
    public void OnFailure(String response) {

    }

    @Override
    public void OnFailure(String response, String MethodName) {

    }

    public void changestatuswaiting(String statusofwaiting) {

    }

    @OnClick(R.id.checkInvitedUserBtn)
    public void onCheckInvitedUserBtn() {

    }

    /**
     * Opens the credit package list. creditsList is set here and is the list that getThingToBuy
     * and onActivityResult later index. Choosing a row closes the dialog and starts the PayPal
     * payment for that row; the close icon or a tap outside only dismisses it.
     */
    public void onBuyClick() {
        final Dialog dialog = new Dialog(context, R.style.Theme_Custom);
        dialog.setContentView(R.layout.dialog_buy_credits);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        ListView priceList = (ListView) dialog.findViewById(R.id.priceList);
        priceList.setEnabled(true);
        ImageView btncross = (ImageView) dialog.findViewById(R.id.btnClose);
        btncross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        creditsList = ApplicationUtils.getInstance().getCreditsList();
        priceList.setAdapter(new BuyCreditsAdapter(context, creditsList));
        priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialog.dismiss();
                onBuyPressed(i);
            }
        });
    }

    /**
     * Builds the PayPal payment from the chosen package: the amount is parsed as a BigDecimal from
     * credit_amount and the description is "Credits " plus the credit count. For example, credit
     * "50", credit_amount "4.99" and currency code "USD" give 4.99 USD described as "Credits 50".
     * A non-numeric credit_amount makes the BigDecimal constructor throw NumberFormatException.
     */
    private PayPalPayment getThingToBuy(String paymentIntent, int position) {
        return new PayPalPayment(new BigDecimal(creditsList.get(position).getCredit_amount()), creditsList.get(position).getPaypal_currencycode(),
                "Credits " + creditsList.get(position).getCredit(), paymentIntent);
    }

    public void onBuyPressed(int position) {
        // The chosen position is saved first because onActivityResult needs it to read the package
        // amount and currency after PayPal returns.
        selectedposition = position;

        PayPalPayment payment = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, position);

        Intent intent = new Intent(getActivity(), PaymentActivity.class);

        // The PayPal configuration from ApplicationUtils is passed under the SDK's configuration
        // extra key.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);

        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);

        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under REQUEST_CODE_PAYMENT.
        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * Posts a new comment, encoded by ApplicationUtils.getEncodedString, under the tag
     * Competition_user_comment; a successful reply makes OnSuccess reload the comment list.
     */
    private void addComment(String comments) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject obj = new JSONObject();
        StringEntity entity = null;
        try {
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            obj.put("competition_auth", competition_auth);
            obj.put("comment", ApplicationUtils.getEncodedString(comments));
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(obj);

        webServiceApi.PostJSONMethodNew(this, "Competition_user_comment", "competitions/user_comment", entity, true, obj.toString());

    }

    /**
     * Sends a read receipt for the notification, identified by its notification_id and
     * competition_auth with type normal_notification. Its callback has empty methods, so neither
     * success nor failure changes anything on screen.
     */
    public void markNotificationAsRead(UserNotificationModel.DataBean dataBean) {
        JSONObject obj = new JSONObject();
        StringEntity entity = null;
        try {
            obj.put("notification_id", dataBean.getNotification_id());
            obj.put("competition_auth", dataBean.getCompetition_auth());
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            obj.put("type", "normal_notification");
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(obj);

        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String jsonString, String methodName) {
            }

            @Override
            public void OnFailure(String response) {
            }

            @Override
            public void OnFailure(String jsonString, String methodName) {
            }
        }, "mark_as_readnotification", "Notification/mark_as_readnotification", entity, false, obj.toString());
    }

    /**
     * Requests only the email and address scopes for PayPal profile sharing.
     */
    private PayPalOAuthScopes getOauthScopes() {
        Set<String> scopes = new HashSet<>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }

    /**
     * Non-cancelable alert whose OK button opens PayPal profile sharing with the configured
     * scopes. mContext is cast to Activity, so it must be one, and the screen is started under
     * REQUEST_CODE_PAYPAL_LOGIN.
     */
    public void dialogpaypalnotadd(final Context mContext, String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("" + title);
        builder.setMessage("" + Message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(mContext, PayPalProfileSharingActivity.class);
                        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
                        intent.putExtra("com.paypal.android.sdk.requested_scopes", getOauthScopes());
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_PAYPAL_LOGIN);
                    }
                });

        builder.show();
    }

    /**
     * Joins the current competition and, when the server accepts, starts the game activity.
     * For status "playoff" no request is sent at all.
     */
    class MyGamePlayback implements CreditDialog.PlayGameCallback {
        int position;
        /**
         * Request body built in playgame; unlike the fragment's field of the same name, it is used
         * only by the join request.
         */
        StringEntity entity = null;

        /**
         * Builds the join request from the auth key, competition_auth and a GMT timestamp. It adds
         * a rooted-device flag, "1" or "0" from RootCheck, and the device name, then posts to
         * User/join_challenge under the tag join_challenge with its own callback. The status is
         * read from whichever model apiVersionName selects.
         */
        @Override
        public void playgame() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("auth_key", ApplicationUtils.getAuthKey());
                obj.put("competition_auth", competition_auth);
                obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());

                if (!(apiVersionName >= 7.0 ? newCompetitionWrapper.getData().getStatus() : compititionWrapper.getData().getStatus()).equalsIgnoreCase("playoff")) {
                    if (RootCheck.isDeviceRooted()) {
                        obj.put("is_devicerooted", "1");
                    } else {
                        obj.put("is_devicerooted", "0");
                    }
                    obj.put("device_name", ApplicationUtils.device_name);

                    // The entity is serialized before getApiParameters(obj), as in the other
                    // requests, so any change that call makes appears only in the string passed
                    // last.
                    entity = new StringEntity(obj.toString());
                    ApplicationUtils.getApiParameters(obj);
                    webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                                                        @Override
                                                        public void OnSuccess(String response, String MethodName) {
                                                            // Status codes match the fragment's join handler: 1
                                                            // plays, 2 and 4 close the screen, 3 offers credits
                                                            // and 0 alerts. Status 1 also stores data.credits as
                                                            // the new balance before the game starts.
                                                            if (MethodName.equalsIgnoreCase("join_challenge")
                                                                    || MethodName.equalsIgnoreCase("join_playoff")) {
                                                                JSONObject jobj = null;
                                                                try {
                                                                    jobj = new JSONObject(response);
                                                                    int status = jobj.getInt("status");
                                                                    if (status == 1) {
                                                                        ApplicationUtils.setcredits(jobj.getJSONObject("data").getString("credits"));
                                                                        GetAllCompititionsModel.DataBean dataBean = new GetAllCompititionsModel.DataBean();
                                                                        // The bean passed to the game carries only the
                                                                        // competition status; competition_auth is not set
                                                                        // here.
                                                                        dataBean.setStatus(apiVersionName >= 7.0 ? newCompetitionWrapper.getData().getStatus() : compititionWrapper.getData().getStatus());
                                                                        startActivity(new Intent(getActivity(), AppActivity.class)
                                                                                .putExtra("challenge_auth", jobj.getJSONObject("data").getString("challenge_auth"))
                                                                                .putExtra("gametype", "1")
                                                                                .putExtra("wrapper", dataBean));
                                                                    } else if (status == 2) {
                                                                        popDialogThenClose(getActivity(), getResources().getString(R.string.app_name), jobj.getString("message"));
                                                                    } else if (status == 4) {
                                                                        popDialogThenClose(getActivity(), getResources().getString(R.string.alert), jobj.getString("message"));
                                                                    } else if (status == 3) {
                                                                        popDialog(getActivity(), getResources().getString(R.string.alert), jobj.getString("message"));
                                                                    } else if (status == 0) {
                                                                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    try {
                                                                        if (jobj != null)
                                                                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), jobj.getString("message"));
                                                                    } catch (JSONException e1) {
                                                                        e1.printStackTrace();
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // A failed request is expected to carry a JSON body
                                                        // with a message, which is shown in the dialog that
                                                        // offers Buy Now; a body that is not JSON is only
                                                        // logged.
                                                        @Override
                                                        public void OnFailure(String response) {
                                                            try {
                                                                JSONObject jsonObject = new JSONObject(response);

                                                                popDialog(getActivity(), getResources().getString(R.string.alert), jsonObject.getString("message"));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void OnFailure(String response, String MethodName) {
                                                            try {
                                                                JSONObject jsonObject = new JSONObject(MethodName);

                                                                popDialog(getActivity(), getResources().getString(R.string.alert), jsonObject.getString("message"));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                            , "join_challenge", "User/join_challenge", entity, true, obj.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the file at the first URL argument into mediapath, showing a circular progress
     * dialog that replaces pDialog. The saved name is the text after the last slash, so a URL
     * ending in /clip.mp4 is saved as mediapath plus clip.mp4.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each run builds a new dialog and rebinds progressCircle, which onProgressUpdate then
            // updates.
            pDialog = new Dialog(context, R.style.startdialog);
            pDialog.setContentView(R.layout.dialog_downloader);
            progressCircle = (DonutProgress) pDialog.findViewById(R.id.downloadProgress);
            progressCircle.setFinishedStrokeColor(getResources().getColor(R.color.colorPrimary));
            progressCircle.setUnfinishedStrokeColor(getResources().getColor(R.color.grey_bg));
            progressCircle.setTextColor(getResources().getColor(R.color.colorPrimary));
            progressCircle.setProgress(0);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The content length is used as the 100 percent mark for the progress figure.
                int lenghtOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(mediapath + f_url[0].substring(f_url[0].lastIndexOf("/") + 1));
                byte data[] = new byte[1024];
                long total = 0;
                // Reads in 1024-byte chunks and publishes the percentage after each one; total is
                // a long, so total * 100 is computed without int overflow. For example, 1024 bytes
                // of a 4096-byte file gives 25.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress arrives as the decimal string published by doInBackground and is parsed
            // back to an int.
            progressCircle.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground returns, whether or not the download
            // succeeded.
            pDialog.dismiss();
        }
    }

}
