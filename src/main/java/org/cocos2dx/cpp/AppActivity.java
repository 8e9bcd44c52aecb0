/*
 * Hosts the native game screen and answers messages from it over AndroidNDKHelper, with this
 * activity registered as the receiver in onCreate. The launching Intent supplies the game type
 * and, for game type "1", the competition data and challenge id, which are kept in fields for the
 * later score upload. The public methods that take one JSONObject are the handlers for those
 * messages: they send the game type, play sounds, post the score or close the screen. The server's
 * reply to the score post comes back through OnSuccess, which shows any message and hands it to
 * the caller as the activity result.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.models.GetAllCompititionsModel;
import com.jalritra.app.utils.RootCheck;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity implements WebServiceCallBack {
    private static final String Log_tag = "AppActivity";
    /**
     * Static, so it stays true for the whole process once any instance has been created, and later
     * instances learn that the native side is already running.
     */
    static Boolean isLibraryLoaded = false;
    WebServiceApi webServiceApi;

    StringEntity entity;
    String gametype = "";
    /**
     * Set only when gametype is "1", yet submitGameScoreOnServer reads it, so score upload relies
     * on the "wrapper" extra having been supplied.
     */
    GetAllCompititionsModel.DataBean compititionWrapper = null;
    String challenge_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance as the target for messages coming from the native side.
        AndroidNDKHelper.SetNDKReciever(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The launching Intent must carry a "gametype" extra, because the next line calls
        // equalsIgnoreCase on it.
        gametype    =   getIntent().getStringExtra("gametype");

        if(gametype.equalsIgnoreCase("1")) {
            compititionWrapper  =   (GetAllCompititionsModel.DataBean)getIntent().getSerializableExtra("wrapper");
            challenge_id = getIntent().getStringExtra("challenge_auth");
        }

        webServiceApi = new WebServiceApi(this, this);

        // Called after gametype is read, because a restart message carries the current game type.
        checkIfLibraryAlreadyLoaded();

        // setStatusBarColor needs API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    /**
     * Sleeps 300 ms on the calling thread, then replies with setGameTypeFromNative, for example
     * {"gametype":"1"}.
     */
    public void getGameType(JSONObject prm){
        //short delay before sending the game type to the native side
        try {
            Thread.sleep(300);
            JSONObject obj =   new JSONObject().put("gametype",gametype);
            AndroidNDKHelper.SendMessageWithParameters("setGameTypeFromNative",obj);
        } catch (Exception e) {e.printStackTrace();
        }
    }

    /**
     * play sound effect from js
     */
    public void playSoundEffectInNative(JSONObject object) {

        try {
            // Reads the sound name from "data". If the key is missing, a JSONException reaches the
            // outer catch and nothing plays.
            JSONObject mObj = new JSONObject(object.toString());
            String mData = mObj.getString("data");
            System.out.println(mData);
            // Unknown names fall back to the click sound. Matching ignores case, so "EXPLOSION"
            // selects R.raw.explosion.
            int resouceid = R.raw.effect_click;
            if (mData.equalsIgnoreCase("combo_amazing")) {
                resouceid = R.raw.combo_amazing;
            } else if (mData.equalsIgnoreCase("combo_awesome")) {
                resouceid = R.raw.combo_awesome;
            } else if (mData.equalsIgnoreCase("combo_great")) {
                resouceid = R.raw.combo_great;
            } else if (mData.equalsIgnoreCase("effect_click")) {
                resouceid = R.raw.effect_click;
            } else if (mData.equalsIgnoreCase("explosion")) {
                resouceid = R.raw.explosion;
            } else if (mData.equalsIgnoreCase("level_complete")) {
                resouceid = R.raw.level_complete;
            } else if (mData.equalsIgnoreCase("match_one")) {
                resouceid = R.raw.match_one;
            } else if (mData.equalsIgnoreCase("match_two")) {
                resouceid = R.raw.match_two;
            } else if (mData.equalsIgnoreCase("match_three")) {
                resouceid = R.raw.match_three;
            } else if (mData.equalsIgnoreCase("match_four")) {
                resouceid = R.raw.match_four;
            } else if (mData.equalsIgnoreCase("match_five")) {
                resouceid = R.raw.match_five;
            } else if (mData.equalsIgnoreCase("match_six")) {
                resouceid = R.raw.match_six;
            } else if (mData.equalsIgnoreCase("match_seven")) {
                resouceid = R.raw.match_seven;
            } else if (mData.equalsIgnoreCase("match_eight")) {
                resouceid = R.raw.match_eight;
            } else if (mData.equalsIgnoreCase("menu_music")) {
                resouceid = R.raw.menu_music;
            } else if (mData.equalsIgnoreCase("sound_tick")) {
                resouceid = R.raw.sound_tick;
            } else if (mData.equalsIgnoreCase("swap")) {
                resouceid = R.raw.swap;
            }

            // Each call builds its own MediaPlayer, so effects requested close together can
            // overlap.
            MediaPlayer mp = MediaPlayer.create(getApplicationContext(),resouceid);
            try {
                if(mp.isPlaying()){
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(),resouceid);
                }
                mp.start();
                // Once playback ends, the player stops and releases itself, so no reference to it
                // is kept anywhere.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.stop();
                        mp.release();
                    }
                });
            } catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The first instance in a process only sets the flag. Each later instance sends
     * restartGameFromAndroid with its gametype, so the running native game restarts in the right
     * mode.
     */
    public void checkIfLibraryAlreadyLoaded(){
        try{
            if(isLibraryLoaded){
                JSONObject obj =   new JSONObject().put("gametype",gametype);
                AndroidNDKHelper.SendMessageWithParameters("restartGameFromAndroid",obj);
            }
            isLibraryLoaded =   true;
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * The whole native payload is sent as one string under "game_process", together with the
     * challenge and competition ids, a GMT timestamp, a root flag of "1" or "0" and the device
     * name.
     */
    public void submitGameScoreOnServer(JSONObject prm){
        JSONObject postData =   new JSONObject();
        try {
            postData.put("game_process",prm.toString());
            postData.put("challenge_auth",challenge_id);
            postData.put("competition_auth",compititionWrapper.getCompetition_auth());

            // Adding the timestamp to "" turns it into a String before it is stored.
            postData.put("tm", ""+ ApplicationUtils.getInstance().getcurrentgmttimestamp());

            if(RootCheck.isDeviceRooted()){
                postData.put("is_devicerooted", "1");
            } else{
                postData.put("is_devicerooted", "0");
            }

            postData.put("device_name", ApplicationUtils.device_name);

            compititionWrapper.getStatus().equalsIgnoreCase("playoff");

            // The body is built before getApiParameters runs, so anything that call adds to
            // postData reaches only the last argument.
            entity  = new StringEntity(postData.toString());
            ApplicationUtils.getApiParameters(postData);
            // Posts to User/update_gamescore. The server's reply is delivered to OnSuccess on this
            // activity.
            webServiceApi.PostJSONMethodNew(this,"User_update_gamescore","User/update_gamescore",entity,true,postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Log.d("PTEST4", "submitGameScoreOnServer:  "+e.getMessage());
            e.printStackTrace();
        }
    }

    public void closeGameScreen(JSONObject prm){
        finish();
    }

    @Override
    public void OnSuccess(String serverResponse, String ApiName) {

        JSONObject jsonObject   =   null;
        try {
            jsonObject    =   new JSONObject(serverResponse);
            if (jsonObject.getInt("status") == 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.this);
                builder.setTitle(getResources().getString(R.string.alert));
                builder.setMessage(jsonObject.getString("message"))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                                finish();
                            }
                        });

                Dialog statusAlert = builder.create();
                statusAlert.setCancelable(false);
                statusAlert.setCanceledOnTouchOutside(false);

                // If "show_message_to_user" is missing, a JSONException skips the return below,
                // and control reaches the general path with jsonObject already set.
                if(!jsonObject.getString("show_message_to_user").equals("no")){
                    statusAlert.show();
                }
                return;
            }
        } catch (JSONException e) {
        }

        // Reuses the launching Intent as the result, so the caller gets back its own extras plus
        // "message".
        Intent in = getIntent();
        try {
            // If the response did not parse, jsonObject is null and no dialog appears. The
            // "message" lookup on the next lines then throws too, so no message extra is added.
            if(jsonObject != null && !jsonObject.getString("show_message_to_user").equals("no")){
                ApplicationUtils.popDialog(this,getResources().getString(R.string.app_name),new JSONObject(serverResponse).getString("message"));
            }
            in.putExtra("message",new JSONObject(serverResponse).getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure, so the caller gets RESULT_OK with or without a message.
        setResult(RESULT_OK, in);
    }

    @Override
    public void OnFailure(String serverResponse) {

    }

    @Override
    public void OnFailure(String serverResponse, String apiName) {

    }
}
