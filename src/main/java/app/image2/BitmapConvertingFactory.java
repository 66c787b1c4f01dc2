/*
 * Wraps another transition factory so that whatever resource is loaded is first turned into a
 * bitmap drawable. create asks the upstream factory for its transition and wraps it in a
 * BitmapDrawableTransition. When load runs, the subclass's toBitmap converts the resource, and the
 * result is handed to the upstream transition, whose return value is passed back unchanged.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.image.options.DataSource;

/**
 * A {@link TransitionFactory} that converts the new resource into a {@link BitmapDrawable} and
 * delegates the transition to a wrapped {@link TransitionFactory}.
 */
public abstract class BitmapConvertingFactory implements TransitionFactory {

    public final TransitionFactory upstream;

    public BitmapConvertingFactory(TransitionFactory upstream) {
        this.upstream = upstream;
    }

    @Override
    public ImageTransition create(DataSource dataSource, boolean isFirstResource) {
        ImageTransition upstreamTransition = this.upstream.create(dataSource, isFirstResource);
        return new BitmapDrawableTransition(upstreamTransition);
    }

    /**
     * Subclasses supply the conversion; its result is wrapped in a BitmapDrawable before the
     * delegate sees it.
     */
    public abstract Bitmap toBitmap(Object data);

    public final class BitmapDrawableTransition implements ImageTransition {

        public final ImageTransition delegate;

        public BitmapDrawableTransition(ImageTransition delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean load(Object currentResource, TransitionTarget target) {
            View view = target.getView();
            // The target view's Resources give the drawable its display density, so the bitmap is
            // scaled for the screen it is shown on.
            Resources res = view.getResources();

            Bitmap bitmap = toBitmap(currentResource);
            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
            return delegate.load(drawable, target);
        }
    }
}
