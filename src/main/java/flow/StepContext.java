package flow;

import android.app.job.JobParameters;
import android.content.Context;

/**
 * What every step of one run is given: the runner's context and the parameters of the job it runs.
 */
public class StepContext {
    private final Context context;
    private final JobParameters parameters;

    public StepContext(Context context, JobParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public Context getContext() {
        return context;
    }

    public JobParameters getParameters() {
        return parameters;
    }
}
