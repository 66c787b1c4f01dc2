/*
 * A pass-through transcoder that returns its input unchanged; one static instance is shared, and
 * the registry hands it out when no conversion is needed.
 */
package transcode;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements ResourceTranscoder {
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public static ResourceTranscoder get() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}
