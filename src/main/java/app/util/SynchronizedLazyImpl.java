/*
 * Computes a value with the initializer on the first getValue call, using double-checked locking:
 * a lock-free read of the volatile field, then a re-check under the lock, so concurrent first
 * callers run the initializer once; toString reports the value without forcing initialization.
 */
package app.util;

import common.BaseView;

import functions.Initializer;

import java.io.Serializable;

import checks.Preconditions;

/** Computes a value lazily once, guarding the initialization with a lock. */
public final class SynchronizedLazyImpl<T> implements Serializable {
    public Initializer<? extends T> initializer;
    /**
     * Holds the UNINITIALIZED sentinel until computed; volatile so a stored result is visible to
     * threads reading outside the lock.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(Initializer<? extends T> initializer) {
        this.initializer = initializer;
        this.value = BaseView.UNINITIALIZED;
        this.lock = this;
    }

    public final T getValue() {
        Object _v1 = this.value;
        Object result = _v1;
        if (_v1 == BaseView.UNINITIALIZED) {
            synchronized (this.lock) {
                Object _v2 = this.value;
                result = _v2;
                // Re-checked because another thread may have stored the value while this one
                // waited for the lock.
                if (_v2 == BaseView.UNINITIALIZED) {
                    Initializer<? extends T> initializerFunction = this.initializer;
                    Preconditions.checkNotNull(initializerFunction);
                    _v2 = initializerFunction.invoke();
                    result = _v2;
                    this.value = _v2;
                    // Dropped after use so later calls take the stored value.
                    this.initializer = null;
                }
            }
        }

        return (T) result;
    }

    public String toString() { return this.value != BaseView.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet."; }
}
