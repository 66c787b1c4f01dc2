/*
 * Probes media with FFprobeKit and converts the result to an AVInfo through MediaInfoConverter.
 * Content URIs go through the FFmpegKit SAF read parameter, while plain paths are probed directly
 * once the file is known to exist.
 */
package app.ffmpeg2;

import android.content.Context;
import android.net.Uri;

import app.core.Logger;
import app.io.FileUtils;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.core.media.av.AVInfo;

public class AVInfoReader {
    public static AVInfoReader instance;
    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static AVInfoReader getInstance() {
        if(instance == null)
            instance = new AVInfoReader();
        return instance;
    }
    public AVInfo probeUri(Context context,Uri input) {
        return MediaInfoConverter.convert(FFprobeKit.getMediaInformation(FFmpegKitConfig.getSafParameterForRead(context,input)).getMediaInformation());
    }
    public AVInfo probePath(String input) {
        if(FileUtils.fileExists(input)) {
            return MediaInfoConverter.convert(FFprobeKit.getMediaInformation(input).getMediaInformation());
        } else {
            Logger.warn("ffmpegGetAVInfo: File does not exist: " + input);
            return null;
        }
    }
}
