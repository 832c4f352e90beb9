/*
 * Lets one target object and kind number serve several callback roles, and each role casts target
 * to its own type, throwing ClassCastException on a mismatch. invoke picks by kind which player
 * event to send: 1 sends metadata, 2 sends state, and any other kind sends the item list.
 * loadInterstitial treats target as the main activity, adds its banner, then loads an
 * interstitial.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import player.MediaMetadata;
import player.PlayerEvents;
import player.PlayerImpl;

import util.ListenerSet;

import java.util.List;

public final class AdInitializer implements ListenerSet.Event, UnityAdIds.UnityAdSlotCallback, AdsRegistry.AdHolderProvider {

    public final int kind;

    public final Object target;

    public final void loadInterstitial() {
        MainActivity a = (MainActivity) target;
        AdsRegistry.addBanner(a.bannerContainer, a);
        // MAX loads only for network 1 with maxSlot.enabled set, and Unity only for network 2 with
        // unitySlot.ready set; otherwise only the banner is added.
        if (AdsRegistry.interstitialNetwork == 1 && AdsRegistry.maxSlot.enabled) {
            AdsRegistry.maxSlot.interstitial = new MaxInterstitialAd(AdsRegistry.maxSlot.interstitialUnitId, a);
            AdsRegistry.maxSlot.interstitial.loadAd();
            AdsRegistry.maxSlot.interstitial.setListener(new InterstitialRetryListener(AdsRegistry.maxSlot));
        } else if (AdsRegistry.interstitialNetwork == 2 && AdsRegistry.unitySlot.ready) {
            AdsRegistry.unitySlot.loadAd();
        }

    }

    public AdInitializer(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public void invoke(Object object) {
        switch (kind) {
            case 1:
                ((PlayerEvents.Listener) object).onMediaMetadataChanged((MediaMetadata) target);
                break;
            case 2:
                ((PlayerEvents.Listener) object).onStateChanged(((PlayerImpl) target).state);
                break;
            default:
                ((PlayerEvents.Listener) object).onItemsChanged((List) target);
                break;
        }
    }
}
