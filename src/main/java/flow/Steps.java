package flow;

import android.support.annotation.NonNull;

/**
 * Builds composite steps.
 */
public final class Steps {

    private Steps() {
    }

    /**
     * A step that enters the given steps one after another, each once the one before has finished,
     * and finishes with the last one's result.
     */
    public static Step sequence(Step... steps) {
        return new Sequence(steps);
    }

    static final class Sequence extends Step implements Step.OnFinishedListener {
        private final Step[] steps;
        private int index;

        Sequence(Step[] steps) {
            this.steps = steps.clone();
        }

        @Override
        public void onEnter(@NonNull StepContext state) {
            super.onEnter(state);
            index = -1;
            next(0);
        }

        @Override
        public void onFinished(Step step, int result) {
            next(result);
        }

        private void next(int lastResult) {
            index++;
            if (index >= steps.length) {
                finish(lastResult);
                return;
            }
            steps[index].start(getContext(), this);
        }
    }
}
