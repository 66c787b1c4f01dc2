package com.pririnex.giphy;

import com.core.app.ApplicationConfig;

import dl.ExportController;

import gx.ActivityInjector;

import app.transfer.TransferTask;

import qk.AudioNavigator;

import rating.AppSettings;

import sx.ViewModelClassHolder;

/**
 * Sets the five package-visible fields of OnlineGifsActivity from their providers; those fields
 * are used in onCreate, so injection must finish before it.
 */
public final class OnlineGifsActivity_MembersInjector implements ActivityInjector<OnlineGifsActivity> {
  private final ViewModelClassHolder<AppSettings> remoteConfigurationProvider;

  private final ViewModelClassHolder<ApplicationConfig> appConfigProvider;

  private final ViewModelClassHolder<TransferTask> webAssetDownloaderProvider;

  private final ViewModelClassHolder<AudioNavigator> permissionManagerProvider;

  private final ViewModelClassHolder<ExportController> videoEditorTestOptionsProvider;

  public OnlineGifsActivity_MembersInjector(
      ViewModelClassHolder<AppSettings> remoteConfigurationProvider,
      ViewModelClassHolder<ApplicationConfig> appConfigProvider,
      ViewModelClassHolder<TransferTask> webAssetDownloaderProvider,
      ViewModelClassHolder<AudioNavigator> permissionManagerProvider,
      ViewModelClassHolder<ExportController> videoEditorTestOptionsProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.appConfigProvider = appConfigProvider;
    this.webAssetDownloaderProvider = webAssetDownloaderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.videoEditorTestOptionsProvider = videoEditorTestOptionsProvider;
  }

  public static ActivityInjector<OnlineGifsActivity> create(
      ViewModelClassHolder<AppSettings> remoteConfigurationProvider,
      ViewModelClassHolder<ApplicationConfig> appConfigProvider,
      ViewModelClassHolder<TransferTask> webAssetDownloaderProvider,
      ViewModelClassHolder<AudioNavigator> permissionManagerProvider,
      ViewModelClassHolder<ExportController> videoEditorTestOptionsProvider) {
    return new OnlineGifsActivity_MembersInjector(remoteConfigurationProvider, appConfigProvider, webAssetDownloaderProvider, permissionManagerProvider, videoEditorTestOptionsProvider);
  }

  @Override
  public void injectMembers(OnlineGifsActivity instance) {
    // Each provider is asked for a value once per injection.
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectWebAssetDownloader(instance, webAssetDownloaderProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectVideoEditorTestOptions(instance, videoEditorTestOptionsProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity's injected fields are not private.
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
