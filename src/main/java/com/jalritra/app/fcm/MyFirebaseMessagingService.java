/*
 * Receives Firebase Cloud Messaging data messages and turns them into a launcher badge, in-app
 * signals and system notifications. onMessageReceived reads the data, body and badge_count
 * entries, parses data as JSON into MessageData and picks a path by its type. Chat and follow
 * messages are broadcast locally, shown as a bottom sheet while MainActivity.context is set, and
 * posted as a notification unless the sender is the signed-in user. Other types post a
 * notification and broadcast only the type, and a message whose data cannot be turned into
 * MessageData posts its body alone. showNotification builds every notification that
 * onMessageReceived posts, on channel "0", opening MainActivity when tapped.
 */
package com.jalritra.app.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.SplashActivity;
import com.jalritra.app.bottomsheet.HomeBottomSheetFragment;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Context context;

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Firebase hands over this device's push token here. It is kept as the device_token that the
     * app sends at login and at each token check, so the server can reach this device.
     */
    @Override
    public void onNewToken(String token) {
        ApplicationUtils.saveGCMId(token);
    }

    /**
     * Entry point for each incoming message; only the data map is read, so any notification
     * payload the sender adds is never read here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("Firebase", "Notification received : " + remoteMessage);

        // Empty defaults mean the string comparisons further down never start from null for these
        // locals when data is absent.
        String message_from = "";
        String competition_auth = "";
        String type = "";
        String title = "";
        String badgeCount = "";

        String data = null;
        String body = null;

        // The data entry holds a JSON object with message_from, type and title, while body,
        // badge_count, competition_auth and title also sit as plain entries in the map.
        data = remoteMessage.getData().get("data");
        body = remoteMessage.getData().get("body");
        badgeCount = remoteMessage.getData().get("badge_count");

        Log.d("FIREB", "onMessageReceived: "+data);

        Gson gson = new GsonBuilder().create();
        // Gson returns null for a null string, so a message without a data entry leaves
        // messageData null and falls through to the body-only notification at the bottom.
        MessageData messageData = gson.fromJson(data, MessageData.class);

        if (messageData != null){

            if (data != null){
                message_from = messageData.getMessage_from();
                // competition_auth comes from the top-level map rather than the JSON, and
                // badge_count and body are read again from the same map here.
                competition_auth = remoteMessage.getData().get("competition_auth");
                type = messageData.getType();
                title  = messageData.getTitle();
                badgeCount = remoteMessage.getData().get("badge_count");
                body = remoteMessage.getData().get("body");
            }

            // Each null is turned into an empty string so that equalsIgnoreCase and string
            // concatenation below work on a value.
            if (body == null) {
                body = "";
            }
            if (message_from == null) {
                message_from = "";
            }
            if (competition_auth == null) {
                competition_auth = "";
            }
            if (type == null){
                type = "";
            }
            if (title == null){
                title = "";
            }
            /*
             * Update Badge Count
             */
            if (badgeCount != null && !badgeCount.equalsIgnoreCase("")){
                int count = Integer.parseInt(badgeCount);
                ShortcutBadger.applyCount(this, count);
                ApplicationUtils.setBadgecount(count);
            }
            // type is never null at this point because of the defaulting above, so this branch
            // runs for "chat" or "follow" in any letter case, for example "Chat" or "FOLLOW".
            if (type  != null && type.equalsIgnoreCase("CHAT") || type.equalsIgnoreCase("follow")){

                // Follow messages take this block and chat messages the else block; the only
                // difference is that this block also puts the top-level title entry into the
                // broadcast.
                if (type  != null && type.equalsIgnoreCase("follow")){
                    if (message_from != null) {
                        if (title == null) {
                            title = getResources().getString(R.string.app_name);
                        }
                        if (competition_auth == null || !competition_auth.equalsIgnoreCase("")) {
                        }
                        try {
                            // In-process broadcast on the action "custom-event-name", delivered
                            // through LocalBroadcastManager to receivers registered for that
                            // action in this app.
                            Intent intent = new Intent("custom-event-name");
                            intent.putExtra("type", type);
                            intent.putExtra("title", remoteMessage.getData().get("title"));
                            intent.putExtra("message_from", message_from);
                            intent.putExtra("username", title);
                            intent.putExtra("message", body);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            // The sheet is built each time but shown only when
                            // MainActivity.context is set, which is the sign used here that
                            // MainActivity is available to host it.
                            HomeBottomSheetFragment bottomSheetFragment = new HomeBottomSheetFragment();

                            if (MainActivity.context != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", type);
                                // The sheet text prefixes the sender; for example a message_from
                                // of "u42" reads "u42 sent you a message".
                                bundle.putString("message_from", message_from + " sent you a message");
                                bundle.putString("username", title);
                                bundle.putString("message", body);
                                bottomSheetFragment.setArguments(bundle);
                                if (MainActivity.context != null) {
                                    bottomSheetFragment.show(MainActivity.context.getSupportFragmentManager(), "Black String", message_from + " sent you a message", body);
                                }
                            }
                        } catch (Exception e) {
                            // A failure in the broadcast or the sheet is only logged, and the
                            // system notification below still runs.
                            e.printStackTrace();
                        }

                        if (body != null && !body.equalsIgnoreCase("")) {
                            // Messages whose message_from equals the signed-in user's auth key,
                            // compared without case, get no system notification, and neither does
                            // an empty body.
                            if (message_from != null && !message_from.equalsIgnoreCase(ApplicationUtils.getInstance().getAuth_key()))
                            {
                                // Show push notification
                                Log.d("####", "Sending Notification");
                                Random generator = new Random();
                                // The random value passed in falls in 0 to 9998.
                                showNotification(body, generator.nextInt(9999), title);
                            }
                        }
                    }
                }else {
                    // Chat path: the same broadcast, bottom sheet and notification steps as the
                    // follow path, without the title extra.
                    if (message_from != null) {
                        if (title == null) {
                            title = getResources().getString(R.string.app_name);
                        }
                        if (competition_auth == null || !competition_auth.equalsIgnoreCase("")) {
                        }
                        try {
                            Intent intent = new Intent("custom-event-name");
                            intent.putExtra("type", type);
                            intent.putExtra("message_from", message_from);
                            intent.putExtra("username", title);
                            intent.putExtra("message", body);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                            HomeBottomSheetFragment bottomSheetFragment = new HomeBottomSheetFragment();

                            if (MainActivity.context != null) {

                                Bundle bundle = new Bundle();
                                bundle.putString("type", type);
                                bundle.putString("message_from", message_from + " sent you a message");
                                bundle.putString("username", title);
                                bundle.putString("message", body);
                                bottomSheetFragment.setArguments(bundle);
                                if (MainActivity.context != null) {
                                    bottomSheetFragment.show(MainActivity.context.getSupportFragmentManager(), "Black String", message_from + " sent you a message", body);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (body != null && !body.equalsIgnoreCase("")){
                            if (message_from != null && !message_from.equalsIgnoreCase(ApplicationUtils.getInstance().getAuth_key())){
                                // Show push notification
                                Log.d("####", "Sending Notification");
                                Random generator = new Random();
                                showNotification(body, generator.nextInt(9999), title);
                            }
                        }
                    }
                }
            }else {
                // Types other than chat and follow post the body under the app name, when the body
                // is not empty, and then broadcast only the type.
                if (body != null && !body.equalsIgnoreCase("")){
                    showNotification(body, 0, getResources().getString(R.string.app_name));
                }
                try {
                    Intent intent = new Intent("custom-event-name");
                    intent.putExtra("type", type);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else {
            // No parsable data: the raw body entry is posted under the app name, and this branch
            // sets no badge and sends no broadcast.
            showNotification(remoteMessage.getData().get("body"),1,getResources().getString(R.string.app_name));
        }
    }

    /**
     * Target type for the JSON in the data entry; Gson fills the private fields by matching the
     * JSON keys message_from, type and title to the field names. It is static so Gson can create
     * it without an enclosing service instance.
     */
    private static final class MessageData {
        private String message_from;
        private String type;

        public String getMessage_from() {
            return message_from;
        }

        public void setMessage_from(String message_from) {
            this.message_from = message_from;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;
    }

    /**
     * Builds and posts a notification with the given text as both the collapsed and the expanded
     * body and title as its heading; tapping it opens MainActivity.
     */
    public void showNotification(String message, int i, String title) {

        String channelId = "0"; // The id of the channel.
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, finishing any activities above
        // it, and hands it the intent instead of starting a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // MainActivity can read this extra to tell that it was opened from a notification.
        intent.putExtra("fromnotification", true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // PRIORITY_MAX governs how urgent the alert is below Android O; from O on, the channel
        // importance set further down applies instead.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,channelId )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setLargeIcon(icon)
                .setOnlyAlertOnce(true)

                .setSound(defaultSoundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message);
        // Cancel old intent and create new one
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pIntent);
        Notification notification = notificationBuilder.build();
        // The notification is removed from the shade once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//Automatically Cancel Notification

        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_VIBRATE;//Notification Will be Automatically Set to Vibrate
        if (notificationManager != null) {
            Log.d("Firebase", "notificationManager is NOT null ");
            try {
                // From Android O a notification needs a channel; creating a channel whose id
                // already exists leaves the existing channel as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence channelName = "Booking Updates";
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationManager .createNotificationChannel(notificationChannel);
                }
                // The notify id is parsed from channelId, so each call posts under id 0 and
                // replaces the previous notification posted by this method.
                notificationManager.notify(Integer.parseInt(channelId), notification);
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            Log.d("Firebase", "notificationManager is null ");
        }
    }


    /**
     * Posts messageBody on channel "1" with notify id 1, opening SplashActivity when tapped;
     * FLAG_ONE_SHOT lets the PendingIntent fire only once.
     */
    private void sendNotification(String messageBody) {

        String channelId = "1"; // The id of the channel.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this ,channelId)
                .setSmallIcon(getNotificationIcon())
                .setContentText(messageBody)
                .setAutoCancel(true)

                .setSound(defaultSoundUri)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence channelName = "Booking Updates";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationManager .createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(Integer.parseInt(channelId), notificationBuilder.build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Supplies the small icon for sendNotification, returning R.mipmap.ic_launcher on every API
     * level.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return useWhiteIcon ?  R.mipmap.ic_launcher :  R.mipmap.ic_launcher;
    }
}
