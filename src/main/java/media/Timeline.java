package media;

import androidx.constraintlayout.core.state.StateInterpolator;

public final class Timeline {

    private Timeline() {
    }

    /**
     * The part of a live stream that can be played. TIME_UNSET and SPEED_UNSET mark values the
     * stream leaves to the player.
     */
    public static final class TimelineWindow implements Bundleable {
        public static final StateInterpolator CREATOR = StateInterpolator.MODE_3;
        public static final long TIME_UNSET = Long.MIN_VALUE + 1;
        public static final float SPEED_UNSET = -Float.MAX_VALUE;

        /** Preferred distance behind the live edge, and its bounds, in milliseconds. */
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        /** Bounds of the playback speed used to keep the target offset. */
        public final float minSpeed;
        public final float maxSpeed;

        public TimelineWindow(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
