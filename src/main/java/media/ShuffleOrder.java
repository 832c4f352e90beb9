package media;

import androidx.constraintlayout.core.state.StateInterpolator;

import playlist.MediaItemBundle;

import util.Assertions;

public final class ShuffleOrder {

    private ShuffleOrder() {
    }

    /** The play order of one group of items, with one order value and one played flag per item. */
    public static final class ShuffleOrderSpec implements Bundleable {
        public static final StateInterpolator CREATOR = StateInterpolator.MODE_6;

        public final MediaItemBundle items;
        public final int[] order;
        /** The item to start at, or -1 for none. */
        public final int startIndex;
        public final boolean[] played;

        public ShuffleOrderSpec(MediaItemBundle items, int[] order, int startIndex, boolean[] played) {
            Assertions.checkArgument(order.length == items.length && played.length == items.length);
            this.items = items;
            this.order = order;
            this.startIndex = startIndex;
            this.played = played;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
