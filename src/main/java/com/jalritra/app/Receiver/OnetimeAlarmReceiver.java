package com.jalritra.app.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.CompititionWrapper;

/**
 * Fires at the time JalritraFragment.setAlarm set for a competition (the "wrapper" extra) and
 * tells the user with a notification that the competition has ended; the notification opens
 * the app.
 */
public class OnetimeAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CompititionWrapper compititionWrapper = (CompititionWrapper) intent.getSerializableExtra("wrapper");
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "0")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(compititionWrapper.getTitle())
                .setContentText(context.getString(R.string.ended))
                .setContentIntent(pIntent)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same channel as the push notifications (MyFirebaseMessagingService).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("0", "Booking Updates", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(compititionWrapper.getCompetition_auth().hashCode(), builder.build());
    }
}
