package video;

import android.view.Display;

/** Times video frame releases to the display's vsync. */
public final class FrameReleaseHelper {

    /** Marks a duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** Nanoseconds between vsyncs, or TIME_UNSET. */
    public long vsyncDurationNs = TIME_UNSET;
    /** How long after a vsync frames are released, in nanoseconds, or TIME_UNSET. */
    public long vsyncOffsetNs = TIME_UNSET;

    public static final class DisplayHelper {

        private DisplayHelper() {
        }

        /** Told the display (null when unknown) whenever its refresh rate may have changed. */
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
