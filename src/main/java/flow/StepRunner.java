package flow;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

/**
 * A job service that runs its root step each time the job starts, and ends the job when the root
 * step has finished.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class StepRunner extends JobService {

    @NonNull
    public abstract Step getRootStep();

    @Override
    public boolean onStartJob(final JobParameters params) {
        Step root = getRootStep();
        final boolean[] inStart = {true};
        root.start(new StepContext(this, params), new Step.OnFinishedListener() {
            @Override
            public void onFinished(Step step, int result) {
                // A root that ends within onStartJob is reported by its return value instead.
                if (!inStart[0]) {
                    jobFinished(params, false);
                }
            }
        });
        inStart[0] = false;
        // true while the root still runs: the job stays on until jobFinished
        return root.isRunning();
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
