package app.util;

import java.io.Serializable;

import checks.Preconditions;

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 * @param <T> is a type of value that can represent success of the computation.
 */
public final class Result<T> implements Serializable {

    /** Returns the exception of a failed result, or null if the result is successful. */
    public static final Throwable exceptionOrNull(Object value) {
        // Takes any Object, so a plain success value yields null; only a Failure carries an
        // exception.
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    /**
     * Represents the failed state of [Result] with the underlying [exception].
     * @property exception The exception that terminated the corresponding invocation.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        public final boolean equals(Object other) {
            // Equality depends only on the wrapped exception, in line with hashCode below.
            return other instanceof Result.Failure && Preconditions.areEqual(this.exception, ((Result.Failure) other).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
