/*
 * Unit tests of app.util's Pair, Result and SynchronizedLazyImpl, the StringsKt string helpers and
 * o2.CombinedContext. Each test works through public methods only and runs on the plain JUnit
 * runner, with no Android environment.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.util2.StringsKt;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import o2.CombinedContext;

import org.junit.Test;

public class UtilitiesTest {
    @Test
    public void pairComparesByComponentsAndHashesInOrder() {
        assertEquals(new Pair<>("a", 1), new Pair<>("a", 1));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        // The expected hashes fit 31 times the first component's hash plus the second's, with null
        // counting as 0: 31*1+2 = 33, 31*2+1 = 63 and 0+2 = 2.
        assertEquals(33, new Pair<>(1, 2).hashCode());
        assertEquals(63, new Pair<>(2, 1).hashCode());
        assertEquals(2, new Pair<>(null, 2).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
    }

    @Test
    public void resultGivesAFailuresException() {
        AppException boom = new AppException("boom");
        assertSame(boom, Result.exceptionOrNull(new Result.Failure(boom)));
        assertNull(Result.exceptionOrNull("plain value"));
        assertEquals(new Result.Failure(boom), new Result.Failure(boom));
        // A second exception with the same message is not equal, so two failures match only when
        // they hold the same exception object.
        assertNotEquals(new Result.Failure(boom), new Result.Failure(new AppException("boom")));
    }

    @Test
    public void lazyValueIsComputedOnceAcrossThreads() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        CountDownLatch start = new CountDownLatch(1);
        SynchronizedLazyImpl<Integer> lazy = new SynchronizedLazyImpl<>(() -> {
            int call = calls.incrementAndGet();
            // The 50 ms pause keeps the first caller inside the initializer while the other
            // thread, released by the same latch, reaches getValue; a lazy without locking would
            // therefore count two calls.
            LockSupport.parkNanos(50_000_000);
            return call;
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        Thread[] threads = new Thread[2];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                lazy.getValue();
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1, calls.get());
        // Once the value is computed, the initializer reference is dropped.
        assertNull(lazy.initializer);
        assertEquals("1", lazy.toString());
    }

    @Test
    public void stringHelpers() {
        assertEquals("C", StringsKt.substringAfterLastDot("a.b.C"));
        assertEquals("abc", StringsKt.substringAfterLastDot("abc"));
        assertEquals(1, StringsKt.indexOf("abcb", 'b', 2, 2));
        assertEquals(3, StringsKt.indexOf("abcb", 'b', 2, 0));
    }

    /**
     * A context element whose key is a fresh anonymous object for each instance, so A, B and C
     * never share a key, and whose toString gives the letters that fold joins.
     */
    private static final class Named extends AbstractCoroutineContextElement {
        private final String name;

        Named(String name) {
            super(new CoroutineContext.Key<Named>() { });
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void combinedContextFindsFoldsRemovesAndCompares() {
        Named a = new Named("A");
        Named b = new Named("B");
        Named c = new Named("C");
        // The first argument is the newest element and the second is the context it extends, so ab
        // holds A then B and abc holds A, B, C, as the fold order shows.
        CombinedContext ab = new CombinedContext(b, a);
        CombinedContext abc = new CombinedContext(c, ab);
        assertSame(a, abc.get(a.getKey()));
        assertNull(ab.get(c.getKey()));
        assertEquals("ABC", abc.fold("", (acc, element) -> acc + element));
        // Removing a key that is absent returns the same instance; removing one of two elements
        // leaves the other element on its own.
        assertSame(ab, ab.minusKey(c.getKey()));
        assertSame(b, ab.minusKey(a.getKey()));
        // Equality and hash ignore nesting and order: a context of A followed by B and C equals
        // abc.
        assertEquals(new CombinedContext(a, new CombinedContext(b, c)), abc);
        assertEquals(new CombinedContext(a, b), ab);
        assertEquals(new CombinedContext(a, b).hashCode(), ab.hashCode());
        assertFalse(ab.equals(abc));
        assertEquals("[A, B]", ab.toString());
    }
}
