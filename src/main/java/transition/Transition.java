/*
 * Contract for applying a load result to a target. The nested factory interface has a DEFAULT, the
 * direct non-animated factory that CrossFadeFactory falls back to.
 */
package transition;

import viewtarget.PlaybackCallback;

public interface Transition {

    void apply();

    interface TransitionFactory {

        Companion COMPANION = Companion.INSTANCE;
        TransitionFactory DEFAULT =
            new DirectTransition.DirectTransitionFactory();

        Transition createTransition(
            TransitionTarget target,
            PlaybackCallback source
        );

        final class Companion {

            public static final Companion INSTANCE = new Companion();
        }
    }
}
