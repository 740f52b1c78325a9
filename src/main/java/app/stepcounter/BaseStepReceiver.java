/*
 * Abstract base for the step counter's broadcast receivers; it adds nothing beyond calling the
 * BroadcastReceiver constructor.
 */
package app.stepcounter;

import android.content.BroadcastReceiver;

abstract public class BaseStepReceiver extends BroadcastReceiver {

    public BaseStepReceiver() {
        super();
    }
}
