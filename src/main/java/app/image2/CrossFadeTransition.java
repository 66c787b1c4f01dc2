/*
 * Animates a target from its current drawable to a new one by building a two-layer
 * TransitionDrawable, starting it and installing it on the target.
 */
package app.image2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * An implementation of {@link ImageTransition} that transitions between two drawables by
 * performing a cross-fade.
 */
public class CrossFadeTransition implements ImageTransition {

    public final int durationMs;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMs, boolean crossFade) {
        this.durationMs = durationMs;
        this.crossFade = crossFade;
    }

    @Override
    public boolean load(Object currentResource, TransitionTarget target) {
        // The resource must already be a Drawable; any other type throws ClassCastException here.
        Drawable result = (Drawable) currentResource;
        return fade(result, target);
    }

    public boolean fade(Drawable drawable, TransitionTarget target) {
        Drawable previous = target.getDrawable();
        if (previous == null) {
            // A transparent placeholder keeps two layers when the target is empty, so a first
            // image fades in from nothing.
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(durationMs);
        target.setDrawable(transitionDrawable);
        // Always reports success, even for a zero duration.
        return true;
    }
}
