/*
 * A Decoder that accepts any model as a File and turns it into a FileFetcher wrapping that file;
 * the requested width, height and options are ignored.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import decoding.DecodeOptions;
import decoding.Decoder;

import java.io.File;

import resource.LoadedResource;

public class FileLoader implements Decoder {

    /**
     * The model is cast to File, so a model of any other type throws ClassCastException here
     * rather than returning false.
     */
    @Override
    public boolean handles(@NonNull Object model, @NonNull DecodeOptions options) {
        return canHandle((File) model, options);
    }

    @Override
    public LoadedResource decode(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        return buildFetcher((File) model, width, height, options);
    }

    public LoadedResource buildFetcher(@NonNull File model, int width, int height, @NonNull DecodeOptions options) {
        return new FileFetcher(model);
    }

    public boolean canHandle(@NonNull File model, @NonNull DecodeOptions options) {
        return true;
    }
}
