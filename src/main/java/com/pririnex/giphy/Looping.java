/*
 * Gson model for the "looping" rendition: an mp4 URL and its size, both kept as String, so a size
 * has to be parsed before any arithmetic.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
class Looping {

    @Expose
    @SerializedName("mp4_size")
    private String mp4Size;
    @Expose
    @SerializedName("mp4")
    private String mp4;

    public Looping() {}

    public String getMp4Size() {
        return mp4Size;
    }

    public void setMp4Size(String mp4Size) {
        this.mp4Size = mp4Size;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

}
