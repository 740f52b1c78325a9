/*
 * Chooses a DrawableTransition based on the memory-cache and first-resource flags.
 */
package app.transition;

public interface TransitionFactory<R> {
    DrawableTransition<R> getTransition(boolean isFromMemoryCache, boolean isFirstResource);
}
