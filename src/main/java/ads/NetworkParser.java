/*
 * Collects static string-building helpers, a DRM handle provider that falls back to a no-op
 * handle, a mapping from ad network names to numbers, and a function that casts its input to
 * Chunk. The class holds no instance state, so the two shared instances behave the same.
 */
package ads;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import base.Function;

import chunk.Chunk;

import drm.DrmHandle;
import drm.NoOpDrm;
import drm.PlatformDrm;
import drm.UnsupportedDrmException;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class NetworkParser implements DrmHandle.Provider, Function {

    public static int lengthPlus(String s, int extra) {
        // String.valueOf turns null into "null", so lengthPlus(null, 1) returns 5.
        return String.valueOf(s).length() + extra;
    }

    public static String concatInt(String s, int value) {
        return s + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * capacity only sizes the builder at the start; the builder still grows past it, and a
     * negative value throws.
     */
    public static StringBuilder builderOfFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder builderOfTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderOfThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static void logWarning(int capacity, String message, int value, String tag) {
        // Logs message followed by value, so ("skipped ", 3) logs "skipped 3" under tag.
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }

    public static void putFour(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey,
            int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // The ints are boxed to Integer, and a key repeated later overwrites the earlier value.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void appendAround(StringBuilder builder, String before, char separator, String after) {
        // For "a", '=', "b" this appends "a=b".
        builder.append(before);
        builder.append(separator);
        builder.append(after);
    }

    @Override
    public DrmHandle acquire(UUID uuid) {
        // Every Exception from building the platform handle is wrapped, caught at once, logged
        // with the uuid and answered with a no-op handle. Callers therefore get a handle instead
        // of a checked exception.
        try {
            return new PlatformDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException ee) {
                Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                return new NoOpDrm();
            }
        } catch (Exception e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException ee) {
                Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                return new NoOpDrm();
            }
        }
    }

    // Maps a network name to its 1-based number
    public static int networkId(String name) {
        // A null name throws NullPointerException before any match.
        Objects.requireNonNull(name, "Name is null");
        // Matching is exact and case-sensitive: "UNITY" gives 2 and "FACEBOOK" gives 5, while
        // "max" or any other name throws IllegalArgumentException naming it.
        if (name.equals("MAX")) {
            return 1;
        }
        if (name.equals("UNITY")) {
            return 2;
        }
        if (name.equals("ADMOB")) {
            return 3;
        }
        if (name.equals("IRON")) {
            return 4;
        }
        if (!name.equals("FACEBOOK")) {
            throw new IllegalArgumentException("No enum constant advert.TexumMaxAds.Network.".concat(name));
        }
        return 5;
    }

    @Override
    public Object apply(Object object) {
        // Throws ClassCastException for a non-Chunk; null passes through.
        return (Chunk) object;
    }


    public static final NetworkParser defaultFactory = new NetworkParser();
    public static final NetworkParser factory = new NetworkParser();
}
