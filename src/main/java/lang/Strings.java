package lang;

public final class Strings {

    private Strings() {
    }

    /** prefix followed by String.valueOf(value). */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
