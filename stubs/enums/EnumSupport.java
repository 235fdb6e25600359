package enums;

/**
 * Stands in for the shrinker-made static holder {@code enums.EnumSupport}: the shrinker turned small enums into
 * their ordinals + 1 (ints, 0 standing for null), and ordinal() of such an unboxed value is the value less one. No
 * library API.
 */
public final class EnumSupport {

    private EnumSupport() {
    }

    public static int ordinal(int unboxedEnum) {
        return unboxedEnum - 1;
    }
}
