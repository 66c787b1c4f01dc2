/*
 * Checks that an action scheduled for the UI thread is reported as failed when its doAction
 * returns false, even though the main looper only runs it after a long delay. A listener records
 * every outcome it receives in a list and releases a latch, so the test can wait for the first
 * report and then check that it was the only one.
 */
package com.melletro.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An action run on the UI thread is reported by what it did there. */
@RunWith(RobolectricTestRunner.class)
public class ActionExecutorTest {

    @Test
    public void aUIActionThatFailsIsReportedFailedWhenTheUIThreadRunsItLate() throws Exception {
        ActionExecutor executor = ActionExecutor.getInstance();
        // The listener's callbacks write to this list while the test thread reads it, so it is a
        // concurrent list.
        List<String> outcomes = new CopyOnWriteArrayList<>();
        // A count of one means the first report of any kind releases the wait. A second report
        // would still be added to outcomes and fail the singleton check.
        CountDownLatch reported = new CountDownLatch(1);
        executor.registerExecutionEventListener(new IActionExecutionEventListener() {
            @Override public void executionStarted(IAction action) { }
            @Override public void executionCompleted(IAction action) { outcomes.add("completed"); reported.countDown(); }
            @Override public void executionFailed(IAction action) { outcomes.add("failed"); reported.countDown(); }
            @Override public void executionCanceled(IAction action) { outcomes.add("canceled"); reported.countDown(); }
        }, false);
        // The anonymous NullAction is forced to be non-null and UI-bound. Its failed flag is
        // volatile so that a write made on the main thread is visible to whichever thread later
        // calls isFailed.
        executor.scheduleAction(new NullAction() {
            volatile boolean failed;
            @Override public boolean isNull() { return false; }
            @Override public boolean isUIAction() { return true; }
            @Override public boolean doAction() { failed = true; return false; }
            @Override public boolean isFailed() { return failed; }
        });

        // the UI thread is busy for longer than the executor's 200 ms pause before it gets to the action
        Thread.sleep(600);
        // Robolectric's main looper runs nothing until it is idled here, so the action executes
        // only now, after the sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        // There must be exactly one report, and it must be "failed", with no "completed" or
        // "canceled".
        assertEquals(Collections.singletonList("failed"), outcomes);
        // getInstance hands out a shared executor, so the test stops it before ending.
        executor.stop();
    }
}
