/*
 * Wraps a resource in a BitmapDrawableResource built with the Android Resources given at
 * construction.
 */
package transcode;

import android.content.res.Resources;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

import app.image.BitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

public class ResourcesDrawableTranscoder implements ResourceTranscoder {
    public final Resources resources;

    public ResourcesDrawableTranscoder(Resources resources) {
        // A null Resources fails here at construction rather than on the first transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return BitmapDrawableResource.of(this.resources, toTranscode);
    }
}
