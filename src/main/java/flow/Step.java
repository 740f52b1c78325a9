package flow;

import android.support.annotation.NonNull;

/**
 * One step of a background run. The step is entered with the run's context and reports its end,
 * at once or later, through finish(result); whoever started it (a sequence or the runner) then
 * goes on.
 */
public abstract class Step {

    /**
     * Told once when a step it started has finished.
     */
    public interface OnFinishedListener {
        void onFinished(Step step, int result);
    }

    private OnFinishedListener listener;

    private StepContext context;

    private boolean running;

    /**
     * Enters the step for one run; listener hears of its end.
     */
    public final void start(@NonNull StepContext state, OnFinishedListener listener) {
        this.listener = listener;
        running = true;
        onEnter(state);
    }

    public void onEnter(@NonNull StepContext state) {
        context = state;
    }

    public StepContext getContext() {
        return context;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Ends the step with its result. A step that is not running (never started, or already
     * finished) ignores the call.
     */
    public void finish(int result) {
        if (!running) {
            return;
        }
        running = false;
        OnFinishedListener l = listener;
        listener = null;
        if (l != null) {
            l.onFinished(this, result);
        }
    }
}
