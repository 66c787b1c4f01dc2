/*
 * Dagger members injector that fills the five injected fields of OnlineGifsActivity. The
 * constructor, or create, stores one Provider per dependency; injectMembers asks each provider for
 * an instance and writes it through the static inject methods, which assign the activity's
 * package-visible fields directly. onCreate reads permissionManager and appConfig right after
 * super.onCreate, so this injection must have run by then.
 */
package com.pririnex.giphy;

import com.core.app.ApplicationConfig;

import app.task.ExportController;

import dagger.MembersInjector;

import app.transfer.TransferTask;

import audio.AudioNavigator;

import rating.AppSettings;

import javax.inject.Provider;

public final class OnlineGifsActivity_MembersInjector implements MembersInjector<OnlineGifsActivity> {
  private final Provider<AppSettings> remoteConfigurationProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<TransferTask> webAssetDownloaderProvider;

  private final Provider<AudioNavigator> permissionManagerProvider;

  private final Provider<ExportController> videoEditorTestOptionsProvider;

  public OnlineGifsActivity_MembersInjector(
      Provider<AppSettings> remoteConfigurationProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<TransferTask> webAssetDownloaderProvider,
      Provider<AudioNavigator> permissionManagerProvider,
      Provider<ExportController> videoEditorTestOptionsProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.appConfigProvider = appConfigProvider;
    this.webAssetDownloaderProvider = webAssetDownloaderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.videoEditorTestOptionsProvider = videoEditorTestOptionsProvider;
  }

  public static MembersInjector<OnlineGifsActivity> create(
      Provider<AppSettings> remoteConfigurationProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<TransferTask> webAssetDownloaderProvider,
      Provider<AudioNavigator> permissionManagerProvider,
      Provider<ExportController> videoEditorTestOptionsProvider) {
    return new OnlineGifsActivity_MembersInjector(remoteConfigurationProvider, appConfigProvider, webAssetDownloaderProvider, permissionManagerProvider, videoEditorTestOptionsProvider);
  }

  /**
   * Each get() call supplies the instance for this activity; whether it is new or shared depends
   * on the provider's scope, not on this class.
   */
  @Override
  public void injectMembers(OnlineGifsActivity instance) {
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectWebAssetDownloader(instance, webAssetDownloaderProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectVideoEditorTestOptions(instance, videoEditorTestOptionsProvider.get());
  }

  /**
   * The static setters can set a single field on their own; they work only because the activity's
   * fields are not private and this class shares its package.
   */
  public static void injectRemoteConfiguration(OnlineGifsActivity instance,
      AppSettings remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  public static void injectAppConfig(OnlineGifsActivity instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWebAssetDownloader(OnlineGifsActivity instance,
      TransferTask webAssetDownloader) {
    instance.webAssetDownloader = webAssetDownloader;
  }

  public static void injectPermissionManager(OnlineGifsActivity instance,
      AudioNavigator permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectVideoEditorTestOptions(OnlineGifsActivity instance,
      ExportController videoEditorTestOptions) {
    instance.videoEditorTestOptions = videoEditorTestOptions;
  }
}
