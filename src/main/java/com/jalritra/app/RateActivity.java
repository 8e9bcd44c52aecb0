/*
 * Shows a screen for rating another user within a competition and posting written feedback.
 * onCreate binds the views, reads the competition and user details from the launching Intent, and
 * fills the header. The three rating buttons share onClick, which restyles them as a single-choice
 * group and records a rating string. Submit posts a JSON request through WebServiceApi, which
 * calls back into OnSuccess or OnFailure. A successful rating shows a dialog that sets RESULT_OK
 * and closes the screen.
 */
package com.jalritra.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.ui.CircleImageView;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RateActivity extends AbsGenericActivity implements WebServiceCallBack {
    private final String Log_Tag = RateActivity.class.getSimpleName();
    WebServiceApi webServiceApi;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvUsername)
    TextView tvUsername;
    @Bind(R.id.profile_pic)
    CircleImageView profilePic;
    @Bind(R.id.container_toolbar)
    RelativeLayout containerToolbar;
    @Bind(R.id.MainLayout)
    RelativeLayout MainLayout;
    @Bind(R.id.compititiontitle)
    TextView compititiontitle;
    @Bind(R.id.positivebtn)
    TextView positivebtn;
    @Bind(R.id.neutralbtn)
    TextView neutralbtn;
    @Bind(R.id.nagativebtn)
    TextView nagativebtn;
    @Bind(R.id.btnlayout)
    LinearLayout btnlayout;
    @Bind(R.id.feebackedttxt)
    EditText feebackedttxt;
    @Bind(R.id.submitfeedback)
    TextView submitfeedback;
    /**
     * Starts at "5.0", matching the positive choice, so submitting without tapping a rating button
     * sends the top rating.
     */
    String rating = "5.0";
    /**
     * The string fields default to "", except the two rating-auth fields, which stay null when
     * their extra is absent.
     */
    String competition_auth = "", username = "", auth_key = "", userProfile = "", userrating = "",
            ratby_user_auth,
            useraddress = "", competition_title = "", rat_to_user_auth;
    String comment;
    String environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_rate);
        // Binding must come after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        // Passing this as the callback routes request results back into OnSuccess and OnFailure.
        webServiceApi = new WebServiceApi(this, this);

        // Each extra is read only when present, so missing keys leave the field defaults in place.
        if (getIntent().hasExtra("competition_auth")) {
            competition_auth = getIntent().getExtras().getString("competition_auth");
        }
        if (getIntent().hasExtra("auth_key")) {
            auth_key = getIntent().getExtras().getString("auth_key");
        }
        if (getIntent().hasExtra("rat_to_user_auth")) {
            ratby_user_auth = getIntent().getExtras().getString("rat_to_user_auth");
        }
        if (getIntent().hasExtra("rat_to_user_auth")) {
            rat_to_user_auth = getIntent().getExtras().getString("rat_to_user_auth");
        }
        if (getIntent().hasExtra("userProfile")) {
            userProfile = getIntent().getExtras().getString("userProfile");
        }
        if (getIntent().hasExtra("username")) {
            username = getIntent().getExtras().getString("username");
        }
        if (getIntent().hasExtra("competition_title")) {
            competition_title = getIntent().getExtras().getString("competition_title");
        }

        // An empty or null URL skips the Picasso load, leaving the profile image view as it was
        // inflated.
        if (userProfile != null && !userProfile.isEmpty()) {
            Picasso.with(RateActivity.this)
                    .load(userProfile)
                    .into(profilePic);
        }
        tvUsername.setText(username);
        // The hint is the localized prefix, a space, then the username, e.g. a username of "sam"
        // yields the prefix followed by " sam".
        feebackedttxt.setHint(getString(R.string.leave_feedback_for) + " " + username);

        compititiontitle.setText(competition_title);
    }

    @Override
    public void OnSuccess(String result, String callName) {


        // Only results tagged "rate_to_user" are handled; other call names are ignored.
        if (callName.equalsIgnoreCase("rate_to_user")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A true status closes the screen through the local popDialog; a false status
                // shows a plain alert and leaves the user here to retry.
                if (jsonObject.getBoolean("status")) {
                    popDialog(RateActivity.this, getResources().getString(R.string.app_name), jsonObject.getString("message"));

                } else {

                    ApplicationUtils.popDialog(RateActivity.this, getResources().getString(R.string.alert), jsonObject.getString
                            ("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so the OK button is the only way on,
     * and it finishes the rating flow.
     */
    public void popDialog(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Appending "" turns a null title or message into the text "null" instead of passing null
        // to the builder.
        builder.setTitle(title + "");
        builder.setMessage(msg + "").setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The result is set before onBackPressed so the calling activity receives
                        // RESULT_OK when this screen closes.
                        setResult(RESULT_OK);
                        RateActivity.this.onBackPressed();
                    }
                });


        builder.show();


    }

    @Override
    public void OnFailure(String result) {


        // The failure body is expected to be JSON with a "message" field; anything else only
        // prints a stack trace and shows nothing.
        try {
            JSONObject jsonObject = new JSONObject(result);
            ApplicationUtils.popDialog(RateActivity.this, getResources().getString(R.string.alert), jsonObject.getString
                    ("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String error, String tag) {

    }

    /**
     * One handler serves every click-bound view; the case is chosen by view id.
     */
    @OnClick({R.id.btnBack, R.id.positivebtn, R.id.neutralbtn, R.id.nagativebtn, R.id.submitfeedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.positivebtn:

                // Each rating case gives the tapped button the green background and white text and
                // turns the other two gray, so exactly one choice looks selected; the recorded
                // values are 5.0, 3.0 and 1.0.
                positivebtn.setBackgroundResource(R.drawable.round_green_btn);
                neutralbtn.setBackgroundResource(R.drawable.round_gray_btn);
                nagativebtn.setBackgroundResource(R.drawable.round_gray_btn);
                positivebtn.setTextColor(Color.WHITE);
                neutralbtn.setTextColor(getResources().getColor(R.color.greydark_color));
                nagativebtn.setTextColor(getResources().getColor(R.color.greydark_color));
                rating = "5.0";
                break;
            case R.id.neutralbtn:

                neutralbtn.setBackgroundResource(R.drawable.round_green_btn);
                positivebtn.setBackgroundResource(R.drawable.round_gray_btn);
                nagativebtn.setBackgroundResource(R.drawable.round_gray_btn);
                neutralbtn.setTextColor(Color.WHITE);
                positivebtn.setTextColor(
                        getResources().getColor(R.color.greydark_color));
                nagativebtn.setTextColor(getResources().getColor(R.color.greydark_color));
                rating = "3.0";
                break;
            case R.id.nagativebtn:

                nagativebtn.setBackgroundResource(R.drawable.round_green_btn);
                neutralbtn.setBackgroundResource(R.drawable.round_gray_btn);
                positivebtn.setBackgroundResource(R.drawable.round_gray_btn);
                nagativebtn.setTextColor(Color.WHITE);
                positivebtn.setTextColor(
                        getResources().getColor(R.color.greydark_color));
                neutralbtn.setTextColor(getResources().getColor(R.color.greydark_color));
                rating = "1.0";
                break;
            case R.id.submitfeedback:


                // A comment is required; with empty text nothing is sent, and the field shows an
                // error and takes focus instead.
                if (feebackedttxt.getText().toString().length() > 0) {
                    StringEntity entity = null;
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("auth_key", ApplicationUtils.getAuthKey());
                        obj.put("competition_auth", competition_auth);
                        obj.put("environment", ApplicationUtils.enviroment);
                        // The rater is taken from the stored auth key, the same value sent as
                        // auth_key.
                        obj.put("ratby_user_auth", ApplicationUtils.getAuthKey());
                        obj.put("rating", rating + "");
                        obj.put("rat_to_user_auth", rat_to_user_auth);
                        // The comment text goes through ApplicationUtils.getEncodedString before
                        // it is placed in the request.
                        obj.put("comment", ApplicationUtils.getEncodedString(feebackedttxt.getText().toString()));
                        obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                        // If building the JSON or the entity throws, entity stays null and the
                        // request below is still made with it.
                        entity = new StringEntity(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // The entity was already serialized from obj, so any change this call makes to
                    // obj reaches only the string passed as the last argument, not the posted
                    // entity.
                    ApplicationUtils.getApiParameters(obj);
                    // Tagged "rate_to_user" so OnSuccess can recognize the reply.
                    webServiceApi.PostJSONMethodNew(this, "rate_to_user", "payment/rate_to_user", entity, true, obj.toString());
                } else {
                    feebackedttxt.setError("leave comment");
                    feebackedttxt.requestFocus();
                }
                break;


        }
    }
}
