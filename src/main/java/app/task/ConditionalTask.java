package app.task;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import flow.Step;
import flow.StepContext;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ConditionalTask extends Step {

    // Runs the task only when it applies and is not done yet; otherwise the step is finished.
    @Override
    public final void onEnter(@NonNull StepContext state) {
        super.onEnter(state);

        // Both checks always run, even when the first already settles the outcome.
        boolean isDone = isDone(state);
        boolean shouldRun = shouldRun(state);

        if (shouldRun && !isDone) {
            execute(state);
        } else {
            // A step that does not apply or is already done finishes at once with
            // Integer.MAX_VALUE and never calls execute.
            finish(Integer.MAX_VALUE);
        }
    }

    public abstract boolean shouldRun(@NonNull StepContext state);

    public abstract boolean isDone(@NonNull StepContext state);

    public abstract void execute(@NonNull StepContext state);
}
