package api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ChannelModel implements Parcelable {
    public static final Creator<ChannelModel> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ChannelModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ChannelModel[i];
        }
    };
    public String link;
    public String name;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.link);
    }

    public ChannelModel(Parcel parcel) {
        this.name = parcel.readString();
        this.link = parcel.readString();
    }

    public String getName() {
        return this.name;
    }

    public String getLink() {
        return this.link;
    }
}
