/*
 * Shows a result immediately with no animation. apply hands the success drawable to showSuccess or
 * the callback's drawable to showError, and does nothing for any other callback type.
 * DirectTransitionFactory holds no state, so every instance equals every other and all of them
 * share the class hash; Transition.TransitionFactory.DEFAULT is one such instance.
 */
package transition;

import viewtarget.ErrorResult;
import viewtarget.PlaybackCallback;
import viewtarget.SuccessResult;

public final class DirectTransition implements Transition {

    public final TransitionTarget target;

    public final PlaybackCallback source;

    public DirectTransition(
        TransitionTarget target,
        PlaybackCallback source
    ) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void apply() {
        if (source instanceof SuccessResult) {
            target.showSuccess(((SuccessResult) (source)).getDrawable());
        } else if (source instanceof ErrorResult) {
            target.showError(source.getDrawable());
        }
    }

    public final static class DirectTransitionFactory implements TransitionFactory {

        @Override
        public Transition createTransition(
            TransitionTarget target, PlaybackCallback source
        ) {
            return new DirectTransition(target, source);
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof DirectTransitionFactory;
        }

        @Override
        public int hashCode() {
            // Using the class hash keeps hashCode consistent with the type-only equals.
            return DirectTransitionFactory.class.hashCode();
        }
    }
}
