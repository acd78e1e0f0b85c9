/*
 * Static checks: areEqual counts two nulls as equal and otherwise defers to first.equals, and
 * checkNotNull throws a NullPointerException with no message.
 */
package checks;

public final class Preconditions {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }
}
