// Stand-in for ffmpeg-kit's StreamInformation (com.arthenica:ffmpeg-kit, not served by Maven Central):
// one entry of Debian ffprobe's JSON "streams".
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject json;

    StreamInformation(JSONObject json) { this.json = json != null ? json : new JSONObject(); }

    public Long getIndex() { return getNumberProperty("index"); }
    public String getType() { return json.optString("codec_type", null); }
    public String getCodec() { return json.optString("codec_name", null); }
    public String getFormat() { return json.optString("pix_fmt", null); }
    public Long getWidth() { return getNumberProperty("width"); }
    public Long getHeight() { return getNumberProperty("height"); }
    public String getSampleAspectRatio() { return json.optString("sample_aspect_ratio", null); }
    public String getDisplayAspectRatio() { return json.optString("display_aspect_ratio", null); }
    public String getBitrate() { return json.optString("bit_rate", null); }
    public String getSampleRate() { return json.optString("sample_rate", null); }
    public String getAverageFrameRate() { return json.optString("avg_frame_rate", null); }
    public String getRealFrameRate() { return json.optString("r_frame_rate", null); }

    /** A tag of the stream's "tags", or a top-level property of that name (e.g. "codec_tag"). */
    public String getTag(String key) {
        JSONObject tags = json.optJSONObject("tags");
        if (tags != null && tags.has(key)) return tags.optString(key);
        return json.optString(key, null);
    }

    /** A numeric property (ffprobe prints some numbers as strings, e.g. "nb_frames"); null when absent. */
    public Long getNumberProperty(String key) {
        if (!json.has(key)) return null;
        Object v = json.opt(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public JSONObject getAllProperties() { return json; }
}
