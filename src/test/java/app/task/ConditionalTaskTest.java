package app.task;

import android.support.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

/** Conditional tasks run in sequence by a job service, as TaskService runs its three. */
@RunWith(RobolectricTestRunner.class)
public class ConditionalTaskTest {
    static final List<String> log = new ArrayList<>();

    static class Task extends ConditionalTask {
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
                finish(0);
            }
        }
    }

    static final Task first = new Task("first", true, false, false);
    static final Task done = new Task("done", true, true, false);
    static final Task other = new Task("other", false, false, false);
    static final Task last = new Task("last", true, false, true);

    public static class Runner extends StepRunner {
        final Step root = Steps.sequence(first, done, other, last);

        @NonNull
        @Override
        public Step getRootStep() {
            return root;
        }
    }

    @Test
    public void theJobRunsEachApplyingTaskInOrderAndEndsWhenTheLastFinishes() {
        log.clear();
        Runner runner = Robolectric.buildService(Runner.class).create().get();
        assertTrue(runner.onStartJob(null));
        assertEquals(List.of("first.isDone", "first.shouldRun", "first.execute",
                "done.isDone", "done.shouldRun", "other.isDone", "other.shouldRun",
                "last.isDone", "last.shouldRun", "last.execute"), log);
        assertFalse(shadowOf(runner).getIsJobFinished());
        last.finish(0);
        assertTrue(shadowOf(runner).getIsJobFinished());
    }

    @Test
    public void aTaskThatIsDoneOrDoesNotApplyFinishesAtOnceWithMaxValue() {
        StepContext state = new StepContext(RuntimeEnvironment.getApplication(), null);
        final int[] result = new int[2];
        done.start(state, (step, r) -> result[0] = r);
        other.start(state, (step, r) -> result[1] = r);
        assertEquals(Integer.MAX_VALUE, result[0]);
        assertEquals(Integer.MAX_VALUE, result[1]);
    }
}
