/*
 * Carries one entry's index, name, link, path, four integer settings and an optional nested
 * StreamModel, and moves it between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must handle fields in the same order (index, name, link, path, type, inter_type,
 * interval, diff, then streamModel). Adding or reordering a field means changing both, or values
 * shift into the wrong fields. The class also appears in SuperModel's content list, so Gson can
 * fill its public fields by reflection too.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming the class and its fields. Both the Gson
 * mapping and Parcel's reflective lookup of the static CREATOR field depend on them.
 */
@Keep
public class FragmentModel implements Parcelable {
    /**
     * Parcel calls this when rebuilding a FragmentModel; newArray only allocates an empty array of
     * the given length.
     */
    public static final Creator<FragmentModel> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new FragmentModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new FragmentModel[i];
        }
    };
    public int diff;
    public int index;
    public int inter_type;
    public int interval;
    public String link;
    public String name;
    public String path;
    public StreamModel streamModel;
    public int type;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public FragmentModel(int index, String name, String link, String path, int type, int inter_type, int interval, int diff, StreamModel streamModel) {
        this.index = index;
        this.name = name;
        this.link = link;
        this.path = path;
        this.type = type;
        this.inter_type = inter_type;
        this.interval = interval;
        this.diff = diff;
        this.streamModel = streamModel;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeString(this.link);
        parcel.writeString(this.path);
        parcel.writeInt(this.type);
        parcel.writeInt(this.inter_type);
        parcel.writeInt(this.interval);
        parcel.writeInt(this.diff);
        // A null streamModel is written as a null marker and comes back as null from
        // readParcelable, so the nested model is optional.
        parcel.writeParcelable(this.streamModel, i);
    }

    public FragmentModel(Parcel parcel) {
        this.index = parcel.readInt();
        this.name = parcel.readString();
        this.link = parcel.readString();
        this.path = parcel.readString();
        this.type = parcel.readInt();
        this.inter_type = parcel.readInt();
        this.interval = parcel.readInt();
        this.diff = parcel.readInt();
        // StreamModel's class loader is passed so the nested class can still be found when the
        // Parcel is read in another component.
        this.streamModel = parcel.readParcelable(StreamModel.class.getClassLoader());
    }

    public static Creator<FragmentModel> getCREATOR() {
        return CREATOR;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInter_type() {
        return this.inter_type;
    }

    public void setInter_type(int inter_type) {
        this.inter_type = inter_type;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getDiff() {
        return this.diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public StreamModel getStreamModel() {
        return this.streamModel;
    }

    public void setStreamModel(StreamModel streamModel) {
        this.streamModel = streamModel;
    }
}
