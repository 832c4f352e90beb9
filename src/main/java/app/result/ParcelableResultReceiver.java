/*
 * Lets a result callback travel inside a Parcel across process boundaries. When first written, the
 * object creates a LocalReceiver binder that routes incoming send calls to onReceiveResult. The
 * reading side wraps that binder and forwards its own send calls back through it.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint({"BanParcelableUsage"})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class ParcelableResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableResultReceiver(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ParcelableResultReceiver[i];
        }
    };
    // Stays null until writeToParcel runs or the Parcel constructor sets it. send does nothing
    // while it is null, so calling send on an instance that was never parceled does not reach
    // onReceiveResult.
    public IResultReceiver receiver;

    public ParcelableResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver remote;
        if (binder == null) {
            remote = null;
        } else {
            // Use the local implementation when in the same process, otherwise proxy to the remote binder
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            remote = local != null && local instanceof IResultReceiver ? (IResultReceiver) local : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = remote;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final void send(int resultCode, Bundle resultData) {
        IResultReceiver iResultReceiver = this.receiver;
        if (iResultReceiver != null) {
            try {
                // A RemoteException, for example when the other process has ended, is caught and
                // dropped, so the sender gets no sign that delivery failed.
                iResultReceiver.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes create only one LocalReceiver, so every written copy
        // points at the same binder and all results reach the same onReceiveResult.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public final class LocalReceiver extends IResultReceiver.Stub {
        @Override
        public final void send(int resultCode, Bundle resultData) {
            ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }
}
