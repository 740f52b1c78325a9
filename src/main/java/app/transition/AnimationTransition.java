/*
 * Plays a view animation built by an AnimationFactory on the target's view; it never swaps the
 * drawable and returns false in every case.
 */
package app.transition;

import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements DrawableTransition<R> {
    public final AnimationFactory animationFactory;

    public AnimationTransition(AnimationFactory factory) {
        animationFactory = factory;
    }

    @Override
    public boolean transition(R current, TransitionTarget target) {
        View view = target.getView();
        if (view != null) {
            // Clearing first cancels any animation still attached to the view; a target without a
            // view gets no animation.
            view.clearAnimation();
            view.startAnimation(animationFactory.build());
        }
        return false;
    }

    public interface AnimationFactory {

        Animation build();
    }
}
