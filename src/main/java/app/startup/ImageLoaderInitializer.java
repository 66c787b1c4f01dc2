package app.startup;

import android.content.Context;
import android.os.Build;

import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.decode.SvgDecoder;
import coil.decode.VideoFrameDecoder;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.Coil;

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
        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        // API 28 and above use the platform decoder, older versions the compat one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Decoders are added in order, so this device-dependent image decoder is registered
            // ahead of the video and vector decoders.
            registry.add(new ImageDecoderDecoder.Factory());
        } else {
            registry.add(new GifDecoder.Factory());
        }
        // Registered on every API level, after whichever bitmap decoder the branch above picked.
        registry.add(new VideoFrameDecoder.Factory());
        registry.add(new SvgDecoder.Factory());

        // The registry must be built and attached before the loader is built; anything that reads
        // the holder earlier finds no loader.
        Coil.setImageLoader(builder.components(registry.build()).build());
    }
}
