package unnamed;

/** Builds list labels such as "Flower 1". */
public final class TextFormat {

    public static String indexed(String prefix, int i) {
        return prefix + i;
    }
}
