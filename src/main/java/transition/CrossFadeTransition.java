/*
 * Cross-fade transition for image results, plus the factory that selects it.
 * CrossFadeFactory.createTransition returns the DEFAULT direct transition for anything that is not
 * a SuccessResult and for successes served from the memory cache, and a CrossFadeTransition
 * otherwise. apply packs the target's current drawable, the result drawable, the request size, the
 * duration, a fade flag and the crossFade option into TransitionArgs, then passes them to
 * showSuccess or showError. Both the transition and its factory require a positive duration.
 */
package transition;

import crossfade.TransitionArgs;
import app.image.options.DataSource;
import runtime.DefaultConstructorMarker;
import viewtarget.ErrorResult;
import viewtarget.PlaybackCallback;
import viewtarget.SuccessResult;

public final class CrossFadeTransition implements Transition {

    /**
     * The view-side target: its current drawable is the start of the fade, and it receives the
     * packed arguments.
     */
    public final TransitionTarget target;

    /**
     * The load result; its concrete type, SuccessResult or ErrorResult, decides which target
     * method apply calls.
     */
    public final PlaybackCallback source;

    /**
     * Passed into TransitionArgs unchanged; nothing in this class branches on it.
     */
    public final boolean crossFade;

    public final int durationMillis;

    public CrossFadeTransition(
        TransitionTarget target, PlaybackCallback source,
        int durationMillis, boolean crossFade
    ) {
        this.target = target;
        this.source = source;
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
        // The fields are assigned before validation, but a non-positive duration still aborts
        // construction; for example, 0 or -100 throw IllegalArgumentException.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException(
                "durationMillis must be > 0.".toString()
            );
        }
    }

    public final int getDurationMillis() {
        return durationMillis;
    }

    public final boolean isCrossFade() {
        return crossFade;
    }

    @Override
    public void apply() {
        // The fade flag is false only for a SuccessResult whose isFadeSkipped is true; an
        // ErrorResult or any other callback yields true. For example, a success with the fade
        // skipped gives false, and the same success without it gives true.
        TransitionArgs transitionArgs =
            new TransitionArgs(
                target.getDrawable(), source.getDrawable(), source.getRequest().getSize(),
                durationMillis, !((source instanceof SuccessResult)) ||
                !(((SuccessResult) (source)).isFadeSkipped()), crossFade
            );

        // A source that is neither a SuccessResult nor an ErrorResult still builds the arguments
        // but shows nothing.
        if (source instanceof SuccessResult) {
            target.showSuccess(transitionArgs);
        } else if (source instanceof ErrorResult) {
            target.showError(transitionArgs);
        }
    }

    /**
     * Two factories with equal duration and crossFade compare equal and hash alike.
     */
    public final static class CrossFadeFactory implements TransitionFactory {

        public final int durationMillis;

        public final boolean crossFade;

        public CrossFadeFactory(int durationMillis, boolean crossFade) {
            this.durationMillis = durationMillis;
            this.crossFade = crossFade;
            if (!(durationMillis > 0)) {
                throw new IllegalArgumentException(
                    "durationMillis must be > 0.".toString()
                );
            }
        }

        // Default-argument constructor: bit 0 of mask defaults durationMillis to 100, bit 1 defaults crossFade to false.
        public CrossFadeFactory(int durationMillis, boolean crossFade, int mask,
                                DefaultConstructorMarker marker) {
            // For example, mask 3 ignores both passed values and yields (100, false), while mask 1
            // keeps the passed crossFade with a duration of 100.
            this((mask & 1) != 0 ? 100 : durationMillis, (mask & 2) != 0 ? false : crossFade);
        }

        @Override
        public Transition createTransition(
            TransitionTarget target, PlaybackCallback source
        ) {
            // Errors and other non-success results fall back to the direct transition, so they are
            // never faded.
            if (!(source instanceof SuccessResult)) {
                return TransitionFactory.DEFAULT.createTransition(target, source);
            }
            // Memory-cache hits are shown directly; a success from any other data source gets the
            // fade.
            if (((SuccessResult) (source)).getDataSource() == DataSource.MEMORY_CACHE) {
                return TransitionFactory.DEFAULT.createTransition(target, source);
            }
            return new CrossFadeTransition(target, source, durationMillis, crossFade);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof CrossFadeFactory) {
                CrossFadeFactory crossFadeFactory =
                    (CrossFadeFactory) object;
                return durationMillis == crossFadeFactory.durationMillis &&
                    crossFade == crossFadeFactory.crossFade;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // For example, durationMillis 100 with crossFade true gives 3100 plus
            // Boolean.hashCode(true), which is 1231, for a total of 4331.
            return (durationMillis * 31) +
                Boolean.hashCode(crossFade);
        }
    }
}
