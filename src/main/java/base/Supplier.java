package base;

public interface Supplier {
    Object get();
}
