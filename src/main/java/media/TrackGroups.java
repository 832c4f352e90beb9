package media;

import android.os.Bundle;
import android.os.IBinder;

import collect.CollectionSpec;
import collect.ListSpec;

import util.Assertions;
import util.BundleCollections;
import util.BundleUtils;

public final class TrackGroups {

    private TrackGroups() {
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    /**
     * Restores with creator each Bundle of a BundleUtils.BundleListBinder, as a ListSpec; a null
     * binder gives ListSpec.EMPTY.
     */
    public static CollectionSpec fromBinder(Bundleable.BundleCreator creator, IBinder binder) {
        if (binder == null) {
            return ListSpec.EMPTY;
        }
        return (ListSpec) BundleCollections.fromBundleList(creator, ((BundleUtils.BundleListBinder) binder).bundles, ListSpec.EMPTY);
    }

    /** A track's type (field 0), such as audio or video; -1 when unknown. */
    public static final class TrackType implements Bundleable {
        public static final Bundleable.BundleCreator CREATOR = b -> new TrackType(b.getInt(keyForField(0), -1));

        public final int type;

        public TrackType(int type) {
            this.type = type;
        }
    }

    /** A track's id (field 0) and language (field 1). */
    public static final class TrackInfo implements Bundleable {
        public static final Bundleable.BundleCreator CREATOR = b -> new TrackInfo(b.getString(keyForField(0)), b.getString(keyForField(1)));

        public final String id;
        public final String language;

        public TrackInfo(String id, String language) {
            this.id = id;
            this.language = language;
        }
    }

    /** A group of tracks: their types, their infos and each track's position. */
    public static final class TrackGroupInfo implements Bundleable {
        public final CollectionSpec trackTypes;
        public final CollectionSpec trackInfos;
        public final int[] trackIndices;

        /** trackIndices must hold one position per track type. */
        public TrackGroupInfo(CollectionSpec trackTypes, CollectionSpec trackInfos, int[] trackIndices) {
            Assertions.checkArgument(trackIndices.length == trackTypes.size());
            this.trackTypes = trackTypes;
            this.trackInfos = trackInfos;
            this.trackIndices = trackIndices;
        }
    }
}
