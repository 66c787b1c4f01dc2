/*
 * Gson model of one rendition of a GIF, filled by reflection from JSON whose snake_case keys are
 * mapped by @SerializedName. Every value is kept as a String, including sizes, dimensions and
 * frame count, so callers must parse numbers themselves. The adapter reads getUrl() for both the
 * preview and the download.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
class Original {
  @Expose
  @SerializedName("frames")
  private String frames;

  @Expose
  @SerializedName("hash")
  private String hash;

  @Expose
  @SerializedName("height")
  private String height;

  @Expose
  @SerializedName("mp4")
  private String mp4;

  @Expose
  @SerializedName("mp4_size")
  private String mp4Size;

  @Expose
  @SerializedName("size")
  private String size;

  @Expose
  @SerializedName("url")
  private String url;

  @Expose
  @SerializedName("webp")
  private String webp;

  @Expose
  @SerializedName("webp_size")
  private String webpSize;

  @Expose
  @SerializedName("width")
  private String width;

  public Original() {
  }

  public String getFrames() {
    return this.frames;
  }

  public String getHash() {
    return this.hash;
  }

  public String getHeight() {
    return this.height;
  }

  public String getMp4() {
    return this.mp4;
  }

  public String getMp4Size() {
    return this.mp4Size;
  }

  public String getSize() {
    return this.size;
  }

  public String getUrl() {
    return this.url;
  }

  public String getWebp() {
    return this.webp;
  }

  public String getWebpSize() {
    return this.webpSize;
  }

  public String getWidth() {
    return this.width;
  }

  public void setFrames(String frames) {
    this.frames = frames;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  public void setHeight(String height) {
    this.height = height;
  }

  public void setMp4(String mp4) {
    this.mp4 = mp4;
  }

  public void setMp4Size(String mp4Size) {
    this.mp4Size = mp4Size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setWebp(String webp) {
    this.webp = webp;
  }

  public void setWebpSize(String webpSize) {
    this.webpSize = webpSize;
  }

  public void setWidth(String width) {
    this.width = width;
  }
}
