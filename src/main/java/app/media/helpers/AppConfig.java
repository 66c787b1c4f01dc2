/*
 * Static holders for the application Context, AppSettings and ApplicationConfig, filled by init;
 * until init runs the getters return null, and the AppSettings field has no getter.
 */
package app.media.helpers;

import android.content.Context;

import com.core.app.ApplicationConfig;

public abstract class AppConfig {

  public static Context context;
  public static AppSettings playerController;
  public static ApplicationConfig appConfig;

  public static Context getContext() { return context; }
  public static ApplicationConfig getConfig() { return appConfig; }

  public static void init(
      Context ctx,
      AppSettings appSettings,
      ApplicationConfig config) {
    playerController = appSettings;
    context = ctx;
    appConfig = config;
  }
}
