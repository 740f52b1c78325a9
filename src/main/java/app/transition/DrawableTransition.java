package app.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Shows a newly loaded drawable on a target, with or without animation.
 */
public interface DrawableTransition<R> {

    interface TransitionTarget {

        void setDrawable(Drawable drawable);

        Drawable getCurrentDrawable();

        View getView();
    }

    /**
     * if transition is applied, return true, otherwise returning false.
     */
    boolean transition(R current, TransitionTarget target);
}
