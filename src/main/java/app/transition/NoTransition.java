/*
 * Do-nothing transition and factory, each kept as one shared instance; the generic getters cast
 * these shared objects to whatever type the caller needs, which works because transition ignores
 * both arguments.
 */
package app.transition;

public class NoTransition<R> implements DrawableTransition<R> {
    public static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();
    public static final TransitionFactory<?> NO_TRANSITION_FACTORY = new NoTransitionFactory<Object>();

    @SuppressWarnings({"unchecked", "SameReturnValue"})
    public static <R> TransitionFactory<R> getNoTransitionFactory() {
        return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
    }

    @SuppressWarnings("unchecked")
    public static <R> DrawableTransition<R> getNoTransition() {
        return (DrawableTransition<R>) NO_TRANSITION;
    }


    public static NoTransition get() {
        return NO_TRANSITION;
    }

    @Override
    public boolean transition(Object current, TransitionTarget target) {
        // Always false, the interface's answer for a transition that was not applied.
        return false;
    }

    public static class NoTransitionFactory<T> implements TransitionFactory<T> {
        @Override
        public DrawableTransition<T> getTransition(boolean isFromMemoryCache, boolean isFirstResource) {
            // Returns the same shared instance for every combination of flags.
            return NoTransition.get();
        }
    }
}
