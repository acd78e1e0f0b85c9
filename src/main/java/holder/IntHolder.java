/*
 * One public int with no synchronisation; everyone holding the same object sees each other's
 * writes.
 */
package holder;

/** A mutable int that tasks share. */
public final class IntHolder {
    public int value;
}
