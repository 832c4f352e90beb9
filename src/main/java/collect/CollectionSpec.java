package collect;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An unmodifiable sequence of restored items.
 */
public abstract class CollectionSpec extends AbstractList<Object> {

    /** The iterator of every empty collection. */
    public static final CollectionItemSpec EMPTY_ITEM = new CollectionItemSpec(null);

    @Override
    public Iterator<Object> iterator() {
        return isEmpty() ? EMPTY_ITEM : new CollectionItemSpec(this);
    }

    /** Walks a collection's items in order. */
    public static final class CollectionItemSpec implements Iterator<Object> {
        private final CollectionSpec items;
        private int next;

        CollectionItemSpec(CollectionSpec items) {
            this.items = items;
        }

        @Override
        public boolean hasNext() {
            return items != null && next < items.size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return items.get(next++);
        }
    }
}
