package collect;

/** A CollectionSpec over a fixed array. */
public final class ListSpec extends CollectionSpec {

    public static final ListSpec EMPTY = new ListSpec(new Object[0]);

    public final int size;

    private final Object[] items;

    public ListSpec(Object[] items) {
        this.items = items.clone();
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
