/*
 * A zero-argument supplier; callers decide when, and how often, invoke runs.
 */
package functions;

/** Computes a value on demand. */
public interface Initializer<T> {
    T invoke();
}
