/*
 * Holds an orientation string, two integer values, an image string and a list of ChannelModel
 * entries, and flattens them into a Parcel so a FragmentModel can carry it as a nested Parcelable.
 * The Parcel constructor must read in the exact order writeToParcel writes: orientation, inter,
 * banner, image, channels.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class StreamModel implements Parcelable {
    /**
     * Parcel looks this up when FragmentModel reads its nested streamModel; createFromParcel
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<StreamModel> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new StreamModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new StreamModel[i];
        }
    };
    public int banner;
    public List<ChannelModel> channels;
    public String image;
    public int inter;
    public String orientation;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public StreamModel(String orientation, int inter, int banner, String image, List<ChannelModel> channels) {
        this.orientation = orientation;
        this.inter = inter;
        this.banner = banner;
        this.image = image;
        this.channels = channels;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orientation);
        parcel.writeInt(this.inter);
        parcel.writeInt(this.banner);
        parcel.writeString(this.image);
        // writeTypedList records the list length, or -1 for a null list, followed by each non-null
        // ChannelModel written through its own writeToParcel.
        parcel.writeTypedList(this.channels);
    }

    public StreamModel(Parcel parcel) {
        this.orientation = parcel.readString();
        this.inter = parcel.readInt();
        this.banner = parcel.readInt();
        this.image = parcel.readString();
        // createTypedArrayList returns null when -1 was written, so a null channel list survives
        // the round trip as null rather than as an empty list.
        this.channels = parcel.createTypedArrayList(ChannelModel.CREATOR);
    }

    public String getOrientation() {
        return this.orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getInter() {
        return this.inter;
    }

    public void setInter(int inter) {
        this.inter = inter;
    }

    public int getBanner() {
        return this.banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<ChannelModel> getChannels() {
        return this.channels;
    }

    public void setChannels(List<ChannelModel> channels) {
        this.channels = channels;
    }
}
