package app.util;

import java.io.Serializable;

import checks.Preconditions;

/**
 * Represents a generic pair of two values.
 *
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param <A> type of the first value.
 * @param <B> type of the second value.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Type arguments are erased at runtime, so any Pair is compared by its components.
        if (!(other instanceof Pair)) {
            return false;
        }
        final Pair<?,?> that = (Pair<?,?>) other;
        if (!Preconditions.areEqual(this.first, that.first)) {
            return false;
        }
        if (!Preconditions.areEqual(this.second, that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final A t1 = this.first;
        // A null component hashes as 0 instead of throwing.
        final int t1Hash = t1 != null ? t1.hashCode() : 0;
        final B t2 = this.second;
        final int t2Hash = t2 != null ? t2.hashCode() : 0;
        // Weighting the first hash by 31 makes order matter: hashes 1 and 2 give 33, but swapped
        // they give 63.
        return t1Hash * 31 + t2Hash;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ')';
    }
}
