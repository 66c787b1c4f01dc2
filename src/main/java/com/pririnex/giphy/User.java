/*
 * Gson model of the profile that posted a GIF: names, avatar and banner links, profile link and a
 * verified flag, each mapped from its snake_case JSON key.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
class User {
  @Expose
  @SerializedName("avatar_url")
  private String avatarUrl;

  @Expose
  @SerializedName("banner_image")
  private String bannerImage;

  @Expose
  @SerializedName("banner_url")
  private String bannerUrl;

  @Expose
  @SerializedName("display_name")
  private String displayName;

  /**
   * Boxed Boolean, so getIsVerified() returns null rather than false when the key is absent;
   * unboxing it without a null check would throw.
   */
  @Expose
  @SerializedName("is_verified")
  private Boolean isVerified;

  @Expose
  @SerializedName("profile_url")
  private String profileUrl;

  @Expose
  @SerializedName("username")
  private String username;

  public User() {
  }

  public String getAvatarUrl() {
    return this.avatarUrl;
  }

  public String getBannerImage() {
    return this.bannerImage;
  }

  public String getBannerUrl() {
    return this.bannerUrl;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public Boolean getIsVerified() {
    return this.isVerified;
  }

  public String getProfileUrl() {
    return this.profileUrl;
  }

  public String getUsername() {
    return this.username;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setBannerImage(String bannerImage) {
    this.bannerImage = bannerImage;
  }

  public void setBannerUrl(String bannerUrl) {
    this.bannerUrl = bannerUrl;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setIsVerified(Boolean isVerified) {
    this.isVerified = isVerified;
  }

  public void setProfileUrl(String profileUrl) {
    this.profileUrl = profileUrl;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
