/*
 * Cross-fades from the target's current drawable to the new one, or hands off to a wrapped
 * transition when the target shows nothing yet.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition<T extends Drawable> implements DrawableTransition<T> {
    public final DrawableTransition<T> transition;
    public final int duration;

    public CrossFadeTransition(DrawableTransition<T> transition, int duration) {
        this.transition = transition;
        this.duration = duration;
    }

    @Override
    public boolean transition(T current, TransitionTarget target) {
        Drawable previous = target.getCurrentDrawable();
        if (previous != null) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current});
            // Cross-fade mode fades the old layer out while the new one fades in, instead of
            // drawing the new one over an opaque old layer.
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(duration);
            target.setDrawable(transitionDrawable);
            return true;
        }
        // The wrapped transition's result is ignored; false reports that this transition set no
        // drawable.
        transition.transition(current, target);
        return false;
    }
}
