/*
 * Builds one root step from LeadingTask, MiddleTask and TrailingTask via Steps.sequence and hands
 * it to StepRunner through getRootStep. The same instance is returned on every call.
 */
package app.task;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import flow.Step;
import flow.StepRunner;
import flow.Steps;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class TaskService extends StepRunner {
    public final Step scheduler =
            Steps.sequence(
                    new LeadingTask(),
                    new MiddleTask(),
                    new TrailingTask());

    @NonNull
    @Override
    public Step getRootStep() {
        return scheduler;
    }
}
