// Stand-in for ffmpeg-kit's FFprobeKit (com.arthenica:ffmpeg-kit, not served by Maven Central):
// runs Debian's /usr/bin/ffprobe with ProcessBuilder and reads its JSON output.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class FFprobeKit {
    /** Probes a path (or URL); the session holds null information when ffprobe fails. */
    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformation info = null;
        try {
            Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-hide_banner", "-print_format", "json",
                    "-show_format", "-show_streams", "-i", path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            if (p.waitFor() == 0)
                info = new MediaInformation(new JSONObject(out.toString(StandardCharsets.UTF_8.name())));
        } catch (Exception e) {
            info = null;
        }
        return new MediaInformationSession(info);
    }
}
