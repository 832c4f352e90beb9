/*
 * Checks when a ParcelableResultReceiver read from a Parcel delivers send to onReceiveResult. read
 * rewinds the parcel and builds an anonymous subclass that records the code and Bundle in the
 * shared fields.
 */
package app.result;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableResultReceiverTest {
    int code;
    Bundle data;

    ParcelableResultReceiver read(Parcel p) {
        p.setDataPosition(0);
        return new ParcelableResultReceiver(p) {
            @Override
            public void onReceiveResult(int c, Bundle b) {
                code = c;
                data = b;
            }
        };
    }

    @Test
    public void sendReachesWrittenReceiverOnlyThroughBinder() throws Exception {
        // A receiver read from a null binder does not reach its own callback, so code stays at its
        // default of 0.
        Parcel none = Parcel.obtain();
        none.writeStrongBinder(null);
        ParcelableResultReceiver local = read(none);
        local.send(1, null);
        assertEquals(0, code);

        Parcel p = Parcel.obtain();
        // Writing the receiver puts its binder into p. The copy that CREATOR reads back forwards
        // send(7) to local's callback, and the Bundle arrives as the same instance.
        local.writeToParcel(p, 0);
        p.setDataPosition(0);
        Bundle b = new Bundle();
        ParcelableResultReceiver.CREATOR.createFromParcel(p).send(7, b);
        assertEquals(7, code);
        assertSame(b, data);
        // A proxy built directly on the receiver's binder reaches the same callback.
        new IResultReceiver.Stub.Proxy(local.receiver.asBinder()).send(9, b);
        assertEquals(9, code);
    }
}
