package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ScheduledTaskWrapperTest {
    @Test
    public void completesAndCancelsThroughTheWrappedTask() throws Exception {
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
        try {
            Oooo000 task = new Oooo000(() -> "done");
            o0Oo0oo_2 wrapper = new o0Oo0oo_2(task, executor.schedule(task, 10, TimeUnit.MILLISECONDS));
            AtomicInteger listened = new AtomicInteger();
            wrapper.addListener(listened::incrementAndGet, Runnable::run);
            assertEquals("done", wrapper.get(5, TimeUnit.SECONDS));
            assertTrue(wrapper.isDone());
            for (int i = 0; i < 500 && listened.get() == 0; i++) Thread.sleep(10); // listeners run after get() returns
            assertEquals(1, listened.get());
            // a finished task is not cancelled
            assertFalse(wrapper.cancel(true));

            Oooo000 slow = new Oooo000(() -> "never");
            ScheduledFuture<?> scheduled = executor.schedule(slow, 1, TimeUnit.HOURS);
            o0Oo0oo_2 pending = new o0Oo0oo_2(slow, scheduled);
            assertTrue(pending.getDelay(TimeUnit.MINUTES) > 50);
            assertTrue(pending.cancel(false));
            assertTrue(pending.isCancelled());
            assertTrue(scheduled.isCancelled());

            // the never-successful task records the runnable's failure before rethrowing it
            o0OO00O_2 failing = new o0OO00O_2(() -> { throw new IllegalStateException("boom"); });
            try {
                failing.run();
            } catch (IllegalStateException expected) {
            }
            assertTrue(failing.isDone());
            assertTrue(failing.toString().contains("boom"));
        } finally {
            executor.shutdownNow();
        }
    }
}
