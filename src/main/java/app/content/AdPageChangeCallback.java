/*
 * Shows an interstitial from MainActivity as the user moves between pager pages. It counts page
 * selections in activity.pageChanges against the interval in SuperModel.
 */
package app.content;

import androidx.viewpager2.widget.ViewPager2;

import api.SuperModel;

import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

public final class AdPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final SuperModel model;

    public AdPageChangeCallback(MainActivity activity, SuperModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Example: with interval 3, the first selection that sees a count of 4 shows an ad and
        // leaves the count at 1.
        if (activity.pageChanges > model.getInterval()) {
            activity.showInterstitial();
            activity.pageChanges = 0;
        }
        activity.pageChanges++;
    }
}
