/*
 * DrawableTarget that exposes its current drawable, which a cross-fade starts from.
 */
package transition;

import android.graphics.drawable.Drawable;

import targets.DrawableTarget;

public interface TransitionTarget extends DrawableTarget {

    Drawable getDrawable();
}
