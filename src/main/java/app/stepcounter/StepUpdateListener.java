/*
 * Callback for changes to the step count, reporting either a difference in steps or a reset.
 */
package app.stepcounter;

public interface StepUpdateListener {
    void onStepChanged(int diff);

    void onReset();
}
