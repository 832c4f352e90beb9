/*
 * Uses one integer mode to pick the behaviour of three roles: an easing curve, a factory that
 * returns one media extractor, and a creator that rebuilds a value object from a Bundle. The mode
 * is fixed when the object is built, and each method switches on it. The static instances cover
 * modes 0–4, 6, 7 and 9–13. Any other mode needs a new instance, and a mode that no case matches
 * takes each switch's default branch.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import media.Bundleable;
import media.BooleanRating;
import media.PercentageRating;
import media.ShuffleOrder;
import media.Timeline;
import media.TrackGroups;

import playlist.MediaItemBundle;
import playlist.PlaylistBundle;

import collect.CollectionSpec;
import collect.ListSpec;

import java.util.Map;
import java.util.Objects;

import extractor.ExtractorsFactory;
import extractor.Extractor;

import flac.FlacExtractor;
import ogg.OggExtractor;
import amr.AmrExtractor;
import ts.TsPayloadReader;
import ts.WavExtractor;
import ac3.Ac3Extractor;

import metadata.Metadata;

import util.Assertions;
import util.BundleCollections;
import util.BundleUtils;

import video.VideoSize;

public final class StateInterpolator implements Interpolator, Bundleable.BundleCreator, ExtractorsFactory {

    public static final StateInterpolator MODE_0 = new StateInterpolator(0);

    public static final StateInterpolator MODE_1 = new StateInterpolator(1);

    public static final StateInterpolator MODE_2 = new StateInterpolator(2);

    public static final StateInterpolator MODE_3 = new StateInterpolator(3);

    public static final StateInterpolator MODE_4 = new StateInterpolator(4);

    public static final StateInterpolator MODE_6 = new StateInterpolator(6);

    public static final StateInterpolator MODE_7 = new StateInterpolator(7);

    public static final StateInterpolator MODE_9 = new StateInterpolator(9);

    public static final StateInterpolator MODE_10 = new StateInterpolator(10);

    public static final StateInterpolator MODE_11 = new StateInterpolator(11);

    public static final StateInterpolator MODE_12 = new StateInterpolator(12);

    public static final StateInterpolator MODE_13 = new StateInterpolator(13);

    /**
     * Read by every switch below; final, so an instance keeps one role for its whole life.
     */
    public final int mode;

    public StateInterpolator(final int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(final float x) {
        // Only mode 0 gets applyEasing; every other mode gets the alternate curve.
        switch (mode) {
            case 0:
                return Transition.applyEasing(x);
            default:
                return Transition.applyAlternateEasing(x);
        }
    }



    /**
     * Returns a new one-element array on each call. Modes 7 to 11 map to specific extractors, and
     * every other mode yields Ac3Extractor. For example, MODE_9 gives AmrExtractor and MODE_12
     * gives Ac3Extractor.
     */
    public final Extractor[] createExtractors() {
        switch (mode) {
            case 11:
                return new Extractor[] {
                    new WavExtractor()
                };
            case 10:
                return new Extractor[] {
                    new TsPayloadReader()
                };
            case 9:
                return new Extractor[] {
                    new AmrExtractor()
                };
            case 8:
                return new Extractor[] {
                    new OggExtractor()
                };
            case 7:
                return new Extractor[] {
                    new FlacExtractor()
                };
            default:
                return new Extractor[] {
                    new Ac3Extractor()
                };
        }
    }

    @Override
    public final Extractor[] extractorsFor(final Uri uri, final Map map) {
        return createExtractors();
    }

    @Override
    public final Bundleable restoreFromBundle(final Bundle bundle) {
        // Each case reads the keys its target type uses and gives a default for any absent key.
        // Modes without a case, such as 0, 1 and 7 to 12, build a VideoSize.
        switch (mode) {
            case 2:
                // Mode 2: the stored type tag must be 0, or checkArgument throws. A false or
                // absent rated flag gives the empty BooleanRating; otherwise the stored value is
                // kept.
                Assertions.checkArgument(bundle.getInt(BooleanRating.keyForField(0), -1) == 0);
                final boolean rated = bundle.getBoolean(BooleanRating.keyForField(1), false);
                return rated ? new BooleanRating(bundle.getBoolean(BooleanRating.keyForField(2), false)) : new BooleanRating();
            case 3:
                // Mode 3: missing times default to TIME_UNSET, and missing speeds default to
                // SPEED_UNSET.
                return new Timeline.TimelineWindow(
                    bundle.getLong(Timeline.TimelineWindow.keyForField(0), Timeline.TimelineWindow.TIME_UNSET),
                    bundle.getLong(Timeline.TimelineWindow.keyForField(1), Timeline.TimelineWindow.TIME_UNSET),
                    bundle.getLong(Timeline.TimelineWindow.keyForField(2), Timeline.TimelineWindow.TIME_UNSET),
                    bundle.getFloat(Timeline.TimelineWindow.keyForField(3), Timeline.TimelineWindow.SPEED_UNSET),
                    bundle.getFloat(Timeline.TimelineWindow.keyForField(4), Timeline.TimelineWindow.SPEED_UNSET));
            case 4:
                // Mode 4 builds its keys with base-36 toString, so they are "0" and "1". The tag
                // must be 1, and a stored -1.0 counts the same as an absent value, giving an
                // unrated PercentageRating.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                final float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
            case 5: {
                // Mode 5: both collections are rebuilt from binders, and the fallback below casts
                // trackTypes to ListSpec to read its size.
                final CollectionSpec trackTypes = TrackGroups.fromBinder(
                    TrackGroups.TrackType.CREATOR, BundleUtils.getBinder(bundle, TrackGroups.keyForField(0)));
                final CollectionSpec trackInfos = TrackGroups.fromBinder(
                    TrackGroups.TrackInfo.CREATOR, BundleUtils.getBinder(bundle, TrackGroups.keyForField(1)));
                int[] trackIndices = bundle.getIntArray(TrackGroups.keyForField(2));
                if (trackIndices == null) {
                    // Without stored indices, every track keeps its own position.
                    final int size = ((ListSpec) trackTypes).size;
                    // Example: three track types and no stored array give the indices {0, 1, 2}.
                    trackIndices = new int[size];
                    for (int index = 0; index < size; index++) {
                        trackIndices[index] = index;
                    }
                }
                return new TrackGroups.TrackGroupInfo(trackTypes, trackInfos, trackIndices);
            }
            case 6:
                // Mode 6: a missing item bundle fails at requireNonNull. Missing order and played
                // arrays become zero-filled arrays sized to the item count, and the start index
                // defaults to -1.
                final MediaItemBundle items = (MediaItemBundle) BundleCollections.fromNullableBundle(
                    MediaItemBundle.CREATOR,
                    bundle.getBundle(ShuffleOrder.ShuffleOrderSpec.keyForField(0)));
                Objects.requireNonNull(items);
                final int[] order = bundle.getIntArray(ShuffleOrder.ShuffleOrderSpec.keyForField(1));
                final int startIndex = bundle.getInt(ShuffleOrder.ShuffleOrderSpec.keyForField(2), -1);
                final boolean[] played = bundle.getBooleanArray(ShuffleOrder.ShuffleOrderSpec.keyForField(3));
                return new ShuffleOrder.ShuffleOrderSpec(items,
                    order == null ? new int[items.length] : order,
                    startIndex,
                    played == null ? new boolean[items.length] : played);
            case 13:
                // Mode 13: ListSpec.EMPTY is passed as the fallback for the item list before it is
                // copied into an array.
                return new PlaylistBundle((MediaItemBundle[]) BundleCollections.fromBundleList(MediaItemBundle.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), ListSpec.EMPTY).toArray(new MediaItemBundle[0]));
            case 14:
                // Mode 14 wraps the whole bundle and reads no keys here.
                return new Metadata.MetadataEntry(new Metadata.MetadataBundle(bundle));
            default:
                // Default: the three ints default to 0 and the float defaults to 1.0.
                return new VideoSize(bundle.getInt(VideoSize.keyForField(0), 0),
                    bundle.getInt(VideoSize.keyForField(1), 0),
                    bundle.getInt(VideoSize.keyForField(2), 0),
                    bundle.getFloat(VideoSize.keyForField(3), 1.0f));
        }
    }
}
