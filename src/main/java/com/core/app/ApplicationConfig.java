/*
 * Carries application-wide settings: identity strings, theme resources, build flags, market,
 * DbFileNames, effect and transition configs and a default editor Bundle, all read through public
 * getters. Most fields can be set only through the nested ApplicationConfigBuilder, which can
 * reach the private setters because it is nested. Theme resources, the DbFileNames config and the
 * market also have public setters. build() fills in a default DbFileNames and a
 * NoPremiumTransitionConfig when none were given, and returns the same instance the builder has
 * been editing.
 */
package com.core.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.core.gpu.IGPUImageFilter;

import app.resources8.ThemeResources;

import onlinedb.DbFileNames;

@Keep
public class ApplicationConfig {
  private final Context context;
  /**
   * Both theme fields default to ThemeResources constants until their public setters replace them.
   */
  private int noActionBarThemeRes = ThemeResources.Theme_MaterialComponents_NoActionBar;
  private int actionBarThemeRes = ThemeResources.Theme_MaterialComponents;
  private String appId = "com.example.videoeditor";
  private String appName = "VideoEditor";
  private String appFeedbackEmail = "support@videoeditor.example";
  private boolean buildCfgIsPro = false;
  private boolean buildCfgIsBeta = false;
  private DbFileNames firebaseConfig = null;
  /**
   * Left null unless the builder supplies one; build() adds no default for this or for the editor
   * Bundle.
   */
  private EffectConfig effectConfig = null;
  private Bundle defaultVideoEditorConfigBundle = null;
  /**
   * GOOGLEPLAY unless setTargetMarket is called; the builder has no setter for the market.
   */
  private Market targetMarket = Market.GOOGLEPLAY;
  private ITransitionConfig transitionConfig = null;

  public ApplicationConfig(
      Context context) {
    this.context = context;
  }

  public int getActionBarThemeRes() {
    return actionBarThemeRes;
  }

  public void setActionBarThemeRes(int actionBarThemeRes) {
    this.actionBarThemeRes = actionBarThemeRes;
  }

  public String getAppFeedbackEmail() {
    return appFeedbackEmail;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppName() {
    return appName;
  }

  public ITransitionConfig getTransitionConfig() {
    return transitionConfig;
  }

  public Bundle getDefaultVideoEditorConfigBundle() {
    return defaultVideoEditorConfigBundle;
  }

  public EffectConfig getEffectConfig() {
    return effectConfig;
  }

  public DbFileNames getFirebaseConfig() {
    return firebaseConfig;
  }

  public void setFirebaseConfig(DbFileNames firebaseConfig) {
    this.firebaseConfig = firebaseConfig;
  }

  public int getNoActionBarThemeRes() {
    return noActionBarThemeRes;
  }

  public void setNoActionBarThemeRes(int noActionBarThemeRes) {
    this.noActionBarThemeRes = noActionBarThemeRes;
  }

  public boolean isBuildCfgIsBeta() {
    return buildCfgIsBeta;
  }

  public boolean isBuildCfgIsPro() {
    return buildCfgIsPro;
  }

  public Market getTargetMarket() {
    return targetMarket;
  }

  public void setTargetMarket(Market targetMarket) {
    this.targetMarket = targetMarket;
  }

  /**
   * Private, so outside this class these values change only through ApplicationConfigBuilder.
   */
  private void setAppFeedbackEmail(String appFeedbackEmail) {
    this.appFeedbackEmail = appFeedbackEmail;
  }

  private void setAppId(String appId) {
    this.appId = appId;
  }

  private void setAppName(String appName) {
    this.appName = appName;
  }

  private void setBuildCfgIsBeta(boolean buildCfgIsBeta) {
    this.buildCfgIsBeta = buildCfgIsBeta;
  }

  private void setBuildCfgIsPro(boolean buildCfgIsPro) {
    this.buildCfgIsPro = buildCfgIsPro;
  }

  private void setDefaultVideoEditorConfigBundle(Bundle defaultVideoEditorConfigBundle) {
    this.defaultVideoEditorConfigBundle = defaultVideoEditorConfigBundle;
  }

  private void setEffectConfig(EffectConfig effectConfig) {
    this.effectConfig = effectConfig;
  }

  private void setTransitionConfig(ITransitionConfig transitionConfig) {
    this.transitionConfig = transitionConfig;
  }

  /**
   * By default no transition is premium.
   */
  public static class NoPremiumTransitionConfig implements ITransitionConfig {

    /**
     * Parcelable classes need this static CREATOR; it rebuilds an instance from a parcel through
     * the Parcel constructor.
     */
    public static final Creator<NoPremiumTransitionConfig> CREATOR
        = new Creator<NoPremiumTransitionConfig>() {
      public NoPremiumTransitionConfig createFromParcel(Parcel in) {
        return new NoPremiumTransitionConfig(in);
      }

      public NoPremiumTransitionConfig[] newArray(int size) {
        return new NoPremiumTransitionConfig[size];
      }
    };

    public NoPremiumTransitionConfig() {

    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing, so a parceled instance comes
     * back as an equivalent stateless object.
     */
    public NoPremiumTransitionConfig(Parcel in) {

    }

    @Override
    public boolean isTransitionPremium(IGPUImageFilter filter) {
      // Every filter is reported as not premium.
      return false;
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
  }

  public static class ApplicationConfigBuilder {
    /**
     * Public and identical to the object that build() returns, so edits through it, or setter
     * calls made after build(), change the config already handed out.
     */
    public final ApplicationConfig config;

    public ApplicationConfigBuilder(Context context) {
      this.config = new ApplicationConfig(context);
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * ApplicationConfigBuilder(ctx).setAppId(id).setAppName(name).build().
     */
    public ApplicationConfigBuilder setTransitionConfig(ITransitionConfig transitionConfig) {
      config.setTransitionConfig(transitionConfig);
      return this;
    }

    public ApplicationConfigBuilder setAppId(String appId) {
      config.setAppId(appId);
      return this;
    }

    public ApplicationConfigBuilder setAppName(String appName) {
      config.setAppName(appName);
      return this;
    }

    public ApplicationConfigBuilder setAppFeedbackEmail(String appFeedbackEmail) {
      config.setAppFeedbackEmail(appFeedbackEmail);
      return this;
    }

    public ApplicationConfigBuilder setBuildCfgIsPro(boolean isPro) {
      config.setBuildCfgIsPro(isPro);
      return this;
    }

    public ApplicationConfigBuilder setBuildCfgIsBeta(boolean isBeta) {
      config.setBuildCfgIsBeta(isBeta);
      return this;
    }

    public ApplicationConfigBuilder setFirebaseConfig(DbFileNames firebaseConfig) {
      config.setFirebaseConfig(firebaseConfig);
      return this;
    }

    public ApplicationConfigBuilder setEffectConfig(EffectConfig effectConfig) {
      config.setEffectConfig(effectConfig);
      return this;
    }

    public ApplicationConfigBuilder setDefaultVideoEditorConfigBundle(Bundle defaultVideoEditorConfigBundle) {
      config.setDefaultVideoEditorConfigBundle(defaultVideoEditorConfigBundle);
      return this;
    }

    public ApplicationConfig build() {
      // Defaults are applied only to null values, so a DbFileNames or transition config set
      // earlier is kept; a second build() call keeps the defaults added by the first.
      if (config.getFirebaseConfig() == null) {
        config.setFirebaseConfig(new DbFileNames.Builder().build());
      }
      if (config.getTransitionConfig() == null) {
        config.setTransitionConfig(new NoPremiumTransitionConfig());
      }
      return config;
    }
  }
}
