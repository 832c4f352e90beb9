/*
 * Checks that SignalCollectorImpl builds JSON mapping each interstitial and rewarded unit id to a
 * query signal and hands it to a callback. QueryInfo.generate posts its result on the main looper,
 * so collect first checks that nothing has arrived and then idles the looper.
 */
package signals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import executor.SignalMap;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    String got;

    String collect(String[] inter, String[] rewarded) {
        got = null;
        new SignalCollectorImpl(new SignalStore(new SignalMap())).collectSignals(
                RuntimeEnvironment.getApplication(), inter, rewarded, s -> got = s);
        assertNull(got);
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    @Test
    public void eachUnitCarriesItsQuerySignal() throws Exception {
        // Three units give three keys, each prefixed by its format name. The two interstitials
        // differ because each query carries a new random UUID.
        JSONObject o = new JSONObject(collect(new String[]{"i1", "i2"}, new String[]{"r1"}));
        assertEquals(3, o.length());
        assertTrue(o.getString("i1").startsWith("INTERSTITIAL:") && o.getString("i2").startsWith("INTERSTITIAL:"));
        assertTrue(o.getString("r1").startsWith("REWARDED:"));
        assertNotEquals(o.getString("i1"), o.getString("i2"));
        // With no units the callback receives an empty string, not "{}".
        assertEquals("", collect(new String[0], new String[0]));
    }
}
