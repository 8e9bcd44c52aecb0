/*
 * Shows one competition's detail screen. It loads the competition and its comments from the
 * server, fills the layout, and lets the user enter the competition, post a comment, share, or
 * open the leaderboard, the owner's profile or the edit screen. onResume sends two POST requests,
 * and their replies come back through OnSuccess, where the tag string tells them apart. The
 * competition reply sets apiVersionName, which decides in every handler whether the newer
 * GetACompetitionModel or the older GetACompetitionModel_bkp is read. Entering goes through
 * playOpenCompetition or MyGamePlayback, which post a join request and on success start the game
 * AppActivity; buying credits runs onBuyClick, onBuyPressed, then PayPal's PaymentActivity, whose
 * result onActivityResult forwards to the server.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.jalritra.app.new_work.fragment.EditCompetitionFragment;
import com.jalritra.app.ui.CircleImageView;
import com.jalritra.app.utils.RootCheck;
import com.jalritra.app.utils.Utils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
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
 * Serves as its own WebServiceCallBack for the detail, comment-list, comment-post and PayPal
 * profile requests. The payment, open-join and join requests pass anonymous callbacks to
 * WebServiceApi instead.
 */
public class JalritraDetailFragment extends Fragment implements WebServiceCallBack {
    private final static String Log_Tag = "JalritraDetailFragment";
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.sharebutton)
    ImageButton sharebutton;
    @Bind(R.id.deletebtn)
    ImageButton deletebtn;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.mainImageView)
    ImageView mainImageView;
    @Bind(R.id.imageSlider)
    SliderView imageSlider;
    @Bind(R.id.userpic)
    CircleImageView userpic;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.description)
    TextView description;
    @Bind(R.id.entryprice)
    TextView entryprice;
    @Bind(R.id.winningPrice)
    TextView winningPrice;
    @Bind(R.id.labelEntryPrice)
    TextView labelEntryPrice;
    @Bind(R.id.labelWinning)
    TextView labelWinning;
    @Bind(R.id.startDateTime)
    TextView startDateTime;
    @Bind(R.id.endsDateTime)
    TextView endsDateTime;
    @Bind(R.id.ratingsbar_main)
    RatingBar ratingsbarMain;
    @Bind(R.id.expandable_listview)
    ExpandableHeightListView expandableListview;
    @Bind(R.id.competitionEndsText)
    TextView competitionEndsText;
    @Bind(R.id.layoutPrice)
    LinearLayout layoutPrice;
    @Bind(R.id.layoutWinnings)
    LinearLayout layoutWinnings;
    @Bind(R.id.chalangeBtn)
    Button chalangeBtn;
    @Bind(R.id.acceptBtn)
    Button acceptBtn;
    @Bind(R.id.declineBtn)
    Button declineBtn;
    @Bind(R.id.waitingdivider)
    View waitingdivider;
    @Bind(R.id.waitinglayout)
    LinearLayout waitinglayout;
    @Bind(R.id.editbtn)
    ImageButton editbtn;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.containlayout)
    LinearLayout containlayout;
    @Bind(R.id.mainlayout)
    ScrollView mainlayout;
    /**
     * Set to the host activity in onActivityCreated. Dialogs, string lookups and the MainActivity
     * casts in onClick and popDialog use it, so it is null until that callback has run.
     */
    Context context;
    @Bind(R.id.messageBtn)
    Button messageBtn;
    @Bind(R.id.leaderBoardBtn)
    Button leaderBoardBtn;
    @Bind(R.id.checkInvitedUserBtn)
    Button checkInvitedUserBtn;
    @Bind(R.id.challengeBtnLayout)
    RelativeLayout challengeBtnLayout;
    @Bind(R.id.leaderBaordbtnLayout)
    RelativeLayout leaderBaordbtnLayout;
    @Bind(R.id.internetfailed)
    TextView internetfailed;
    @Bind(R.id.UserLayout)
    RelativeLayout UserLayout;
    @Bind(R.id.userpiclayout)
    RelativeLayout userpiclayout;
    @Bind(R.id.notificationlayout)
    LinearLayout notificationlayout;
    @Bind(R.id.notificationMsg)
    TextView notificationMsg;
    @Bind(R.id.commentlayout)
    LinearLayout commentlayout;
    @Bind(R.id.btnSendComment)
    TextView btnSendComment;
    @Bind(R.id.comment)
    EditText comment;
    /**
     * Shared request body that playOpenCompetition and both PayPal branches of onActivityResult
     * overwrite just before each of their posts.
     */
    StringEntity entity;
    private View root_view;
    /**
     * Key of the competition on screen, read from the fragment arguments and sent with the detail,
     * comment, comment-post and join requests.
     */
    String competition_auth = "";
    String chatUserId = "";
    String chatUserName = "";
    String chatUserProfile = "";
    Boolean mycompetition = false;
    /**
     * Both models start as fresh instances. When get_a_competition replies, the one chosen by
     * apiVersionName is replaced by a Gson-parsed copy; the other keeps its earlier contents.
     */
    GetACompetitionModel_bkp compititionWrapper;
    WebServiceApi webServiceApi;
    /**
     * The same list object is handed to UserCommentAdapter. OnSuccess therefore clears and refills
     * it in place, then calls notifyDataSetChanged, instead of assigning a new list.
     */
    ArrayList<CommentClass> commentsList;
    private UserCommentAdapter commentsAdapter;
    GetACompetitionModel newCompetitionWrapper;
    /**
     * Holds 6.0 until the first get_a_competition reply, then the server's data.version. Values of
     * 7.0 or more select newCompetitionWrapper, lower ones compititionWrapper. For example, "7.2"
     * picks the newer model and "6.5" the older. Until that reply arrives, share, challenge and
     * leaderboard read the older model.
     */
    double apiVersionName = 6.0;
    /**
     * onActivityResult compares these request codes to tell a PayPal payment result from a PayPal
     * profile-sharing result.
     */
    private static final int REQUEST_CODE_PAYMENT = 1004;
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1014;
    /**
     * Filled by onBuyClick from ApplicationUtils. getThingToBuy and the payment branch of
     * onActivityResult index it with selectedposition, so onBuyClick must have run before a
     * payment result is handled.
     */
    List<Credits> creditsList;
    private SliderAdapterStr imageAdapter;
    /**
     * Shared with SliderAdapterStr in the same way as commentsList: the get_a_competition handler
     * clears and refills it, then notifies imageAdapter.
     */
    List<GetACompetitionModel.DataBean.ImagesBean> listImages;
    PhotosAdapter photosAdapter;

    /**
     * Reads the arguments, which must be a Bundle holding competition_auth, since getArguments()
     * is used directly. It then sets up the context, the request helper and the empty models, and
     * hides the content until data arrives.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        competition_auth = getArguments().getString("competition_auth");
        mycompetition = getArguments().getBoolean("mycompetition", false);
        context = getActivity();
        // Starts as a non-cancelable ProgressDialog. DownloadFileFromURL later replaces this field
        // with its own download dialog.
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        webServiceApi = new WebServiceApi(this, getActivity());
        // containlayout stays invisible until a get_a_competition reply with a true status, so
        // unfilled fields are never shown.
        containlayout.setVisibility(View.INVISIBLE);
        compititionWrapper = new GetACompetitionModel_bkp();
        newCompetitionWrapper = new GetACompetitionModel();
        internetfailed.setVisibility(View.GONE);
        mainlayout.setVisibility(View.VISIBLE);
        // Target folder under external storage for DownloadFileFromURL. mkdirs also creates any
        // missing parent folders.
        mediapath = Environment.getExternalStorageDirectory() + "/Jalritra/" + "Jalritra Moives" + "/";
        if (!new File(mediapath).exists() || !new File(mediapath).exists()) {
            new File(mediapath).mkdirs();
        }
        // Sets the rating bar to the intrinsic height of the full-star drawable, so the bar is as
        // tall as one star image.
        ratingsbarMain.getLayoutParams().height = getResources().getDrawable(R.drawable.rating_full).getIntrinsicHeight();
        ratingsbarMain.requestLayout();
    }

    /**
     * Sends both requests on every resume, so returning from the game, edit screen, leaderboard or
     * profile shows fresh data. The two replies can arrive in either order, and each is handled on
     * its own tag.
     */
    @Override
    public void onResume() {
        super.onResume();
        getcommentsdetail();
        getcompetitiondetail();
    }

    /**
     * Inflates and binds the layout, then builds the comment list and the image slider.
     * setExpanded(true) makes the ExpandableHeightListView measure all of its rows, so it can sit
     * inside the ScrollView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_jalritra_detail, parent, false);
        ButterKnife.bind(this, root_view);
        // The list and adapter are rebuilt with each new view, so earlier comments are gone until
        // get_usercomments replies.
        commentsList = new ArrayList<>();
        commentsAdapter = new UserCommentAdapter(getActivity(), commentsList);
        expandableListview.setAdapter(commentsAdapter);
        expandableListview.setExpanded(true);
        initPicker();
        return root_view;
    }

    /**
     * Sets up the slider over listImages. It auto-cycles every four seconds back and forth, and
     * tapping an indicator dot jumps to that page.
     */
    private void initPicker() {
        listImages = new ArrayList<>();
         imageAdapter = new SliderAdapterStr(getActivity(), listImages);
        imageSlider.setSliderAdapter(imageAdapter);
        imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
        imageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE); //set indicator animation by using IndicatorAnimations.NONE / IndicatorAnimations.FILL / IndicatorAnimations.THIN_WORM or IndicatorAnimations.SCALE or IndicatorAnimations.ScaleBig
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
    }


    /**
     * Function to Get Competition Detail when Click on That
     */
    public void getcompetitiondetail() {
        // When offline, shows the error text and hides the whole scroll view, then returns without
        // sending anything. Any later OnSuccess while the views are bound hides the error and
        // shows mainlayout again.
        if (!Utils.cd.isConnectingToInternet()) {
            internetfailed.setVisibility(View.VISIBLE);
            internetfailed.setText(getResources().getString(R.string.error_internet));
            mainlayout.setVisibility(View.GONE);
            return;
        }

        // The body carries the user's auth key, the competition key, page 1 and a GMT timestamp.
        // The tag "get_a_competition" routes the reply to the matching branch of OnSuccess.
        JSONObject requestParams = new JSONObject();
        StringEntity entity = null;

        try {
            requestParams.put("auth_key", ApplicationUtils.getAuthKey());
            requestParams.put("competition_auth", competition_auth);
            requestParams.put("page_number", "1");
            requestParams.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            Log.d(Log_Tag, "api get_a_competition competition_auth: " + competition_auth);
            entity = new StringEntity(requestParams.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The entity is built before ApplicationUtils.getApiParameters runs on requestParams,
        // while the last argument is the JSON string taken after it. The same order appears in the
        // other request builders here.
        ApplicationUtils.getApiParameters(requestParams);
        webServiceApi.PostJSONMethodNew(this, "get_a_competition", "competitions/get_a_competition", entity, true,requestParams.toString());
    }

    /**
     * Fetches page 1 of the comment list under the tag Competition_get_usercomments. Unlike
     * getcompetitiondetail, going offline only shows a message and leaves the layout as it is.
     * This body carries no auth_key.
     */
    public void getcommentsdetail() {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject requestParams = new JSONObject();
        StringEntity entity = null;
        try {
            requestParams.put("competition_auth", competition_auth);
            requestParams.put("page_number", "1");
            requestParams.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            Log.d(Log_Tag, "Inside getcommentsdetail() api:(competitions/get_usercomments) params:" + requestParams);
            entity = new StringEntity(requestParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(requestParams);
        webServiceApi.PostJSONMethodNew(this, "Competition_get_usercomments", "competitions/get_usercomments", entity, true,requestParams.toString());
    }

    /**
     * Shares the competition link as plain text through the system chooser. The link is read from
     * the model that apiVersionName selects.
     */
    @OnClick(R.id.sharebutton)
    public void ShareClick() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        if (apiVersionName >= 7.0) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, newCompetitionWrapper.getData().getShare_link());
        } else {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, compititionWrapper.getData().getShare_link());
        }
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Jalritra App");
        startActivity(Intent.createChooser(sharingIntent, "Share Product"));
    }

    /**
     * Runs only from OnSuccess after a get_a_competition reply with a true status, and fills the
     * views from the model that apiVersionName selects. challengeBtnLayout has its visibility set
     * several times in a row, so the last step that applies wins. Example: a running, non-open
     * competition with is_challengeable "1" is first shown, then hidden if compareDates returns
     * SECOND_IS_MAX for its end date.
     */
    private void setlayoutcontent() {
        // The large image comes from the create-competition image URL stored in ApplicationUtils,
        // not from the competition model. It is skipped when that URL is empty.
        if (!ApplicationUtils.getCreateCompetitionImageUrl().equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(ApplicationUtils.getCreateCompetitionImageUrl()).into(mainImageView);
        }
        if (apiVersionName >= 7.0) {
            if (!newCompetitionWrapper.getData().getOwner_info().getProfile_img().equalsIgnoreCase("")) {
                Picasso.with(getActivity()).load(newCompetitionWrapper.getData().getOwner_info().getProfile_img()).into(userpic);
            }
            // The edit button shows only when the owner's auth key equals the signed-in user's
            // key, compared without regard to case.
            if (newCompetitionWrapper.getData().getOwner_info().getAuth_key().equalsIgnoreCase(ApplicationUtils.getAuthKey())) {
                editbtn.setVisibility(View.VISIBLE);
            } else {
                editbtn.setVisibility(View.GONE);
            }
            String title = newCompetitionWrapper.getData().getCompetition_title();
            if (title.contains("Credit"))
                title.replace("Credit", getString(R.string.credit));
            else if (title.contains("Credits"))
                title.replace("Credits", getString(R.string.credits));
            this.title.setText(newCompetitionWrapper.getData().getCompetition_title());
            boolean openCompitition = "0".equalsIgnoreCase("0");
            boolean singleCredit = "0".equalsIgnoreCase("1");
            String entryPrice = openCompitition | singleCredit ? getString(R.string.credit) : getString(R.string.credits);
            entryprice.setText("  " + entryPrice);
            // For example, potential_winnings "25" becomes "$25 " followed by the usd string
            // resource.
            winningPrice.setText("$" + newCompetitionWrapper.getData().getPotential_winnings() + " " + getString(R.string.usd));
            description.setText(newCompetitionWrapper.getData().getDescription());
            startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(newCompetitionWrapper.getData().getStart_date())));
            competitionEndsText.setText(getString(R.string.competition_ends) + " ");
            endsDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(newCompetitionWrapper.getData().getEnd_date())));
            // The end date is converted from GMT to the local time zone before the countdown
            // starts. From its first tick the countdown replaces the end-date text set on the line
            // before.
            playCountDownTimer(ApplicationUtils.convertGMTintoCurrentTimeZone(newCompetitionWrapper.getData().getEnd_date()));
            username.setText(newCompetitionWrapper.getData().getOwner_info().getFull_name());
            labelWinning.setText(ApplicationUtils.getCompetitionWinning(newCompetitionWrapper.getData().getCompetition_type()) + " ");
            // While status is "running", a non-open competition the user has already played
            // (play_count above 0) gets a disabled "played" button; otherwise the button reads
            // enter_competition and is enabled. Here play_count is a string, and a non-numeric
            // value throws NumberFormatException, which the catch (Exception) in OnSuccess
            // absorbs.
            if (newCompetitionWrapper.getData().getStatus().equals("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);
                if (Integer.parseInt(newCompetitionWrapper.getData().getPlay_count()) > 0 && !newCompetitionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                    chalangeBtn.setText(context.getString(R.string.played));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.mediumdark_color));
                    chalangeBtn.setEnabled(false);
                } else {
                    chalangeBtn.setText(getString(R.string.enter_competition));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.green_color));
                    chalangeBtn.setEnabled(true);
                }
            } else {
                challengeBtnLayout.setVisibility(View.GONE);
            }

            // The invited-user button is hidden for open competitions and shown for every other
            // type.
            if (newCompetitionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                checkInvitedUserBtn.setVisibility(View.GONE);
            } else {
                checkInvitedUserBtn.setVisibility(View.VISIBLE);
            }
            // The owner's rating is parsed as a float. A non-numeric value throws and skips the
            // remaining steps, with the exception caught in OnSuccess.
            ratingsbarMain.setRating(Float.parseFloat(newCompetitionWrapper.getData().getOwner_info().getRating()));
            // Status overrides: "created" hides both the challenge and leaderboard layouts;
            // "running" shows the challenge layout and hides the message button. "completed" hides
            // the challenge layout, reloads the owner picture, sizes the main image to a square as
            // wide as the display, and restarts the countdown.
            if (newCompetitionWrapper.getData().getStatus().equalsIgnoreCase("created")) {
                challengeBtnLayout.setVisibility(View.GONE);
                leaderBaordbtnLayout.setVisibility(View.GONE);
            } else if (newCompetitionWrapper.getData().getStatus().equalsIgnoreCase("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);
                messageBtn.setVisibility(View.GONE);
            }

            else if (newCompetitionWrapper.getData().getStatus().equalsIgnoreCase("completed")) {
                challengeBtnLayout.setVisibility(View.GONE);
                Picasso.with(context).load(newCompetitionWrapper.getData().getOwner_info().getProfile_img()).into(userpic);
                mainImageView.getLayoutParams().width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                mainImageView.getLayoutParams().height = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(newCompetitionWrapper.getData().getStart_date())));
                playCountDownTimer(ApplicationUtils.convertGMTintoCurrentTimeZone(newCompetitionWrapper.getData().getEnd_date()));
            }
            // Final gate on the challenge layout. A non-open competition with is_challengeable "0"
            // hides it. Otherwise, when compareDates returns SECOND_IS_MAX for the end date, the
            // end text becomes the ended string and the layout hides; in any other case it shows,
            // overriding the status steps above.
            if (newCompetitionWrapper.getData().getIs_challengeable().equals("0") && !newCompetitionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                challengeBtnLayout.setVisibility(View.GONE);

            } else {

                if (ApplicationUtils.compareDates(newCompetitionWrapper.getData().getEnd_date(), "yyyy-MM-dd KK:mm:ss") == ApplicationUtils.DateComp.SECOND_IS_MAX) {
                    endsDateTime.setText(context.getString(R.string.ended));
                    challengeBtnLayout.setVisibility(View.GONE);
                } else {
                    challengeBtnLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        else {
            // The older-model branch follows the same steps with these differences: it leaves the
            // edit button alone, sets a fixed leaderboard description from resources instead of
            // the competition's own, and reads play_count as an int.
            if (!compititionWrapper.getData().getOwner_info().getProfile_img().equalsIgnoreCase("")) {
                Picasso.with(getActivity()).load(compititionWrapper.getData().getOwner_info().getProfile_img()).into(userpic);
            }
            String title = compititionWrapper.getData().getCompetition_title();
            if (title.contains("Credit"))
                title.replace("Credit", getString(R.string.credit));
            else if (title.contains("Credits"))
                title.replace("Credits", getString(R.string.credits));
            this.title.setText(compititionWrapper.getData().getCompetition_title());
            boolean openCompitition = "0".equalsIgnoreCase("0");
            boolean singleCredit = "0".equalsIgnoreCase("1");
            String entryPrice = openCompitition | singleCredit ? getString(R.string.credit) : getString(R.string.credits);
            entryprice.setText("  " + entryPrice);
            winningPrice.setText("$" + compititionWrapper.getData().getPotential_winnings() + " " + getString(R.string.usd));
            description.setText(R.string.the_user_in_1st_position_on_leaderboard);
            startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(compititionWrapper.getData().getStart_date())));
            competitionEndsText.setText(getString(R.string.competition_ends) + " ");
            endsDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(compititionWrapper.getData().getEnd_date())));
            playCountDownTimer(ApplicationUtils.convertGMTintoCurrentTimeZone(compititionWrapper.getData().getEnd_date()));
            username.setText(compititionWrapper.getData().getOwner_info().getFull_name());
            labelWinning.setText(ApplicationUtils.getCompetitionWinning(compititionWrapper.getData().getCompetition_type()) + " ");
            if (compititionWrapper.getData().getStatus().equals("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);
                if (compititionWrapper.getData().getPlay_count() > 0 && !compititionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                    chalangeBtn.setText(context.getString(R.string.played));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.mediumdark_color));
                    chalangeBtn.setEnabled(false);
                } else {
                    chalangeBtn.setText(getString(R.string.enter_competition));
                    chalangeBtn.setTextColor(getActivity().getResources().getColor(R.color.green_color));
                    chalangeBtn.setEnabled(true);
                }
            } else {
                challengeBtnLayout.setVisibility(View.GONE);
            }

            if (compititionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                checkInvitedUserBtn.setVisibility(View.GONE);
            } else {
                checkInvitedUserBtn.setVisibility(View.VISIBLE);
            }
            ratingsbarMain.setRating(Float.parseFloat(compititionWrapper.getData().getOwner_info().getRating()));
            if (compititionWrapper.getData().getStatus().equalsIgnoreCase("created")) {
                challengeBtnLayout.setVisibility(View.GONE);
                leaderBaordbtnLayout.setVisibility(View.GONE);
            } else if (compititionWrapper.getData().getStatus().equalsIgnoreCase("running")) {
                challengeBtnLayout.setVisibility(View.VISIBLE);
                messageBtn.setVisibility(View.GONE);
            }

            else if (compititionWrapper.getData().getStatus().equalsIgnoreCase("completed")) {
                challengeBtnLayout.setVisibility(View.GONE);
                Picasso.with(context).load(compititionWrapper.getData().getOwner_info().getProfile_img()).into(userpic);
                mainImageView.getLayoutParams().width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                mainImageView.getLayoutParams().height = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                startDateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetime(compititionWrapper.getData().getStart_date())));
                playCountDownTimer(ApplicationUtils.convertGMTintoCurrentTimeZone(compititionWrapper.getData().getEnd_date()));
            }
            if (compititionWrapper.getData().getIs_challengeable().equals("0") && !compititionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                challengeBtnLayout.setVisibility(View.GONE);

            } else {

                if (ApplicationUtils.compareDates(compititionWrapper.getData().getEnd_date(), "yyyy-MM-dd KK:mm:ss") == ApplicationUtils.DateComp.SECOND_IS_MAX) {
                    endsDateTime.setText(context.getString(R.string.ended));
                    challengeBtnLayout.setVisibility(View.GONE);
                } else {
                    challengeBtnLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // After either branch, the price and winnings rows are hidden, so the texts written into
        // entryprice and winningPrice stay out of view.
        layoutPrice.setVisibility(View.GONE);
        layoutWinnings.setVisibility(View.GONE);
    }

    /**
     * Countdown state that each playCountDownTimer call overwrites.
     */
    private CountDownTimer mCountDownTimer;
    long millis = 0;
    Date endDate;
    private SimpleDateFormat format;

    /**
     * Parses the local end time with the pattern "yyyy-MM-dd KK:mm:ss" and sets millis to end
     * minus now. If parsing fails, millis keeps its previous value, 0 on the first call. A
     * CountDownTimer started with zero or less calls onFinish at once, so an end time already
     * passed shows the ended string right away.
     */
    private void playCountDownTimer(String endDateinMiliseconds) {
        format = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss");
        try {
            endDate = format.parse(endDateinMiliseconds);
            millis = endDate.getTime();
            millis = endDate.getTime() - (System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCountDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time for display. Example: 90,061,000 ms gives 90061 s,
                // 1501 min and 25 h, shown as "25:01:01". Hours are not folded into days, so waits
                // longer than a day show hour counts above 24.
                long second = (millisUntilFinished / 1000);
                long minute = second / 60;
                long hour = minute / 60;
                long day = hour / 24;
                String time = String.format("%02d", hour) + ":" + String.format("%02d", minute % 60) + ":" + String.format("%02d", second % 60);
                // The timer keeps running after the view is destroyed. Once unbind has nulled
                // endsDateTime, ticks and onFinish skip the update.
                if (endsDateTime != null) {
                    endsDateTime.setText(time);
                }
            }

            @Override
            public void onFinish() {
                try {
                    if (endsDateTime != null) {
                        endsDateTime.setText(context.getString(R.string.ended));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mCountDownTimer.start();
    }

    /**
     * One handler for several bound ids. Each case that navigates casts the host to MainActivity,
     * so this fragment must be hosted by one.
     */
    @OnClick({R.id.chalangeBtn, R.id.messageBtn, R.id.leaderBoardBtn, R.id.backbutton, R.id.editbtn, R.id.btnSendComment, R.id.APIinternetfailed, R.id.deletebtn, R.id.recheckInvitedUserBtn, R.id.retrybutton, R.id.UserLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                ((MainActivity) getActivity()).removefragment();
                break;
            // Parses the stored credit count first, and a non-numeric value throws before any
            // branch runs. Open competitions go straight to playOpenCompetition. Others call
            // MyGamePlayback.playgame only when play_count is 0, so a tap after the user has
            // played sends nothing.
            case R.id.chalangeBtn:
                if (apiVersionName >= 7.0) {
                    Integer credits = Integer.parseInt(ApplicationUtils.getcredits());
                    boolean paypalVerified = ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES");
                    MyGamePlayback gamePlayback = new MyGamePlayback();
                    if (newCompetitionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                        final String competition_auth = newCompetitionWrapper.getData().getCompetition_auth();
                        playOpenCompetition(competition_auth);
                    } else {
                        int playCount = Integer.parseInt(newCompetitionWrapper.getData().getPlay_count());
                        if (playCount==0)
                        gamePlayback.playgame();
                    }
                } else {
                    Integer credits = Integer.parseInt(ApplicationUtils.getcredits());
                    boolean paypalVerified = ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES");
                    MyGamePlayback gamePlayback=new MyGamePlayback();
                    if (compititionWrapper.getData().getCompetition_type().equalsIgnoreCase("open")) {
                        final String competition_auth = compititionWrapper.getData().getCompetition_auth();
                        playOpenCompetition(competition_auth);
                    } else {
                        int playCount = compititionWrapper.getData().getPlay_count();
                        if (playCount==0)
                            gamePlayback.playgame();
                    }
                }
                break;
            // Passes newCompetitionWrapper whatever apiVersionName is. setlayoutcontent makes this
            // button visible only in its newer-model branch.
            case R.id.editbtn:
                ((MainActivity) getActivity()).loadfragment(EditCompetitionFragment.getInstance(competition_auth, newCompetitionWrapper, apiVersionName));
                break;
            // Opens the leaderboard for the competition key read from the current model, adding it
            // through MainActivity.addfragment.
            case R.id.leaderBoardBtn:
                if (apiVersionName >= 7.0) {
                    String competition_auth = newCompetitionWrapper.getData().getCompetition_auth();
                    Bundle b = new Bundle();
                    b.putString("competition_auth", competition_auth);
                    LeaderboardFragment leaderboardF = new LeaderboardFragment();
                    leaderboardF.setArguments(b);
                    ((MainActivity) getActivity()).addfragment(leaderboardF);
                } else {
                    String competition_auth = compititionWrapper.getData().getCompetition_auth();
                    Bundle b = new Bundle();
                    b.putString("competition_auth", competition_auth);
                    LeaderboardFragment leaderboardF = new LeaderboardFragment();
                    leaderboardF.setArguments(b);
                    ((MainActivity) getActivity()).addfragment(leaderboardF);
                }

                break;

            // Sends only non-empty text. The field is cleared at once, before the server replies.
            // A successful reply reloads the comment list through OnSuccess.
            case R.id.btnSendComment:
                if (!TextUtils.isEmpty(comment.getText().toString())) {
                    addComment(comment.getText().toString());
                    comment.setText("");
                }
                break;
            // Opens the owner's profile, passing the owner's auth key in the arguments. Any
            // exception while reading the model or casting the context is caught and printed, and
            // nothing opens.
            case R.id.UserLayout:
                try {
                    if (apiVersionName >= 7.0) {
                        Bundle b = new Bundle();
                        b.putString("auth_key", newCompetitionWrapper.getData().getOwner_info().getAuth_key());
                        UserProfileFragment userProfileF = new UserProfileFragment();
                        userProfileF.setArguments(b);
                        ((MainActivity) context).loadfragment(userProfileF);
                    } else {
                        Bundle b = new Bundle();
                        b.putString("auth_key", compititionWrapper.getData().getOwner_info().getAuth_key());
                        UserProfileFragment userProfileF = new UserProfileFragment();
                        userProfileF.setArguments(b);
                        ((MainActivity) context).loadfragment(userProfileF);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows a non-cancelable alert whose OK button closes it and requests the competition detail
     * again.
     */
    public void popDialogThenReload(Context mcontext, String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("" + title);
        builder.setMessage("" + msg).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                getcompetitiondetail();
            }
        });
        builder.show();
    }


    /**
     * Handles the two PayPal activities. A confirmed payment is posted to
     * payment/payfor_creditvalue, and a profile-sharing authorization to
     * payment/add_payuserdetails. data is read only inside the RESULT_OK branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("PAYPAL", "Inside OnAcitivtyResult");
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing confirmation leaves the result unhandled, with no request and no
                // message.
                PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    JSONObject reqParams = new JSONObject();
                    try {
                        reqParams.put("auth_key", ApplicationUtils.getAuthKey());
                        reqParams.put("responsecode", confirm.toJSONObject());
                        reqParams.put("app_version", ApplicationUtils.version);
                        reqParams.put("device_name", ApplicationUtils.device_name);
                        reqParams.put("device_version", ApplicationUtils.device_version);
                        // amount is the selected pack's credit count from getCredit, while the
                        // charged price came from getCredit_amount in getThingToBuy. Both use the
                        // same selectedposition.
                        reqParams.put("amount", creditsList.get(selectedposition).getCredit());
                        reqParams.put("device_type", ApplicationUtils.device_type);
                        entity = new StringEntity(reqParams.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ApplicationUtils.getApiParameters(reqParams);
                    // The reply goes to this anonymous callback, not to the fragment. On status
                    // true it stores the returned profile fields and the new credit balance in
                    // ApplicationUtils and shows the server message. Failures are ignored.
                    webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                        @Override
                        public void OnSuccess(String response, String flag) {
                            if (flag.equalsIgnoreCase("paypallogin") || flag.equalsIgnoreCase("addcredit")) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    boolean status = object.getBoolean("status");
                                    if (status) {
                                        JSONObject data = object.getJSONObject("data");
                                        ApplicationUtils.setAuthKey(data.getString("auth_key"));
                                        ApplicationUtils.setemailid(data.getString("email"));
                                        ApplicationUtils.setispaypalverify(data.getString("is_paypalverify"));
                                        ApplicationUtils.setIsemailverified(data.getString("is_email_verify"));
                                        ApplicationUtils.setaddress(data.getString("address"));
                                        ApplicationUtils.setfullname(data.getString("full_name"));
                                        ApplicationUtils.setprofilepic(data.getString("profile_img"));
                                        ApplicationUtils.setrating(data.getString("rating"));
                                        ApplicationUtils.setcredits(data.getString("credits"));
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                        builder.setTitle(getResources().getString(R.string.app_name));
                                        builder.setMessage(object.getString("message")).setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                        builder.show();
                                    } else {
                                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String response) {}

                        @Override
                        public void OnFailure(String response, String tag) {

                        }

                    }, "addcredit", "payment/payfor_creditvalue", entity, true,reqParams.toString());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // payment cancelled by the user
            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                // When PayPal rejects the payment extras, the alert names the currency code of the
                // selected pack.
                ApplicationUtils.popDialog(context, context.getString(R.string.app_name), "Paypal not support " + creditsList.get(selectedposition).getPaypal_currencycode());
            }
        }
        // The authorization JSON is sent as responsecode together with the auth key and a GMT
        // timestamp. The reply comes back to this fragment's OnSuccess under the tag paypallogin.
        if (requestCode == REQUEST_CODE_PAYPAL_LOGIN) {
            Log.d("PAYPAL", "Inside OnResult ResuestCode Paypal");
            if (resultCode == Activity.RESULT_OK) {
                Log.d("PAYPAL", "PAYPAL REQ CODE = OK");
                PayPalAuthorization auth = data.getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
                if (auth != null) {
                    JSONObject authorizationJson = auth.toJSONObject();
                    JSONObject requestParams = new JSONObject();
                    try {
                        requestParams.put("auth_key", ApplicationUtils.getAuthKey());
                        requestParams.put("responsecode", authorizationJson.toString());
                        requestParams.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                        entity = new StringEntity(requestParams.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ApplicationUtils.getApiParameters(requestParams);
                    webServiceApi.PostJSONMethodNew(this, "paypallogin", "payment/add_payuserdetails", entity, true,requestParams.toString());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("PAYPAL", "PAYPAL REQ CODE = RESULT CANCELED");
            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                Log.d("PAYPAL", "PAYPAL REQ CODE = EXTRAS INVALID");
            }
        }
    }

    /**
     * Routes replies by tag. While the views are bound it handles the two comment tags, the
     * owner-action tag and get_a_competition; otherwise it handles the join, addcredit and delete
     * tags. Tags are compared without regard to case.
     */
    @Override
    public void OnSuccess(String response, String tag) {
        // internetfailed is non-null only between bind and unbind, so this check separates replies
        // that can update the screen from those that arrive with no view.
        if (internetfailed != null) {
            internetfailed.setVisibility(View.GONE);
            mainlayout.setVisibility(View.VISIBLE);
            JSONObject object;


            // After a true status, shows the message and closes this fragment once the user taps
            // OK.
            if (tag.equalsIgnoreCase("Notificatoin_competition_status_actionbyowner")) {
                try {
                    object = new JSONObject(response);
                    boolean status = object.getBoolean("status");
                    if (status) {
                        popDialogThenClose(getActivity(), getResources().getString(R.string.app_name), object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("Competition_user_comment")) {
                try {
                    Log.d(Log_Tag, "OnSuccess api:(competitions/user_comment) response:" + response);
                    object = new JSONObject(response);
                    boolean status = object.getBoolean("status");
                    // On success it stops the ApplicationUtils loading dialog and reloads the
                    // comment list, so the new comment appears from the server's copy.
                    if (status) {
                        ApplicationUtils.DialogStop();
                        getcommentsdetail();
                    } else {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("Competition_get_usercomments")) {
                JSONArray dataArray;
                try {
                    object = new JSONObject(response);
                    Log.d(Log_Tag, "OnSuccess api:(competitions/get_usercomments) response:" + response);
                    // The list is cleared before status is read, so a response with status false
                    // leaves it empty. Every entry needs all six keys. A missing key throws and
                    // keeps only the comments added before it. The list view is told in each case.
                    commentsList.clear();
                    boolean status = object.getBoolean("status");
                    if (status) {
                        dataArray = object.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            commentsList.add(new CommentClass(dataArray.getJSONObject(i).getString("auth_key"), dataArray.getJSONObject(i).getString("user_name")
                                    , dataArray.getJSONObject(i).getString("comment_id"), dataArray.getJSONObject(i).getString("comment"), dataArray.getJSONObject(i).getString("created_on"),
                                    dataArray.getJSONObject(i).getString("profile_image")));
                        }
                        // Reverses the order the server sent, so data [a, b, c] is shown as c, b,
                        // a.
                        Collections.reverse(commentsList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commentsAdapter.notifyDataSetChanged();
            } else if (tag.equalsIgnoreCase("get_a_competition")) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // Reads data.version before the full Gson parse so it can pick the model. A
                    // missing key throws JSONException, which is caught, and containlayout then
                    // stays invisible. For example, "7" gives 7.0 and the newer model.
                    apiVersionName = Double.parseDouble(obj.getJSONObject("data").getString("version"));
                    Log.d(Log_Tag, "OnSuccess KeyGetACompetition: "+response);
                    if (apiVersionName >= 7.0) {
                        if (containlayout != null) {
                            Log.d("NDF", "OnSuccess: " + response);
                            newCompetitionWrapper = new GsonBuilder().create().fromJson(response, GetACompetitionModel.class);
                            // The slider list is rebuilt from the reply. With one or more images
                            // the slider replaces the main image; with none, the main image shows
                            // and the slider hides.
                            listImages.clear();
                            description.setText(newCompetitionWrapper.getData().getDescription());
                            if (newCompetitionWrapper.getData().getImages().size()>0){
                                listImages.addAll(newCompetitionWrapper.getData().getImages());
                                imageAdapter.notifyDataSetChanged();
                                imageSlider.setVisibility(View.VISIBLE);
                                mainImageView.setVisibility(View.GONE);
                            }else {
                                mainImageView.setVisibility(View.VISIBLE);
                                imageSlider.setVisibility(View.GONE);
                            }

                            // Only a true status reveals the content and fills it; a false status
                            // shows the server's message instead.
                            if (newCompetitionWrapper.isStatus()) {
                                containlayout.setVisibility(View.VISIBLE);
                                setlayoutcontent();
                            } else {
                                Log.d(Log_Tag, "Status Went Bad .. Someting Wrong line 1002 ");
                                ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), newCompetitionWrapper.getMessage());
                            }
                        } else {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), newCompetitionWrapper.getMessage());
                        }
                    } else {
                        if (containlayout != null) {
                            Log.d("NDF", "OnSuccess: " + response);
                            compititionWrapper = new GsonBuilder().create().fromJson(response, GetACompetitionModel_bkp.class);
                            if (compititionWrapper.isStatus()) {
                                containlayout.setVisibility(View.VISIBLE);
                                setlayoutcontent();
                            } else {
                                Log.d(Log_Tag, "Status Went Bad .. Someting Wrong line 1002 ");
                                ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), compititionWrapper.getMessage());
                            }
                        } else {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), compititionWrapper.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        } else {
            // Join reply by status: 1 starts the game AppActivity with the challenge key, gametype
            // "1" and a bean holding the competition key and status; 2 and 4 close the fragment
            // after the dialog. 3 offers Buy Now through popDialog, and 0 shows a plain alert. Any
            // other value does nothing.
            if (tag.equalsIgnoreCase("join_challenge") || tag.equalsIgnoreCase("join_playoff")) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                    int status = object.getInt("status");
                    Log.d(Log_Tag, "Inside OnSuccess(Key_Join_Challange) : " + response);
                    if (status == 1) {
                            GetAllCompititionsModel.DataBean dataBean = new GetAllCompititionsModel.DataBean();
                            dataBean.setCompetition_auth(competition_auth);
                            dataBean.setStatus(apiVersionName >= 7.0 ? newCompetitionWrapper.getData().getStatus() : compititionWrapper.getData().getStatus());
                            startActivity(new Intent(getActivity(), AppActivity.class).putExtra("challenge_auth", object.getJSONObject("data").getString("challenge_auth")).putExtra("gametype", "1").putExtra("wrapper", dataBean));
                    } else if (status == 2) {
                        popDialogThenClose(getActivity(), getResources().getString(R.string.app_name), object.getString("message"));
                    } else if (status == 4) {
                        popDialogThenClose(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                    } else if (status == 3) {
                        popDialog(getActivity(), getResources().getString(R.string.app_name), object.getString("message"));
                    } else if (status == 0) {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                    }
                } catch (JSONException e) {
                    // If the body parsed but a later key was missing, this fallback still tries to
                    // show its message field.
                    e.printStackTrace();
                    try {
                        if (object != null) {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            else if (tag.equalsIgnoreCase("addcredit")) {
                // Same profile and credit update as the payment callback in onActivityResult, but
                // this one also exits the PayPal flow with a localized OK button.
                try {
                    JSONObject object = new JSONObject(response);
                    boolean status = object.getBoolean("status");
                    if (status) {
                        JSONObject data = object.getJSONObject("data");
                        ApplicationUtils.setAuthKey(data.getString("auth_key"));
                        ApplicationUtils.setemailid(data.getString("email"));
                        ApplicationUtils.setispaypalverify(data.getString("is_paypalverify"));
                        ApplicationUtils.setIsemailverified(data.getString("is_email_verify"));
                        ApplicationUtils.setaddress(data.getString("address"));
                        ApplicationUtils.setfullname(data.getString("full_name"));
                        ApplicationUtils.setprofilepic(data.getString("profile_img"));
                        ApplicationUtils.setrating(data.getString("rating"));
                        ApplicationUtils.setcredits(data.getString("credits"));
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getResources().getString(R.string.app_name));
                        builder.setMessage(object.getString("message")).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        builder.show();
                    } else {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("Competition_delete_competition")) {
                try {
                    JSONObject object = new JSONObject(response);
                    boolean status = object.getBoolean("status");
                    // On a true status it shows the message and removes this fragment through
                    // MainActivity.
                    if (status) {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.app_name), object.getString("message"));
                        ((MainActivity) getActivity()).removefragment();
                    } else {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Non-cancelable alert: the user must tap OK, which closes it and removes this fragment
     * through MainActivity.
     */
    public void popDialogThenClose(Context mcontext, String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("" + title);
        builder.setMessage("" + msg).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                ((MainActivity) getActivity()).removefragment();
            }
        });
        builder.show();
    }

    /**
     * Two-button dialog built on the fragment's context field. OK only closes it, while "Buy Now",
     * wired to OnNoSelect, opens the credit pack list in onBuyClick.
     */
    public void popDialog(Context mcontext, String title, String msg) {

        new YesNoDialog(context, title, msg, getString(R.string.ok), "Buy Now", new YesNoListener() {
            @Override
            public void OnYesSelect() {

            }

            @Override
            public void OnNoSelect() {
                onBuyClick();
            }
        }).show();
    }

    /**
     * Shows the credit packs in a dialog that a tap outside or the close button dismisses. Picking
     * a pack dismisses it and starts the PayPal payment for that row.
     */
    public void onBuyClick() {

        final Dialog localDialog = new Dialog(context, R.style.Theme_Custom);
        localDialog.setContentView(R.layout.dialog_buy_credits);
        localDialog.show();
        localDialog.setCanceledOnTouchOutside(true);
        ListView priceList = (ListView) localDialog.findViewById(R.id.priceList);
        priceList.setEnabled(true);
        ((ImageView) localDialog.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                localDialog.dismiss();
            }
        });

        // creditsList is assigned here and indexed later by getThingToBuy and onActivityResult, so
        // its order must match the adapter rows.
        creditsList = ApplicationUtils.getInstance().getCreditsList();
        BuyCreditsAdapter buyCreditsAdapter = new BuyCreditsAdapter(context, creditsList);
        priceList.setAdapter(buyCreditsAdapter);
        priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                localDialog.dismiss();
                onBuyPressed(position);
            }
        });
    }

    /**
     * Builds a sale for one pack. Example: credit_amount "4.99", currency code "USD" and credit
     * "10" give a 4.99 USD payment described as "Credits 10". A non-numeric amount makes
     * BigDecimal throw NumberFormatException.
     */
    private PayPalPayment getThingToBuy(String paymentIntent, int position) {
        return new PayPalPayment(new BigDecimal(creditsList.get(position).getCredit_amount()), creditsList.get(position).getPaypal_currencycode(),
                "Credits " + creditsList.get(position).getCredit(), paymentIntent);
    }

    /**
     * Kept so that, after PaymentActivity returns, onActivityResult can find the pack the user
     * paid for.
     */
    int selectedposition = 0;

    /**
     * Stores the row first, then starts PaymentActivity with the shared PayPal configuration and
     * the payment. Its result arrives with REQUEST_CODE_PAYMENT.
     */
    public void onBuyPressed(int position) {
        selectedposition = position;
        PayPalPayment thingToBuy = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, position);
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);
        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * Failures of this fragment's own requests are only logged. A failed detail load therefore
     * leaves containlayout invisible with no message.
     */
    @Override
    public void OnFailure(String response) {
        Log.d(Log_Tag,"Inside OnFailure");
    }

    @Override
    public void OnFailure(String response, String tag) {
    }

    public void OnItemClickListner(int Position) {

    }

    public void changestatuswaiting(String status) {

    }

    public void onRefresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Function to add Comment
     */
    private void addComment(String cmt) {

        // When offline, shows a message and sends nothing, so the caller has already cleared the
        // text field.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject requestParams = new JSONObject();
        StringEntity entity = null;

        try {
            requestParams.put("auth_key", ApplicationUtils.getAuthKey());
            requestParams.put("competition_auth", competition_auth);
            // The comment text passes through ApplicationUtils.getEncodedString before it is
            // placed in the body.
            requestParams.put("comment", ApplicationUtils.getEncodedString(cmt));
            requestParams.put("tm", ""+ApplicationUtils.getInstance().getcurrentgmttimestamp());
            Log.d(Log_Tag, "Inside addComment() hitting hitting(competitions/user_comment) competition_auth:" + competition_auth);
            entity = new StringEntity(requestParams.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(requestParams);
        // A reply tagged Competition_user_comment makes OnSuccess reload the comment list on
        // success, or show the server message on failure.
        webServiceApi.PostJSONMethodNew(this, "Competition_user_comment", "competitions/user_comment", entity, true,requestParams.toString());
    }

    Dialog pDialog;
    String mediapath;
    DonutProgress progressCircle;

    /**
     * Downloads a URL into mediapath while showing a circular progress dialog. onPreExecute,
     * onProgressUpdate and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the shared pDialog, so the ProgressDialog made in onActivityCreated is no
            // longer referenced. A touch outside does not close this dialog.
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

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // Percent reported = bytes so far × 100 / content length. Example: for a 4096-byte
                // file, progress is 25 after the first 1024-byte read and 75 after the third.
                int lenghtOfFile = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // The file is named after the URL's text following the last '/'. For example,
                // ".../clip.mp4" is written to mediapath + "clip.mp4", and an existing file of
                // that name is overwritten.
                OutputStream output = new FileOutputStream(mediapath + f_url[0].substring(f_url[0].lastIndexOf("/") + 1));
                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
            }

            // Any exception above ends the task with no message. onPostExecute still runs and
            // dismisses the dialog.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressCircle.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Closes the dialog whether or not the download finished.
            pDialog.dismiss();

        }

    }
    @OnClick(R.id.checkInvitedUserBtn)
    public void onCheckInvitedUserBtn() {
    }
    /**
     * Asks PayPal profile sharing for the email and address scopes.
     */
    private PayPalOAuthScopes getOauthScopes() {
        /* create the set of required scopes */
        Set<String> scopes = new HashSet<String>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }

    /**
     * Non-cancelable alert whose OK button starts PayPal profile sharing. mcontext must be an
     * Activity, because startActivityForResult is called on it after the cast, so the result goes
     * to that activity with REQUEST_CODE_PAYPAL_LOGIN.
     */
    public void dialogpaypalnotadd(final Context mcontext, String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        Log.d("PAYPAL", "inside dialogpaypalnotadd");
        builder.setTitle("" + title);
        builder.setMessage("" + msg).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent(mcontext, PayPalProfileSharingActivity.class);
                intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
                intent.putExtra(PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES, getOauthScopes());
                ((Activity) mcontext).startActivityForResult(intent, REQUEST_CODE_PAYPAL_LOGIN);
            }
        });

        builder.show();
    }
    /**
     * Joins an open competition with only the auth key and competition key. The reply goes to the
     * anonymous callback below, not to the fragment's OnSuccess.
     */
    private void playOpenCompetition(final String competition_auth) {
        JSONObject reqParams = new JSONObject();
        try {
            reqParams.put("auth_key", "" + ApplicationUtils.getAuthKey());
            reqParams.put("competition_auth", competition_auth);
            entity = new StringEntity(reqParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                    int status = object.getInt("status");
                    // Status handling matches the join branch of OnSuccess, except that status 3
                    // uses the alert title. On status 1 the new credit balance is stored before
                    // the game starts.
                    if (status == 1) {
                        GetAllCompititionsModel.DataBean dataBean = new GetAllCompititionsModel.DataBean();
                        // The bean passed to the game takes its key and status from the model that
                        // apiVersionName selects.
                        if (apiVersionName >= 7.0) {
                            dataBean.setCompetition_auth(newCompetitionWrapper.getData().getCompetition_auth());
                            dataBean.setStatus(newCompetitionWrapper.getData().getStatus());
                        } else {
                            dataBean.setCompetition_auth(compititionWrapper.getData().getCompetition_auth());
                            dataBean.setStatus(compititionWrapper.getData().getStatus());
                        }
                        ApplicationUtils.setcredits(object.getJSONObject("data").getString("credits"));
                        startActivity(new Intent(getActivity(), AppActivity.class).putExtra("challenge_auth", object.getJSONObject("data").getString("challenge_auth")).putExtra("gametype", "1").putExtra("wrapper", dataBean));
                    } else if (status == 2) {
                        popDialogThenClose(getActivity(), getResources().getString(R.string.app_name), object.getString("message"));
                    } else if (status == 4) {
                        popDialogThenClose(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                    } else if (status == 3) {
                        popDialog(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                    } else if (status == 0) {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        if (object != null) {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

            }

            // A failure body is parsed as JSON and its message is shown with the Buy Now option. A
            // body that is not JSON is only printed.
            @Override
            public void OnFailure(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    popDialog(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This variant parses its second argument as the JSON body.
            @Override
            public void OnFailure(String response, String tag) {
                try {
                    JSONObject object = new JSONObject(tag);
                    popDialog(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, "joinOpenChallenge", "user/join_open_challenge", entity, true,reqParams.toString());
    }
    /**
     * Joins a non-open competition. Its own entity field shadows the fragment's, so this request
     * never touches the shared body.
     */
    class MyGamePlayback implements CreditDialog.PlayGameCallback {
        StringEntity entity = null;
        int position;

        /**
         * Reads the status once, from the selected model, before building the request. The
         * dataBean handed to the game reuses that captured value.
         */
        @Override
        public void playgame() {
            JSONObject requestParams = new JSONObject();
            // Read from the model apiVersionName selects, as the other join paths do.
            final String competitionStatus = apiVersionName >= 7.0 ? newCompetitionWrapper.getData().getStatus() : compititionWrapper.getData().getStatus();
            try {
                requestParams.put("auth_key", ApplicationUtils.getAuthKey());
                requestParams.put("competition_auth", competition_auth);
                requestParams.put("tm", ""+ApplicationUtils.getInstance().getcurrentgmttimestamp());
                // Only non-playoff competitions are posted here. For a playoff competition the
                // method returns without a request or any message.
                if (!competitionStatus.equalsIgnoreCase("playoff")) {
                    // Sends "1" when RootCheck reports a rooted device and "0" otherwise, along
                    // with the device name.
                    if (RootCheck.isDeviceRooted())
                        requestParams.put("is_devicerooted", "1");
                    else
                        requestParams.put("is_devicerooted", "0");
                    requestParams.put("device_name", ApplicationUtils.device_name);
                    entity = new StringEntity(requestParams.toString());
                    ApplicationUtils.getApiParameters(requestParams);
                    // The reply comes to this anonymous callback under the tag join_challenge.
                    webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                        @Override
                        public void OnSuccess(String response, String tag) {
                            if (tag.equalsIgnoreCase("join_challenge") || tag.equalsIgnoreCase("join_playoff")) {
                                Log.d(Log_Tag, "Inside OnSuccess API_JOIN_CHALLANGE With response :  " + response);
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(response);
                                    int status = object.getInt("status");
                                    // On status 1 the returned credit balance is stored, then the
                                    // game AppActivity starts with the challenge key, gametype "1"
                                    // and the bean. Statuses 2, 3, 4 and 0 are handled as in
                                    // playOpenCompetition.
                                    if (status == 1) {
                                        ApplicationUtils.setcredits(object.getJSONObject("data").getString("credits"));
                                        GetAllCompititionsModel.DataBean dataBean = new GetAllCompititionsModel.DataBean();
                                        dataBean.setCompetition_auth(competition_auth);
                                        dataBean.setStatus(competitionStatus);
                                        startActivity(new Intent(getActivity(), AppActivity.class).putExtra("challenge_auth", object.getJSONObject("data").getString("challenge_auth")).putExtra("gametype", "1").putExtra("wrapper", dataBean));
                                    } else if (status == 2) {
                                        popDialogThenClose(getActivity(), getResources().getString(R.string.app_name), object.getString("message"));
                                    } else if (status == 4) {
                                        popDialogThenClose(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                                    } else if (status == 3) {
                                        popDialog(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                                    } else if (status == 0) {
                                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    try {
                                        if (object != null) {
                                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), object.getString("message"));
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                popDialog(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Like playOpenCompetition, this variant parses its second argument as the
                        // JSON body and shows its message with the Buy Now option.
                        @Override
                        public void OnFailure(String response, String code) {
                            try {
                                JSONObject object = new JSONObject(code);
                                popDialog(getActivity(), getResources().getString(R.string.alert), object.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, "join_challenge", "User/join_challenge", entity, true,requestParams.toString());

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

}
