package player;

/**
 * Told when the interstitial that a caller waited for is over.
 */
public interface AdCallbackAction {
    void onAdFinished();
}
