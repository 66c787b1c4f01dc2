/*
 * Contract for converting one resource into another, with decode options available.
 */
package transcode;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
