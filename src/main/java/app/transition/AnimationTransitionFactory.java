/*
 * Hands out an AnimationTransition only for the first resource loaded from outside the memory
 * cache; every other case gets the shared NoTransition.
 */
package app.transition;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    public final AnimationTransition.AnimationFactory animationFactory;
    public DrawableTransition<R> cachedTransition;


    public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public DrawableTransition<R> getTransition(boolean isFromMemoryCache, boolean isFirstResource) {
        if (isFromMemoryCache || !isFirstResource)
            return NoTransition.getNoTransition();
        // Created once and reused, so every qualifying load shares one transition and its
        // animation factory.
        if (cachedTransition == null)
            cachedTransition = new AnimationTransition<>(animationFactory);
        return cachedTransition;
    }
}
