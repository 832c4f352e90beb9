package video;

import media.Bundleable;

public final class VideoSize implements Bundleable {
    public final int width;
    public final int height;
    /** Clockwise rotation to apply to show the video upright. */
    public final int rotationDegrees;
    /** Width over height of one pixel. */
    public final float pixelRatio;

    public VideoSize(int width, int height, int rotationDegrees, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }

    /** The Bundle key of field number field. */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
