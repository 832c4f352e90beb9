/*
 * Tests StateInterpolator, whose mode int decides whether it acts as an extractor factory or as a
 * Bundle decoder, and MenuHandler as a named easing curve. The static MODE_ constants are preset
 * instances. Bundles are keyed by field number in base 36 through k. Decoders fill missing fields
 * with defaults and reject a mismatched type field.
 */
package media;

import static androidx.constraintlayout.core.state.StateInterpolator.*;
import static org.junit.Assert.*;

import ac3.*;
import ads.*;
import amr.*;
import android.os.Bundle;
import androidx.constraintlayout.core.state.*;
import flac.*;
import java.util.*;
import media.ShuffleOrder.ShuffleOrderSpec;
import media.Timeline.TimelineWindow;
import media.TrackGroups.*;
import metadata.Metadata.MetadataEntry;
import ogg.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;
import playlist.*;
import ts.*;
import util.BundleUtils.BundleListBinder;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class StateInterpolatorTest {

    /**
     * For example, k(0) is "0" and k(10) is "a".
     */
    static String k(int field) {
        return Integer.toString(field, 36);
    }

    /**
     * Samples the curve at 0, 0.25, 0.5, 0.75 and 1, within a tolerance of 0.001.
     */
    static void curve(Interpolator e, float... at) {
        for (int i = 0; i < 5; i++) {
            assertEquals(at[i], e.getInterpolation(i / 4f), 1e-3f);
        }
    }

    @Test
    public void easing() {
        // MenuHandler parses an easing name. "linear" is the identity, and cubic(...) takes four
        // numeric control values.
        curve(new MenuHandler("linear", 0), 0, .25f, .5f, .75f, 1);
        curve(new MenuHandler("standard", 0), 0, .2366f, .7756f, .9594f, 1);
        curve(new MenuHandler("accelerate", 0), 0, .0986f, .3248f, .6301f, 1);
        curve(new MenuHandler("decelerate", 0), 0, .5776f, .8392f, .9642f, 1);
        curve(new MenuHandler("cubic(0.25, 0.1, 0.25, 1)", 0), 0, .4085f, .8024f, .9605f, 1);
        // MODE_0 traces the same curve as "standard", and MODE_1 as "decelerate".
        curve(MODE_0, 0, .2366f, .7756f, .9594f, 1);
        curve(MODE_1, 0, .5776f, .8392f, .9642f, 1);
        // These fail when evaluated, not when built: an unknown name, two numbers, a non-number, a
        // first value of 2, or null.
        for (String w : new String[] {"bounce", "cubic(1,2)", "cubic(a,0,1,1)", "cubic(2,0,1,1)", null}) {
            assertThrows(IllegalArgumentException.class, () -> new MenuHandler(w, 0).getInterpolation(.5f));
        }
    }

    @Test
    public void extractorsByMode() {
        // Each mode's first extractor is checked through both creation methods.
        int[] modes = {11, 10, 9, 8, 7, 0};
        Class<?>[] kinds = {WavExtractor.class, TsPayloadReader.class, AmrExtractor.class, OggExtractor.class,
                FlacExtractor.class, Ac3Extractor.class};
        for (int i = 0; i < 6; i++) {
            StateInterpolator s = new StateInterpolator(modes[i]);
            assertEquals(kinds[i], s.createExtractors()[0].getClass());
            assertEquals(kinds[i], s.extractorsFor(null, null)[0].getClass());
        }
    }

    @Test
    public void restoresRatings() {
        Bundle b = new Bundle();
        // A type field of 0 decodes a BooleanRating. Without k(1) it is unrated, k(1) marks it
        // rated and k(2) marks thumbs up.
        b.putInt(k(0), 0);
        BooleanRating none = (BooleanRating) MODE_2.restoreFromBundle(b);
        b.putBoolean(k(1), true);
        b.putBoolean(k(2), true);
        BooleanRating up = (BooleanRating) MODE_2.restoreFromBundle(b);
        assertEquals(List.of(false, true, true), List.of(none.rated, up.rated, up.thumbsUp));
        b.putInt(k(0), 1);
        // Type 1 does not match MODE_2's BooleanRating, so decoding throws. With k(1) as a float,
        // both PercentageRating decoders keep 40 and -1 as given.
        assertThrows(IllegalArgumentException.class, () -> MODE_2.restoreFromBundle(b));
        b.putFloat(k(1), 40f);
        PercentageRating forty = (PercentageRating) PercentageRating.CREATOR.restoreFromBundle(b);
        b.putFloat(k(1), -1f);
        assertEquals(List.of(40f, -1f), List.of(forty.percent, ((PercentageRating) MODE_4.restoreFromBundle(b)).percent));
    }

    @Test
    public void restoresWithDefaults() {
        Bundle b = new Bundle();
        // Missing long fields become Long.MIN_VALUE + 1 and a missing min speed becomes
        // -Float.MAX_VALUE. Fields that are present are kept.
        b.putLong(k(1), 500);
        b.putFloat(k(4), 1.5f);
        TimelineWindow w = (TimelineWindow) TimelineWindow.CREATOR.restoreFromBundle(b);
        long unset = Long.MIN_VALUE + 1;
        assertEquals(List.of(unset, 500L, unset, -Float.MAX_VALUE, 1.5f),
                List.of(w.targetOffsetMs, w.minOffsetMs, w.maxOffsetMs, w.minSpeed, w.maxSpeed));
        b = new Bundle();
        b.putInt(k(0), 640);
        b.putInt(k(2), 90);
        // A missing height gives 0 and a missing pixel ratio gives 1.
        VideoSize v = (VideoSize) MODE_12.restoreFromBundle(b);
        assertEquals(List.of(640, 0, 90, 1f), List.of(v.width, v.height, v.rotationDegrees, v.pixelRatio));
    }

    @Test
    public void restoresTrackGroups() {
        Bundle video = new Bundle();
        video.putInt(k(0), 2);
        Bundle info = new Bundle();
        info.putString(k(0), "v1");
        Bundle b = new Bundle();
        // Types and infos arrive as BundleListBinder lists. A bundle without k(0) gives type -1,
        // and trackIndices holds one index per type entry.
        b.putBinder(k(0), new BundleListBinder(List.of(video, new Bundle())));
        b.putBinder(k(1), new BundleListBinder(List.of(info)));
        TrackGroupInfo g = (TrackGroupInfo) new StateInterpolator(5).restoreFromBundle(b);
        TrackInfo i = (TrackInfo) g.trackInfos.get(0);
        assertEquals(List.of(2, -1, "v1"), List.of(((TrackType) g.trackTypes.get(0)).type,
                ((TrackType) g.trackTypes.get(1)).type, i.id));
        assertArrayEquals(new int[] {0, 1}, g.trackIndices);
    }

    @Test
    public void restoresItemsAndMetadata() {
        Bundle item = new Bundle();
        // The item bundle uses the plain keys "0" and "1". The two URIs give length 2, and k(2)
        // sets startIndex to 1 with a two-entry order that starts unplayed.
        item.putString("0", "g");
        item.putStringArray("1", new String[] {"a.mp4", "b.mp4"});
        Bundle b = new Bundle();
        b.putBundle(k(0), item);
        b.putInt(k(2), 1);
        ShuffleOrderSpec s = (ShuffleOrderSpec) MODE_6.restoreFromBundle(b);
        assertEquals(List.of("g", 2, 1, 2, 0, false),
                List.of(s.items.id, s.items.length, s.startIndex, s.order.length, s.order[1], s.played[1]));
        // MODE_13 reads a list of item bundles under k(0), and an empty bundle gives an item of
        // length 0.
        b.putParcelableArrayList(k(0), new ArrayList<>(List.of(item, new Bundle())));
        PlaylistBundle p = (PlaylistBundle) MODE_13.restoreFromBundle(b);
        assertEquals(List.of(2, "g", 0), List.of(p.items.length, p.items[0].id, p.items[1].length));
        // Mode 14 takes the bundle's entries as metadata values.
        MetadataEntry e = (MetadataEntry) new StateInterpolator(14).restoreFromBundle(item);
        assertEquals("g", e.values.values.get("0"));
    }
}
