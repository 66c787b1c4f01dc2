package app.image2;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An image transition that transitions between two Objects.
 */
public interface ImageTransition {

    /**
     * Transition from the {@link TransitionTarget}'s current drawable to the new data currentResource.
     *
     * @param currentResource The new data that will be displayed by the target.
     * @param target    The view being animated.
     * @return {@code true} if the animation successfully happened.
     */
    boolean load(Object currentResource, TransitionTarget target);

    /**
     * The interface responsible for abstracting accesses to the view we want to switch between transitions.
     */
    interface TransitionTarget {
        /**
         * Used to reach the view, for example to get its Resources.
         */
        View getView();

        Drawable getDrawable();

        /**
         * Replaces what the target displays; transitions call this with their own animated
         * drawable.
         */
        void setDrawable(Drawable drawable);
    }
}
