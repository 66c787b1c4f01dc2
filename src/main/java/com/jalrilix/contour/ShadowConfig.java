/*
 * Holds shadow settings: an enabled flag, width and height ratios, a blur radius and a color, with
 * shadows off by default. Setters store values as given, without range checks. writeToParcel and
 * the Parcel constructor must keep the same order: a byte for the flag, three floats, then the
 * color int.
 */
package com.jalrilix.contour;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class ShadowConfig implements Parcelable {

  /**
   * Parsed once as an opaque ARGB int.
   */
  public static final int DEFAULT_COLOR = Color.parseColor("#000000");

  public boolean enabled = false;

  /**
   * Default ratios, blur radius and color used until a setter or Parcel sets new ones.
   */
  public float widthRatio = 0.22f;
  public float heightRatio = 0.22f;
  public float blurRadius = 50;
  public int color = DEFAULT_COLOR;

  public ShadowConfig() {}

  public float getWidthRatio() {
    return widthRatio;
  }

  public float getHeightRatio() {
    return heightRatio;
  }

  public float getBlurRadius() {
    return blurRadius;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setWidthRatio(float widthRatio) {
    this.widthRatio = widthRatio;
  }

  public void setHeightRatio(float heightRatio) {
    this.heightRatio = heightRatio;
  }

  public void setBlurRadius(float blurRadius) {
    this.blurRadius = blurRadius;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag goes into the Parcel as byte 1 or 0 and reads back true for any non-zero byte.
    dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    dest.writeFloat(this.widthRatio);
    dest.writeFloat(this.heightRatio);
    dest.writeFloat(this.blurRadius);
    dest.writeInt(this.color);
  }

  public ShadowConfig(Parcel in) {
    this.enabled = in.readByte() != 0;
    this.widthRatio = in.readFloat();
    this.heightRatio = in.readFloat();
    this.blurRadius = in.readFloat();
    this.color = in.readInt();
  }

  public static final Creator<ShadowConfig> CREATOR = new Creator<ShadowConfig>() {
    @Override
    public ShadowConfig createFromParcel(Parcel source) {
      return new ShadowConfig(source);
    }

    @Override
    public ShadowConfig[] newArray(int size) {
      return new ShadowConfig[size];
    }
  };
}
