package app.startup;

import android.content.Context;
import android.os.Build;

import decoding.CompatImageDecoder;
import decoding.PlatformImageDecoder;
import decoding.VectorImageDecoder;
import decoding.VideoThumbnailDecoder;
import imageloader.DecoderRegistry;
import imageloader.ImageLoader;
import imageloader.ImageLoaderHolder;

/**
 * Builds the application-wide image loader with its decoders and installs it.
 */
public final class ImageLoaderInitializer {

    /**
     * Configures the image loader and sets it as the application's image loader.
     *
     * @param applicationContext the application context
     */
    public void initialize(Context applicationContext) {
        // The builder takes the application context so the installed loader is never tied to an
        // activity's lifetime.
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        DecoderRegistry.Builder registry = new DecoderRegistry.Builder();
        // API 28 and above use the platform decoder, older versions the compat one
        if (Build.VERSION.SDK_INT >= 28) {
            // Decoders are added in order, so this device-dependent image decoder is registered
            // ahead of the video and vector decoders.
            registry.add(new PlatformImageDecoder.Factory());
        } else {
            registry.add(new CompatImageDecoder.Factory());
        }
        // Registered on every API level, after whichever bitmap decoder the branch above picked.
        registry.add(new VideoThumbnailDecoder.Factory());
        registry.add(new VectorImageDecoder.Factory());

        // The registry must be built and attached before the loader is built; anything that reads
        // the holder earlier finds no loader.
        ImageLoaderHolder.setImageLoader(builder.decoderRegistry(registry.build()).build());
    }
}
