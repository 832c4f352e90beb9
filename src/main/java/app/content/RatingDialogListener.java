/*
 * Handles the rating dialog's buttons. Positive opens the app's store listing, negative records a
 * refusal in the "RATER" preferences, and any other button does nothing.
 */
package app.content;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

public final class RatingDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RatingDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                // Positive button: open the store listing
                var rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.texaminc.nigeria.betwaybet9ja3.sportybetapp"));
                // If no installed app handles the market scheme, ActivityNotFoundException is
                // caught and the click does nothing.
                try {
                    activity.startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Negative button: remember that the user declined
                var preferences = activity.getSharedPreferences("RATER", Context.MODE_PRIVATE);
                var editor = preferences.edit();
                // The refusal is stored under the key "NO THANKS", and code that reads the "RATER"
                // file must use exactly that key.
                editor.putBoolean("NO THANKS", true);
                editor.apply();
                break;
        }
    }
}
