/*
 * Robolectric tests of MainActivity's toolbar actions, its once-a-day rating dialog, the
 * interstitial shown on page changes and the hourly push work. Starts within one test share the
 * app's SharedPreferences, so their order matters.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import ads.AdsRegistry;

import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import server.AppHost;

public class MenuTest extends AppTest {

    /**
     * Returns the next activity intent that the action started, or null when none started.
     */
    static Intent click(MainActivity a, int id) {
        a.toolbar.getMenu().performIdentifierAction(id, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Makes the package manager resolve, or stop resolving, the channel link for pkg, so the
     * channel menu items see that app as installed or not.
     */
    static void install(String pkg, boolean present) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sportstips")).setPackage(pkg);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        if (present) pm.addResolveInfoForIntent(open, info);
        else pm.removeResolveInfosForIntent(open, pkg);
    }

    @Test public void menuItems() throws Exception {
        MainActivity none = start();
        // With no server the config never loads, so the channel item starts nothing.
        assertNull(click(none, R.id.action_channel));
        serve("", "");
        MainActivity a = start();
        assertEquals("market://details?id=" + a.getPackageName(), click(a, R.id.action_rate).getDataString());
        // The share action starts a chooser; the intent it wraps carries the text, which holds the
        // served share page.
        Intent share = click(a, R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://localhost:8642/share.html"));

        // From here, starting an intent that no installed activity resolves fails, so only the
        // registered package can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("org.telegram.messenger", true);
        assertEquals("org.telegram.messenger", click(a, R.id.action_channel).getPackage());
        install("org.telegram.messenger", false);
        install("org.thunderdog.challegram", true);
        assertEquals("org.thunderdog.challegram", click(a, R.id.action_channel2).getPackage());
        install("org.thunderdog.challegram", false);
        // With neither package resolvable, no activity starts and the toast asks the user to
        // install the app.
        assertNull(click(a, R.id.action_channel));
        assertEquals("Kindly Install Telegram First", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Renaming the first "share" string in config makes the share text fall back to the store
        // listing link.
        serve("\"share\"", "\"noshare\"");
        share = click(start(), R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
    }

    @Test public void ratingDialogOnceADayForReturningUsers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Zeroing dailyuser makes the next start count as a new day.
        Runnable nextDay = () -> app.getSharedPreferences("main", 0).edit().putLong("dailyuser", 0).apply();
        serve("", "");
        // the fall-back's failed first URL keeps the first start's user new
        start();
        start();
        // The second start on the same day shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        nextDay.run();
        MainActivity a = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's store link starts only once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        // Clearing the shadow's latest dialog lets the following null check see only dialogs shown
        // after this point.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        nextDay.run();
        // no store app: rating leaves the app running
        start();
        // Checks are turned on only for the click and off again after the looper runs, so only the
        // store intent is affected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        nextDay.run();
        start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("RATER", 0).getBoolean("NO THANKS", false));
        ShadowDialog.reset();
        nextDay.run();
        start();
        // After a refusal the dialog stays away even on a new day.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test public void pageChangesShowTheInterstitial() throws Exception {
        serve("", "");
        MainActivity a = start();
        assertTrue(AppHost.runUntil(() -> AdsRegistry.maxSlot.interstitial.isReady(), 5000));
        // From a count of 0, the changes to pages 1, 2 and 1 leave the ad ready, and the change to
        // page 0 shows and consumes it.
        a.pageChanges = 0;
        // interval 2: the fourth change shows it
        for (int page : new int[] {1, 2, 1}) {
            a.viewPager.setCurrentItem(page, false);
        }
        assertTrue(AdsRegistry.maxSlot.interstitial.isReady());
        a.viewPager.setCurrentItem(0, false);
        assertFalse(AdsRegistry.maxSlot.interstitial.isReady());
    }

    @Test public void pushWorkIsScheduledAndPostsItsNotification() throws Exception {
        serve("", "");
        MainActivity a = start();
        WorkManager work = WorkManager.getInstance(a);
        // Start-up enqueues a unique periodic work named push.notification.
        WorkInfo push = work.getWorkInfosForUniqueWork("push.notification").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, push.getState());
        // The work spec is read off the main thread because Room refuses main-thread queries by
        // default; 3600000 ms is one hour.
        assertEquals(3600000L, (long) CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(a).getWorkDatabase()
                .workSpecDao().getWorkSpec(push.getId().toString()).intervalDuration).get());

        // Running the worker once directly avoids waiting for the periodic run.
        OneTimeWorkRequest once = OneTimeWorkRequest.from(pushnotification.PushWorker.class);
        work.enqueue(once);
        // The worker runs asynchronously, so this polls for up to 10 seconds until one
        // notification is posted.
        assertTrue(AppHost.runUntil(() -> shadowOf(a.getSystemService(NotificationManager.class)).size() == 1, 10000));
        android.app.Notification n = shadowOf(a.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(a.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        // Tapping the notification targets MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
