/*
 * Builds a root sequence of four ConditionalTask subclasses that log each hook, runs it with a
 * StepRunner, and checks the order of hook calls and when the job counts as finished. The tasks
 * differ in whether they apply, whether they are already done, and whether they finish inside
 * execute or later.
 */
package app.task;

import android.support.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flow.Step;
import flow.StepContext;
import flow.StepRunner;
import flow.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Conditional tasks run in sequence by a job service's root step. */
@RunWith(RobolectricTestRunner.class)
public class ConditionalTaskTest {
    private final List<String> log = new ArrayList<>();

    /**
     * applies is returned by shouldRun and done by isDone. When async is false, execute calls
     * finish(0) itself; when true, the test calls it.
     */
    private final class Task extends ConditionalTask {
        final String name;
        final boolean applies, done, async;

        Task(String name, boolean applies, boolean done, boolean async) {
            this.name = name;
            this.applies = applies;
            this.done = done;
            this.async = async;
        }

        @Override
        public boolean shouldRun(@NonNull StepContext state) {
            log.add(name + ".shouldRun");
            return applies;
        }

        @Override
        public boolean isDone(@NonNull StepContext state) {
            log.add(name + ".isDone");
            return done;
        }

        @Override
        public void execute(@NonNull StepContext state) {
            log.add(name + ".execute");
            if (!async) {
                // Finishing inside execute lets the sequence go straight on to the next task, as
                // the log entries after first.execute show.
                finish(0);
            }
        }
    }

    @Test
    public void theJobRunsEachApplyingTaskInOrderAndEndsWhenTheLastFinishes() {
        Task last = new Task("last", true, false, true);
        final Step root = Steps.sequence(new Task("first", true, false, false), new Task("done", true, true, false),
                new Task("other", false, false, false), last);
        StepRunner runner = new StepRunner() {
            @NonNull
            @Override
            public Step getRootStep() {
                return root;
            }
        };

        assertTrue(runner.onStartJob(null));
        // isDone is asked before shouldRun for every task. done (already done) and other (not
        // applying) never execute, so only first and last do.
        assertEquals(List.of("first.isDone", "first.shouldRun", "first.execute",
                "done.isDone", "done.shouldRun", "other.isDone", "other.shouldRun",
                "last.isDone", "last.shouldRun", "last.execute"), log);
        // The job stays unfinished while last has not called finish, and calling finish(0) on it
        // ends the job.
        assertFalse(shadowOf(runner).getIsJobFinished());
        last.finish(0);
        assertTrue(shadowOf(runner).getIsJobFinished());
    }
}
