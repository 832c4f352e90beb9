package util;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import api.ChannelModel;
import api.FragmentModel;

import app.content.StreamerFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import java.util.List;

/**
 * kind 5 names the tabs after target, the config's List of FragmentModel. kind 6 is the channel
 * click of target, a StreamerFragment.
 */
public final class LambdaDispatcher implements TabLayoutMediator.TabConfigurationStrategy, Consumer {

    public final Object target;
    public final int kind;

    public LambdaDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((FragmentModel) ((List) target).get(position)).getName());
    }

    /**
     * Opens the clicked channel's link once the interstitial is over.
     */
    @Override
    public void accept(Object object) {
        MainActivity activity = (MainActivity) ((StreamerFragment) target).requireActivity();
        Uri link = Uri.parse(((ChannelModel) object).getLink());
        activity.showInterstitial(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, link)));
    }
}
