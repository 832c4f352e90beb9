package base;

public interface Function {
    Object apply(Object object);
}
