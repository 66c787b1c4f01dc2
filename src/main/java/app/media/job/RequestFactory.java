/*
 * Static helpers that register an output request with a RequestRegistry. Each one derives the
 * media type from the container's extension and builds a writer through the registry's client,
 * using a title and the app name as suffix. It then registers the result. The video variant takes
 * the title from the source's name or file name; the named variant takes the given name.
 */
package app.media.job;

import com.core.app.ApplicationConfig;
import com.core.media.video.info.IVideoInfo;

import app.io.FileUtils;
import app.media3.MediaType;
import app.request.RequestEntry;
import app.request.RequestRegistry;
import media.codec.ContainerFormat;

public abstract class RequestFactory {

    public static RequestEntry createVideoRequest(ContainerFormat containerFormat,
                                                  IVideoInfo info,
                                                  ApplicationConfig config,
                                                  RequestRegistry requestRegistry) {
        // Starts from the info's name and switches to the file name without extension when a file
        // path exists.
        String fileName = info.getName();
        if (info.hasFilePath()) {
            fileName = FileUtils.getFileNameWithoutExtension(info.getFilePath().getName());
        }

        MediaType mediaType = MediaType.fromExtension(containerFormat.getExtension());

        // The extension is stripped again here, which also covers a name from getName that still
        // carries one.
        return requestRegistry.registerRequest(requestRegistry.getClient()
                .setTitle(FileUtils.getFileNameWithoutExtension(fileName))
                .setSuffix(config.getAppName())
                .create(mediaType));
    }

    public static RequestEntry createNamedRequest(ContainerFormat containerFormat,
                                                  String fileName,
                                                  ApplicationConfig config,
                                                  RequestRegistry requestRegistry) {
        MediaType mediaType = MediaType.fromExtension(containerFormat.getExtension());

        // Unlike the video variant, the given file name is used as the title without any
        // stripping.
        return requestRegistry.registerRequest(requestRegistry.getClient()
                .setTitle(fileName)
                .setSuffix(config.getAppName())
                .create(mediaType));
    }
}
