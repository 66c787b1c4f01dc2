/*
 * Holds eight lists of effect and filter names, split by image or video, by effects or filters,
 * and by the full set or the premium subset. Public getters read the lists; only the private
 * setters that EffectConfigBuilder calls can write them. build() returns the instance the builder
 * has been filling, without copying or checking the arrays. Any list never passed to the builder
 * stays null.
 */
package com.core.app;

import androidx.annotation.Keep;

@Keep
public class EffectConfig {
  /**
   * Arrays are stored by reference, so a caller that changes an array after passing it also
   * changes what the getters return.
   */
  private String[] imageAllEffectsNameList;
  private String[] imagePremimumEffectsNameList;
  private String[] imageAllFiltersNameList;
  private String[] imagePremimumFiltersNameList;

  private String[] videoAllEffectsNameList;
  private String[] videoPremiumEffectsNameList;
  private String[] videoAllFiltersNameList;
  private String[] videoPremiumFiltersNameList;

  /**
   * Getters return the stored array itself rather than a copy, and return null for a list that was
   * never set.
   */
  public String[] getImageAllEffectsNameList() {
    return imageAllEffectsNameList;
  }

  /**
   * Private: only EffectConfigBuilder, as a nested class, calls these setters.
   */
  private void setImageAllEffectsNameList(String[] imageAllEffectsNameList) {
    this.imageAllEffectsNameList = imageAllEffectsNameList;
  }

  public String[] getImagePremimumEffectsNameList() {
    return imagePremimumEffectsNameList;
  }

  private void setImagePremimumEffectsNameList(String[] imagePremimumEffectsNameList) {
    this.imagePremimumEffectsNameList = imagePremimumEffectsNameList;
  }

  public String[] getImageAllFiltersNameList() {
    return imageAllFiltersNameList;
  }

  private void setImageAllFiltersNameList(String[] imageAllFiltersNameList) {
    this.imageAllFiltersNameList = imageAllFiltersNameList;
  }

  public String[] getImagePremimumFiltersNameList() {
    return imagePremimumFiltersNameList;
  }

  private void setImagePremimumFiltersNameList(String[] imagePremimumFiltersNameList) {
    this.imagePremimumFiltersNameList = imagePremimumFiltersNameList;
  }

  public String[] getVideoAllEffectsNameList() {
    return videoAllEffectsNameList;
  }

  private void setVideoAllEffectsNameList(String[] videoAllEffectsNameList) {
    this.videoAllEffectsNameList = videoAllEffectsNameList;
  }

  public String[] getVideoPremiumEffectsNameList() {
    return videoPremiumEffectsNameList;
  }

  /**
   * The parameter name differs from the field, but the value is assigned to
   * videoPremiumEffectsNameList.
   */
  private void setVideoPremiumEffectsNameList(String[] videoPremiumVideoEffectsNameList) {
    this.videoPremiumEffectsNameList = videoPremiumVideoEffectsNameList;
  }

  public String[] getVideoAllFiltersNameList() {
    return videoAllFiltersNameList;
  }

  private void setVideoAllFiltersNameList(String[] videoAllFiltersNameList) {
    this.videoAllFiltersNameList = videoAllFiltersNameList;
  }

  public String[] getVideoPremiumFiltersNameList() {
    return videoPremiumFiltersNameList;
  }

  private void setVideoPremiumFiltersNameList(String[] videoPremiumFiltersNameList) {
    this.videoPremiumFiltersNameList = videoPremiumFiltersNameList;
  }

  public static class EffectConfigBuilder {
    /**
     * Created in the constructor and returned by build(), so setter calls made after build() still
     * alter the returned config.
     */
    public final EffectConfig config;

    public EffectConfigBuilder() {
      this.config = new EffectConfig();
    }

    /**
     * Setters return this for chaining; calling one twice keeps only the last array.
     */
    public EffectConfigBuilder setImageAllEffectsNameList(String[] imageAllEffectsList) {
      config.setImageAllEffectsNameList(imageAllEffectsList);
      return this;
    }

    public EffectConfigBuilder setImagePremimumEffectsNameList(String[] imagePremiumEffectsList) {
      config.setImagePremimumEffectsNameList(imagePremiumEffectsList);
      return this;
    }

    public EffectConfigBuilder setImageAllFiltersNameList(String[] imageAllFiltersList) {
      config.setImageAllFiltersNameList(imageAllFiltersList);
      return this;
    }

    public EffectConfigBuilder setImagePremimumFiltersNameList(String[] imagePremimumFiltersList) {
      config.setImagePremimumFiltersNameList(imagePremimumFiltersList);
      return this;
    }

    public EffectConfigBuilder setVideoAllEffectsNameList(String[] videoAllEffectsList) {
      config.setVideoAllEffectsNameList(videoAllEffectsList);
      return this;
    }

    public EffectConfigBuilder setVideoPremiumEffectsNameList(String[] videoPremiumEffectsList) {
      config.setVideoPremiumEffectsNameList(videoPremiumEffectsList);
      return this;
    }

    public EffectConfigBuilder setVideoAllFiltersNameList(String[] videoAllFiltersList) {
      config.setVideoAllFiltersNameList(videoAllFiltersList);
      return this;
    }

    public EffectConfigBuilder setVideoPremiumFiltersNameList(String[] videoPremiumFiltersList) {
      config.setVideoPremiumFiltersNameList(videoPremiumFiltersList);
      return this;
    }

    /**
     * Performs no validation: premium lists are not compared with the full lists, and null lists
     * pass through unchanged.
     */
    public EffectConfig build() {
      return config;
    }
  }
}
