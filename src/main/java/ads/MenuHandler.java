/*
 * Serves several unrelated callback roles from one target object and kind number, and each role
 * casts target to its own type. Toolbar clicks use the main activity to rate the app, open a
 * channel link or share a store link. notifyDone passes ad completion to an AdCallbackAction
 * target. invoke and accept forward events to player, analytics or DRM listeners, and
 * getInterpolation reads target as a string.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import analytics.AnalyticsListener;

import com.safedk.android.utils.Logger;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;

import drm.DrmEvents;

import metadata.Metadata;

import output.OutputQueue;

import player.AdCallbackAction;
import player.PlayerEvents;

import sink.Sink;

import util.Consumer;
import util.ListenerSet;

public final class MenuHandler implements Toolbar.OnMenuItemClickListener, Interpolator, ListenerSet.Event, Consumer, OutputQueue.Callback, Sink.Callback, MaxAdIds.AdSlotListener {

    public final int kind;

    public final Object target;

    public MenuHandler(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public float getInterpolation(float input) {
        // target must be a String; the eased value comes from Transition.f for that string and the
        // input.
        return Transition.f((String) target, input);
    }

    @Override
    public void invoke(Object object) {
        // kind 2 delivers target as metadata to a player listener; any other kind tells an
        // analytics listener it was released.
        switch (kind) {
            case 2:
                ((PlayerEvents.Listener) object).onMetadata((Metadata) target);
                return;
            default:
                ((AnalyticsListener) object).onReleased();
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) target;


        // The store URI uses this app's package name; if no app handles it, the
        // ActivityNotFoundException is caught and the click does nothing.
        if (item.getItemId() == R.id.action_rate) {
            try {
                startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
            }
        } else if (item.getItemId() == R.id.action_channel) {
            String link = "";
            // With no config nothing opens. A config without a channel leaves link empty, and the
            // empty link is still parsed and sent.
            if (activity.config != null) {
                if (activity.config.getChannel() != null) {
                    link = activity.config.getChannel();
                }
                // Try the official Telegram client first, then Telegram X
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // Binding the intent to one package makes startActivity throw when that app is
                    // missing, which falls through to the second package and then to the toast.
                    intent.setPackage("org.telegram.messenger");
                    startActivitySafely(activity, intent);
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        intent.setPackage("org.thunderdog.challegram");
                        startActivitySafely(activity, intent);
                    } catch (Exception ee) {
                        Toast.makeText(activity, "Kindly Install Telegram First", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (item.getItemId() == R.id.action_channel2) {
            // Same steps as action_channel, using the same config channel link.
            String link = "";
            if (activity.config != null) {
                if (activity.config.getChannel() != null) {
                    link = activity.config.getChannel();
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.setPackage("org.telegram.messenger");
                    startActivitySafely(activity, intent);
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        intent.setPackage("org.thunderdog.challegram");
                        startActivitySafely(activity, intent);
                    } catch (Exception ee) {
                        Toast.makeText(activity, "Kindly Install Telegram First", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (item.getItemId() == com.applovin.mediation.adapters.facebook.R.id.action_share) {
            try {
                // The default link is the store page for this package; a non-null share value from
                // config replaces it.
                String url = "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
                if (activity.config != null) {
                    if (activity.config.getShare() != null) {
                        url = activity.config.getShare();
                    }
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you Sportybet App which offers sportybet app,MAXIBETS TICKETS , free tips , Live footbal TV & livescore.  \n\n Click this link to download Sportybet app " + url + "\n\n");
                // Any failure while building or starting the chooser is caught, so the share then
                // does nothing.
                startActivitySafely(activity, Intent.createChooser(intent, "Share Via: "));
            } catch (Exception e) {
            }
        }
        // Returns true for every item, matched or not, so each click counts as handled.
        return true;
    }

    /**
     * Called for every outcome. target must implement AdCallbackAction, or the cast throws.
     */
    public void notifyDone(boolean granted) {

        ((AdCallbackAction) target).onAdFinished();
    }

    /**
     * Does nothing for a null intent; otherwise any exception from startActivity reaches the
     * caller, which is why the click handlers wrap it.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void accept(Object object) {
        // object must be a DRM event dispatcher and target an Exception; the exception goes to the
        // dispatcher's onError.
        DrmEvents.Dispatcher dispatcher = (DrmEvents.Dispatcher) object;
        Exception e = (Exception) target;
        dispatcher.onError(e);
    }

}
