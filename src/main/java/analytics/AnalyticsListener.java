package analytics;

/** Told when analytics are reset or released; both do nothing unless overridden. */
public interface AnalyticsListener {
    default void onReset() {
    }

    default void onReleased() {
    }
}
