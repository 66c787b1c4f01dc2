// Stand-in for ffmpeg-kit's MediaInformation (com.arthenica:ffmpeg-kit, not served by Maven Central):
// the "format" and "streams" of Debian ffprobe's JSON output.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaInformation {
    private final JSONObject format;
    private final List<StreamInformation> streams = new ArrayList<>();

    MediaInformation(JSONObject json) {
        JSONObject f = json.optJSONObject("format");
        format = f != null ? f : new JSONObject();
        JSONArray s = json.optJSONArray("streams");
        for (int i = 0; s != null && i < s.length(); i++) streams.add(new StreamInformation(s.optJSONObject(i)));
    }

    public String getFilename() { return format.optString("filename", null); }
    public String getFormat() { return format.optString("format_name", null); }
    /** Seconds, as ffprobe prints them ("1.000000"). */
    public String getDuration() { return format.optString("duration", null); }
    public String getBitrate() { return format.optString("bit_rate", null); }
    public List<StreamInformation> getStreams() { return streams; }
    public JSONObject getAllProperties() { return format; }
}
