/*
 * Posts one notification each time the work runs: it makes sure the "push" channel exists, builds
 * a notification titled with the app name that opens MainActivity when tapped, then reports
 * success so the work is not retried.
 */
package pushnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;

/**
 * The periodic push: a notification that opens the app.
 */
public class PushWorker extends Worker {

    public PushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    public @NonNull Result doWork() {
        Context c = getApplicationContext();
        NotificationManager manager = c.getSystemService(NotificationManager.class);
        // The channel must exist before notify can post to it on Android 8 and later; creating it
        // again with the same id on every run does not add a second channel.
        manager.createNotificationChannel(new NotificationChannel("push", c.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(c, 0, new Intent(c, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(c, "push")
                .setSmallIcon(R.drawable.ic_push)
                .setContentTitle(c.getString(R.string.app_name))
                .setContentText(c.getString(R.string.push_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // The fixed id 1 makes each run replace the previous notification rather than add another.
        manager.notify(1, notification);
        return Result.success();
    }
}
