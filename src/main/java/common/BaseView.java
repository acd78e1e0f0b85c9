/*
 * Holds a shared sentinel object for lazy values, and wraps an array as a read-only, fixed-size
 * list that is backed by the array, so later writes to the array show through it.
 */
package common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BaseView {
    /** Marks a lazy value that is not computed yet. */
    public static final Object UNINITIALIZED = new Object();

    public static <T> List<T> listOf(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
