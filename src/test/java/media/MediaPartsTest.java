/*
 * Exercises small classes whose behaviour is picked by the int given to their constructor.
 * AdInitializer, LoadingStateListener and MenuHandler each dispatch to a different callback,
 * supplier or computation by that int. The test class implements the listener interfaces itself
 * and appends every callback to got in call order, so the asserts compare whole sequences. Other
 * tests cover the refresh-rate timing, codec scoring, DRM selection through a MediaDrm shadow, the
 * string and map helpers of NetworkParser, thread naming and shadow colour levels.
 */
package media;

import static ads.NetworkParser.*;
import static org.junit.Assert.*;

import ads.*;
import analytics.*;
import android.media.MediaDrm;
import chunk.*;
import codec.*;
import drm.*;
import executor.*;
import java.util.*;
import metadata.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import player.*;
import shadow.*;
import upstream.*;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest implements PlayerEvents.Listener, AnalyticsListener {
    /**
     * Filled by every listener callback. playerEvents compares its exact order.
     */
    List<Object> got = new ArrayList<>();

    public void onMediaMetadataChanged(MediaMetadata m) { got.add(m); }
    public void onStateChanged(int s) { got.add(s); }
    public void onItemsChanged(List l) { got.add(l); }
    public void onMetadata(Metadata m) { got.add(m); }
    public void onReset() { got.add("reset"); }
    public void onReleased() { got.add("released"); }

    @Test
    public void playerEvents() {
        MediaMetadata mm = new MediaMetadata("a", null);
        PlayerImpl p = new PlayerImpl();
        p.state = 3;
        List items = List.of("x");
        Metadata md = new Metadata();
        // The int picks the event: 1 sends the metadata, 2 sends the player's state (3), and 0
        // sends the item list.
        new AdInitializer(mm, 1).invoke(this);
        new AdInitializer(p, 2).invoke(this);
        new AdInitializer(items, 0).invoke(this);
        // Built before mediaMetadata changes to "b", yet the event reports "b". So the value is
        // read when invoke runs, not at construction.
        LoadingStateListener late = new LoadingStateListener(p.new InnerListener(), 2);
        p.mediaMetadata = new MediaMetadata("b", null);
        late.invoke(this);
        // A null target with 0 yields onReset. MenuHandler with 2 sends the metadata, and with 1
        // and null sends onReleased.
        new LoadingStateListener(null, 0).invoke(this);
        new MenuHandler(md, 2).invoke(this);
        new MenuHandler(null, 1).invoke(this);
        assertEquals(List.of(mm, 3, items, p.mediaMetadata, "reset", md, "released"), got);
    }

    @Test
    public void refreshRate() {
        FrameReleaseHelper h = new FrameReleaseHelper();
        LoadingStateListener l = new LoadingStateListener(h, 0);
        // At the default 60 Hz display the vsync duration is 1e9/60, giving 16,666,666 ns. The
        // offset is 13,333,332 ns, which is 80% of that duration rounded down.
        l.updateRefreshRate(ShadowDisplay.getDefaultDisplay());
        List<Long> at60 = List.of(h.vsyncDurationNs, h.vsyncOffsetNs);
        // A null display resets both values to Long.MIN_VALUE + 1.
        l.updateRefreshRate(null);
        assertEquals(List.of(16_666_666L, 13_333_332L), at60);
        assertEquals(List.of(Long.MIN_VALUE + 1, Long.MIN_VALUE + 1), List.of(h.vsyncDurationNs, h.vsyncOffsetNs));
    }

    @Test
    public void suppliers() {
        var app = RuntimeEnvironment.getApplication();
        LoadingStateListener f = new LoadingStateListener(app, 0);
        // Supplier 0 makes a new RendererFactory on each get. Supplier 1 returns one shared
        // BandwidthMeter, cleared first so it is built here with the Builder's default estimates.
        // Supplier 2 returns the player's playbackInfo.
        assertNotSame((RendererFactory) f.get(), f.get());
        BandwidthMeter.singleton = null;
        BandwidthMeter m = (BandwidthMeter) new LoadingStateListener(app, 1).get();
        assertSame(m, new LoadingStateListener(app, 1).get());
        assertEquals(new BandwidthMeter.Builder(app).bitrateEstimates, m.bitrateEstimates);
        PlayerInternal p = new PlayerInternal();
        p.playbackInfo = "info";
        assertEquals("info", new LoadingStateListener(p, 2).get());
    }

    /**
     * Scores a format of the given mime and width, with height -1 and 2,000,000 bitrate, against a
     * 1920×1080 AVC codec with a 4,000,000 limit.
     */
    int score(String mime, int width) {
        CodecInfo avc = new CodecInfo("avc", "video/avc", 1920, 1080, 4_000_000);
        return new LoadingStateListener(new Format(mime, width, -1, 2_000_000), 0).score(avc);
    }

    @Test
    public void codecScore() {
        // A matching mime within limits scores 1. A width of 3840 over 1920 scores 0, another mime
        // scores 0, and a null mime scores -1.
        assertEquals(List.of(1, 0, 0, -1),
                List.of(score("video/avc", 1280), score("video/avc", 3840), score("audio/aac", 1280), score(null, 1280)));
    }

    /**
     * Replaces MediaDrm's native support check. Only a UUID whose first byte is 0xe2 counts as
     * supported, so the test's clearKey UUID gives PlatformDrm and any other UUID gives NoOpDrm.
     */
    @Implements(MediaDrm.class)
    public static class ClearKeyDrm {
        @Implementation
        protected static boolean isCryptoSchemeSupportedNative(byte[] u, String m, int l) {
            return u[0] == (byte) 0xe2;
        }
    }

    @Test
    @Config(shadows = ClearKeyDrm.class)
    public void drm() {
        UUID clearKey = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
        assertEquals(clearKey, ((PlatformDrm) factory.acquire(clearKey)).uuid);
        assertTrue(factory.acquire(new UUID(1, 1)) instanceof NoOpDrm);
        Exception e = new Exception();
        // MenuHandler with 0 hands its exception to the dispatcher.
        new MenuHandler(e, 0).accept((DrmEvents.Dispatcher) got::add);
        assertEquals(List.of(e), got);
    }

    @Test
    public void networkParser() {
        HashMap map = new HashMap();
        // Values come before keys here, so the later pair 3,"a" replaces 1,"a", which leaves a=3,
        // b=2 and d=4.
        putFour(1, map, "a", 2, "b", 3, "a", 4, "d");
        StringBuilder sb = builderOfTwo("a", "b");
        appendAround(sb, "x", ':', "y");
        logWarning(2, "n=", 5, "T");
        // concatFragment writes null as "null", and 6 equals that length plus 2. logWarning logs
        // "n=5" under tag T. builderOfFour's leading 1 does not appear in its text.
        assertEquals(List.of(Map.of("a", 3, "b", 2, "d", 4), 6, "a1", "anullb", "abc", "abx:y", "n=5", "abcdabc"),
                List.of(map, lengthPlus(null, 2), concatInt("a", 1), concatFragment("a", null, "b"),
                concatThree("a", "b", "c"), "" + sb, ShadowLog.getLogsForTag("T").get(0).msg,
                "" + builderOfFour(1, "a", "b", "c", "d").append(builderOfThree("a", "b", "c"))));
        int id = 0;
        // The upper-case names map to 1 through 5 in this order. Null and lower-case names throw.
        for (String n : "MAX UNITY ADMOB IRON FACEBOOK".split(" ")) {
            assertEquals(++id, networkId(n));
        }
        assertThrows(NullPointerException.class, () -> networkId(null));
        assertThrows(IllegalArgumentException.class, () -> networkId("max"));
        Chunk c = new Chunk();
        assertSame(c, factory.apply(c));
        assertThrows(ClassCastException.class, () -> factory.apply("x"));
    }

    @Test
    public void commonPool() {
        // Names count up from 1 through the shared AtomicInteger, and the threads are daemons.
        CommonPoolThreadFactory f = new CommonPoolThreadFactory(new java.util.concurrent.atomic.AtomicInteger());
        Thread a = f.newThread(null);
        assertEquals(List.of("CommonPool-worker-1", "CommonPool-worker-2", true),
                List.of(a.getName(), f.newThread(null).getName(), a.isDaemon()));
        NoOpRunnable.INSTANCE.run();
        assertNotNull(Dispatcher.INSTANCE.pool);
    }

    @Test
    public void shadowColours() {
        ShadowPainter s = new ShadowPainter();
        // The RGB of 0xFF112233 is kept while the alpha becomes 0x44, 0x14 and 0x00 for the three
        // levels. The paint takes the strongest.
        s.setShadowColor(0xFF112233);
        assertEquals(List.of(0x44112233, 0x14112233, 0x112233, 0x44112233),
                List.of(s.strongAlpha, s.mediumAlpha, s.weakAlpha, s.shadowPaint.getColor()));
    }
}
