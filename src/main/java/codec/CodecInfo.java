package codec;

import player.Format;

/** A decoder: the MIME type it decodes and its limits (Format.NO_VALUE for no limit). */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    public final int maxWidth;
    public final int maxHeight;
    public final int maxBitrate;

    public CodecInfo(String name, String mimeType, int maxWidth, int maxHeight, int maxBitrate) {
        this.name = name;
        this.mimeType = mimeType;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxBitrate = maxBitrate;
    }

    /**
     * True when this codec decodes format's MIME type and each known value of format is within
     * the codec's limit. Throws when either MIME type is missing, as nothing can be queried.
     */
    public boolean isSupported(Format format) throws CodecUtil.QueryException {
        if (format.mimeType == null || mimeType == null) {
            throw new CodecUtil.QueryException("No MIME type to query codec " + name);
        }
        return format.mimeType.equalsIgnoreCase(mimeType) && within(format.width, maxWidth)
                && within(format.height, maxHeight) && within(format.bitrate, maxBitrate);
    }

    private static boolean within(int value, int max) {
        return value == Format.NO_VALUE || max == Format.NO_VALUE || value <= max;
    }
}
