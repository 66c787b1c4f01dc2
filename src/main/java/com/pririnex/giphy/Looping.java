package com.pririnex.giphy;

import androidx.annotation.Keep;

import gr.a_2;
import gr.c_2;

/**
 * Looping rendition with an MP4 link and its size; the size is kept as the string the response
 * gives.
 */
@Keep
class Looping {

    @a_2
    @c_2("mp4_size")
    private String mp4Size;
    @a_2
    @c_2("mp4")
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
