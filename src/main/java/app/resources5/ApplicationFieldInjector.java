/*
 * Copies dependencies from the application component into fields of AlvovanApplication, one static
 * method per field, each a single direct assignment with no null check. A null argument is
 * therefore stored as is, and a repeated call overwrites the earlier value. AlvovanApplication
 * lives in another package and its fields are assigned directly, so every target field must stay
 * public; renaming one or narrowing its visibility breaks this class at compile time. The setters
 * run from the component's inject method, which AlvovanBaseApplication guards with its injected
 * flag.
 */
package app.resources5;

import com.alvovan.AlvovanApplication;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import java.util.concurrent.ExecutorService;

import androidx.work.WorkerFactory;

import rating.AppSettings;
import app.audio.AudioInfoProvider;
import app.billing2.BillingProvider;
import app.videoeditor.config.VideoEditorConfigProvider;
import dagger.MembersInjector;
import app.task.ExportController;
import app.startup.LifecycleHook;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import premium.PremiumStatusProvider;
import videoengine.ProjectSessionManager;
import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;
import app.request.RequestRegistry;
import services.AppService;
import settingsstore.AppSettingsRepository;
import startup.StartupComponent;
import app.dispatch.TaskExecutor;
import app.transfer.TransferFactory;
import videoinfo.VideoInfoProvider;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;

/**
 * Static setters the generated component calls to fill each injected field on AlvovanApplication.
 */
public abstract class ApplicationFieldInjector implements MembersInjector {
  public static void injectPremiumStatusProvider(AlvovanApplication application,
      PremiumStatusProvider premiumStatusProvider) {
    // Runs inside inject, which AlvovanBaseApplication calls before super.onCreate, so the field
    // is set before startup continues.
    application.premiumStatusProvider = premiumStatusProvider;
  }

  /**
   * The 25 setters here each write a different field, so the component may call them in any order
   * without one overwriting another.
   */
  public static void injectLifecycleHook(AlvovanApplication application, LifecycleHook lifecycleHook) {
    application.lifecycleHook = lifecycleHook;
  }

  public static void injectApplicationConfig(AlvovanApplication application,
      ApplicationConfig applicationConfig) {
    application.applicationConfig = applicationConfig;
  }

  public static void injectTransferFactory(AlvovanApplication application,
      TransferFactory transferFactory) {
    application.transferFactory = transferFactory;
  }

  public static void injectAudioInfoProvider(AlvovanApplication application,
      AudioInfoProvider audioInfoProvider) {
    application.audioInfoProvider = audioInfoProvider;
  }

  /**
   * Audio and video playlists go into two separate fields; nothing here links one to the other or
   * checks that both were set.
   */
  public static void injectAudioPlaylist(AlvovanApplication application, AudioPlaylist audioPlaylist) {
    application.audioPlaylist = audioPlaylist;
  }

  public static void injectVideoPlaylist(AlvovanApplication application, VideoPlaylist videoPlaylist) {
    application.videoPlaylist = videoPlaylist;
  }

  public static void injectBillingProvider(AlvovanApplication application,
      BillingProvider billingProvider) {
    application.billingProvider = billingProvider;
  }

  public static void injectTaskExecutor(AlvovanApplication application, TaskExecutor taskExecutor) {
    application.taskExecutor = taskExecutor;
  }

  /**
   * Only a reference is stored: this setter neither creates, starts nor shuts down the
   * ExecutorService, and it is held apart from the TaskExecutor set just above.
   */
  public static void injectExecutorService(AlvovanApplication application,
      ExecutorService executorService) {
    application.executorService = executorService;
  }

  public static void injectAppSettings(AlvovanApplication application, AppSettings appSettings) {
    application.appSettings = appSettings;
  }

  /**
   * The StartupComponent is stored like any other dependency; this class does not invoke it.
   */
  public static void injectStartupComponent(AlvovanApplication application,
      StartupComponent startupComponent) {
    application.startupComponent = startupComponent;
  }

  public static void injectAppService(AlvovanApplication application, AppService appService) {
    application.appService = appService;
  }

  public static void injectRequestRegistry(AlvovanApplication application,
      RequestRegistry requestRegistry) {
    application.requestRegistry = requestRegistry;
  }

  /**
   * Kept in a field separate from premiumStatusProvider; the two premium dependencies arrive
   * through different setters, and this class does not check that they agree.
   */
  public static void injectPremiumManager(AlvovanApplication application,
      IPremiumManager premiumManager) {
    application.premiumManager = premiumManager;
  }

  /**
   * Rating data and rating state managers are set by two independent setters; as far as this class
   * is concerned, either can be injected without the other.
   */
  public static void injectRatingDataManager(AlvovanApplication application,
      RatingDataManager ratingDataManager) {
    application.ratingDataManager = ratingDataManager;
  }

  public static void injectRatingStateManager(AlvovanApplication application,
      RatingStateManager ratingStateManager) {
    application.ratingStateManager = ratingStateManager;
  }

  /**
   * appSettingsRepository is a different field from appSettings; both are set, and neither
   * replaces the other.
   */
  public static void injectAppSettingsRepository(AlvovanApplication application,
      AppSettingsRepository appSettingsRepository) {
    application.appSettingsRepository = appSettingsRepository;
  }

  public static void injectProjectSessionManager(AlvovanApplication application,
      ProjectSessionManager projectSessionManager) {
    application.projectSessionManager = projectSessionManager;
  }

  public static void injectExportController(AlvovanApplication application,
      ExportController exportController) {
    application.exportController = exportController;
  }

  public static void injectVideoEditorConfigProvider(AlvovanApplication application,
      VideoEditorConfigProvider videoEditorConfigProvider) {
    application.videoEditorConfigProvider = videoEditorConfigProvider;
  }

  public static void injectVideoInfoProvider(AlvovanApplication application,
      VideoInfoProvider videoInfoProvider) {
    application.videoInfoProvider = videoInfoProvider;
  }

  public static void injectVideoSessionManager(AlvovanApplication application,
      VideoSessionManager videoSessionManager) {
    application.videoSessionManager = videoSessionManager;
  }

  /**
   * Like every setter here, it returns void and reads nothing back, so any earlier value in the
   * field is lost without notice.
   */
  public static void injectVideoSourceFactory(AlvovanApplication application,
      VideoSourceFactory videoSourceFactory) {
    application.videoSourceFactory = videoSourceFactory;
  }

  /**
   * The factory WorkManager makes the app's workers with (getWorkManagerConfiguration).
   */
  public static void injectWorkerFactory(AlvovanApplication application,
      WorkerFactory workerFactory) {
    application.workerFactory = workerFactory;
  }
}
