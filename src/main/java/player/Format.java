package player;

/** A media format; NO_VALUE marks a value that is not known. */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String mimeType;
    public final int width;
    public final int height;
    /** Bits per second. */
    public final int bitrate;

    public Format(String mimeType, int width, int height, int bitrate) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
