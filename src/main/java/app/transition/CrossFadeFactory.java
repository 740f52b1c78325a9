/*
 * Picks a drawable transition based on where a resource came from, with fades lasting duration
 * milliseconds (300 by default). Memory-cache hits get no transition. Other loads get a
 * CrossFadeTransition, which cross-fades from the target's current drawable when there is one.
 * When there is none, it falls back to the transition from the AnimationTransitionFactory: an
 * alpha fade-in for the first resource and, with the default factory, nothing for later ones.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class CrossFadeFactory<T extends Drawable> implements TransitionFactory<T> {
    public final int duration;
    public final AnimationTransitionFactory<T> factory;

    /**
     * Built lazily, one for first resources and one for later ones, then reused for every call.
     */
    public CrossFadeTransition<T> withCrossFadeCache;
    public CrossFadeTransition<T> withoutCrossFadeCache;

    public CrossFadeFactory() {
        this(300);
    }

    public CrossFadeFactory(int duration) {
        this(new AnimationTransitionFactory<T>(new AlphaAnimationFactory(duration)), duration);
    }

    public CrossFadeFactory(AnimationTransitionFactory<T> factory, int duration) {
        this.factory = factory;
        this.duration = duration;
    }

    @Override
    public DrawableTransition<T> getTransition(boolean isFromMemoryCache, boolean isFirstResource) {
        if (isFromMemoryCache) {
            return NoTransition.getNoTransition();
        } else if (isFirstResource) {
            return getCrossFadeTransition();
        } else {
            return getDefaultTransition();
        }
    }

    public final DrawableTransition<T> getCrossFadeTransition() {
        if (withCrossFadeCache == null) {
            DrawableTransition<T> defaultAnimation =
                    factory.getTransition(false /*isMemoryCache*/, true /*isFirstResource*/);
            withCrossFadeCache = new CrossFadeTransition<>(defaultAnimation, duration);
        }

        return withCrossFadeCache;
    }

    public final DrawableTransition<T> getDefaultTransition() {
        if (withoutCrossFadeCache == null) {
            DrawableTransition<T> defaultAnimation =
                    factory.getTransition(false /*isMemoryCache*/, false /*isFirstResource*/);
            withoutCrossFadeCache = new CrossFadeTransition<>(defaultAnimation, duration);
        }

        return withoutCrossFadeCache;
    }

    public static class AlphaAnimationFactory implements AnimationTransition.AnimationFactory {
        public final int duration;

        public AlphaAnimationFactory(int duration) {
            this.duration = duration;
        }

        @Override
        public Animation build() {
            // Each call builds a fresh fade from transparent to opaque over duration milliseconds.
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(duration);
            return animation;
        }
    }
}
