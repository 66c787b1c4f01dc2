/*
 * Builds the app's service graph. Each public method takes the services it needs as parameters and
 * returns a new implementation behind one interface, so whatever calls these methods must resolve
 * the parameters first. Several results feed others: appSettings feeds onlineDbVersions,
 * purchaseEvents and activityUtils; billingProvider feeds premiumManager and premiumRouter;
 * onlineDbVersions feeds the audio picker, the sticker packages and peldaLio. The class keeps no
 * state beyond the two ad unit constants, so sharing one instance of a result is the caller's job.
 */
package com.alvovan.dagger;

import android.content.Context;

import com.core.app.ApplicationConfig;
import com.core.app.EffectConfig;
import com.core.app.IPremiumManager;
import com.evmera.FolderSource;
import com.evmera.OnlineSongDataManager;
import com.pririnex.StickerPackagesDataManager;
import com.pririnex.StickerPackagesManager;

import java.util.concurrent.ExecutorService;

import ads.rewarded.AudioAdHelper;
import ads.rewarded.RewardedAdManager;
import app.ads.AdsInitialiser;
import app.audio.gallery.AudioGallery;
import app.audio.repository.AudioRepository;
import app.billing2.BillingProvider;
import app.dispatch.TaskExecutor;
import app.effects.VideoEffectFactory;
import app.feedback.RatingStateManager;
import app.init.AppServiceInitializer;
import app.media.job.MediaJobBuilder;
import app.media.job.MediaJobBuilderImpl;
import app.media.job.TaskBuilder;
import app.media.job.TaskBuilderImpl;
import app.player.helpers.VideoPlaylist;
import app.prefs3.SortingRepository;
import app.remoteconfig.FirebaseRemoteConfigProvider;
import app.res.PremiumManagerImpl;
import app.startup.ActivityInitializer;
import app.startup.ActivityListener;
import app.transfer.TransferFactory;
import app.video.gallery.VideoGallery;
import app.videoeditor.config.VideoEditorConfigProvider;
import effects.FilterFactory;
import gallery.ImageGallery;
import keys.ApiKeyProvider;
import mock2.MockBillingProvider;
import navdrawer.ComponentModule;
import onlinedb.OnlineDbVersionManager;
import onlinedb.OnlineDbVersions;
import editing.SaveManager;
import premium.analytics.PremiumAnalytics;
import premium.analytics.PurchaseEvents;
import app.launcher.ActivityUtils;
import app.launcher.VideoEditorLauncher;
import prompt.RatingPrompter;
import app.video.gallery.VideoSourceFactory;
import app.metadata.AVInfoProvider;
import rating.AppSettings;
import recycle.RecycleBin;
import timedcache.CacheManager;
import videoengine.ProjectSessionManager;

/**
 * Application-wide bindings that the providers in this package call: each method builds the class
 * that stands behind an interface.
 * Not here yet, for want of a class to build: appManager, classType, fullscreenController,
 * peldaLio and videoResource.
 */
public class ApplicationHiltModule {

  /**
   * Google's published test ad units: the app's own ids are not in the tree.
   */
  static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
  /**
   * The app-open unit goes only to the ads initialiser and the rewarded unit only to the audio ad
   * helper; each constant is read in one place.
   */
  static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

  public ActivityInitializer activityInitializer(Context context, ActivityListener activityListener,
      IPremiumManager premiumManager, RatingStateManager ratingStateManager,
      TaskExecutor taskExecutor) {
    // The ads initialiser is the activity initializer that HomeActivity calls initialise on once
    // consent allows ads. The ad unit is passed by position, as the fifth constructor argument.
    return new AdsInitialiser(context, activityListener, premiumManager, ratingStateManager,
        APP_OPEN_AD_UNIT_ID, taskExecutor);
  }

  /**
   * The app's own Giphy key is not in the tree: the built-in default is empty, and remote config
   * ("cfg_alvovan_giphy_key") supplies the key.
   */
  public ApiKeyProvider apiKeyProvider() {
    return new ApiKeyProvider() {
      @Override
      public String getGiphyKey() {
        return "";
      }
    };
  }

  public AppSettings appSettings(Context context, ApiKeyProvider apiKeyProvider) {
    // The remote config provider is the AppSettings that every settings-dependent binding
    // receives: onlineDbVersions, purchaseEvents and activityUtils all take this result. It is
    // built with the key provider from apiKeyProvider.
    return new FirebaseRemoteConfigProvider(context, apiKeyProvider);
  }

  /**
   * The app's identity comes from its own package and label; the build is neither pro nor beta,
   * so the premium check stays with the premium manager.
   */
  public ApplicationConfig applicationConfig(Context context, IPremiumManager premiumManager,
      AppSettings appSettings) {
    // The package name and label are read from the context passed in, so they follow the installed
    // package rather than a constant. The effect lists come from effectConfig, which builds a new
    // EffectConfig on each call.
    return new ApplicationConfig.ApplicationConfigBuilder(context)
        .setAppId(context.getPackageName())
        .setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
        .setBuildCfgIsPro(false)
        .setBuildCfgIsBeta(false)
        .setEffectConfig(effectConfig())
        .build();
  }

  /**
   * The effect and filter panels list what {@link VideoEffectFactory#createFromName} builds on a GPU
   * filter: the tone filters ({@code com.solreno.gpuimage.tonefilters}) are the filters, the other
   * picture effects are the effects. The adjust panel's own (brightness, contrast, ...), those
   * without a GPU filter (ffmpeg-only or playlist-bound), the transform test, and Ascii and CRT1
   * (their shaders are not in the tree) are left out. Images and videos get the same lists; as
   * with transitions ({@link ApplicationConfig.NoPremiumTransitionConfig}), none is premium.
   */
  static EffectConfig effectConfig() {
    // One array feeds both the image and the video effect lists, and one the filter lists, so a
    // name added here shows in both editors. The panels show exactly these strings, so each must
    // be a name createFromName accepts.
    String[] effects = {"Negate", "Frame", "Mirror", "Gray", "Blur", "Sharpen", "Sepia", "Vignette",
        "Cross Hatch", "Halftone", "Pixelation", "Emboss", "Sketch", "Toon", "Posterize", "Swirl",
        "Distort", "Fence", "Heart", "Cone", "Wave", "NV", "Oil", "TV1", "H-Lines", "TV2", "Grid4",
        "Shake", "Colors", "Glitch-1", "Glitch-2", "VHS-1", "Aberr1", "Aberr2", "Billboard"};
    String[] filters = {"Vintage", "Thermo", "Warm", "Blueish", "Coffee", "Cold", "Diamond", "Fall",
        "Foggy", "Gold", "Greenery", "Blue Nature", "Pinky", "Purple Haze", "Raging Mist", "Rainy",
        "Shiny", "Sky", "Soft", "Underwater"};
    // One shared empty array is passed to all four premium setters, so the premium sets are empty
    // for images and for videos alike.
    String[] none = {};
    return new EffectConfig.EffectConfigBuilder()
        .setImageAllEffectsNameList(effects).setImagePremimumEffectsNameList(none)
        .setImageAllFiltersNameList(filters).setImagePremimumFiltersNameList(none)
        .setVideoAllEffectsNameList(effects).setVideoPremiumEffectsNameList(none)
        .setVideoAllFiltersNameList(filters).setVideoPremiumFiltersNameList(none)
        .build();
  }

  public AudioAdHelper audioAdHelper(Context context, CacheManager cacheManager) {
    // The rewarded ad manager takes the cache manager and the rewarded unit constant.
    return new RewardedAdManager(cacheManager, REWARDED_AD_UNIT_ID);
  }

  public FolderSource audioPicker(OnlineDbVersions onlineDbVersions,
      ApplicationConfig applicationConfig) {
    // The audio picker's folder source is the online song manager, so onlineDbVersions must be
    // resolved before this.
    return new OnlineSongDataManager(onlineDbVersions, applicationConfig);
  }

  public AudioRepository audioRepository(Context context) {
    // The sorting repository stands behind the audio repository and needs only the context.
    return new SortingRepository(context);
  }

  /**
   * Play Billing is not here, so the billing stand-in answers (nothing purchased).
   */
  public BillingProvider billingProvider(Context context, PurchaseEvents purchaseEvents) {
    // the app's provider over GoogleBillingManager (ControllerFactory) on Play Billing's
    // stand-in; no licence key is built in (Play's purchase states decide).
    return new app.billing2.GoogleBillingProvider(context, null);
  }

  public FilterFactory filterFactory(VideoPlaylist videoPlaylist) {
    // The filter factory is VideoEffectFactory over the playlist: the same factory whose
    // createFromName the names in effectConfig must match.
    return new VideoEffectFactory(videoPlaylist);
  }

  public MediaJobBuilder mediaJobBuilder(Context context, VideoGallery videoGallery,
      AudioGallery audioGallery, ImageGallery imageGallery, RecycleBin recycleBin) {
    // The parameters arrive video, audio, image, but the constructor takes audio, image, video.
    // The three gallery types are distinct, so the compiler checks this mapping.
    return new MediaJobBuilderImpl(context, audioGallery, imageGallery, videoGallery, recycleBin);
  }

  public OnlineDbVersions onlineDbVersions(Context context, AppSettings appSettings,
      ExecutorService executorService) {
    // The version manager runs its work on the shared executor service passed in here.
    return new OnlineDbVersionManager(context, appSettings, executorService);
  }

  /**
   * No lifetime purchase is built in: the premium state comes from billing.
   */
  public IPremiumManager premiumManager(Context context, BillingProvider billingProvider) {
    return new PremiumManagerImpl(false, billingProvider);
  }

  public ProjectSessionManager projectSessionManager(RecycleBin recycleBin,
      ApplicationConfig applicationConfig) {
    // Project sessions are handled by AppServiceInitializer, which is built over the recycle bin
    // and the application config.
    return new AppServiceInitializer(recycleBin, applicationConfig);
  }

  public PurchaseEvents purchaseEvents(Context context, AppSettings appSettings,
      VideoPlaylist videoPlaylist) {
    // Purchase analytics reads the settings and the playlist.
    return new PremiumAnalytics(context, appSettings, videoPlaylist);
  }

  public SaveManager saveManager() {
    // The save manager has no dependencies and is a new ComponentModule on each call.
    return new ComponentModule();
  }

  public StickerPackagesManager stickerPackagesManager(OnlineDbVersions onlineDbVersions,
      TransferFactory transferFactory, ApplicationConfig applicationConfig) {
    // getFirebaseConfig is read once, when this is built, so the sticker manager gets the config
    // as applicationConfig built it.
    return new StickerPackagesDataManager(onlineDbVersions, transferFactory,
        applicationConfig.getFirebaseConfig());
  }

  public TaskBuilder taskBuilder(Context context, ImageGallery imageGallery,
      VideoGallery videoGallery, AudioGallery audioGallery, MediaJobBuilder mediaJobBuilder,
      ExecutorService executorService) {
    // As in mediaJobBuilder, the galleries are passed audio, image, video; the task builder also
    // gets the job builder and the shared executor.
    return new TaskBuilderImpl(context, audioGallery, imageGallery, videoGallery, mediaJobBuilder,
        executorService);
  }

  public VideoEditorConfigProvider videoEditorConfigProvider(Context context) {
    // The name is fully qualified because the imported interface has the same simple name,
    // VideoEditorConfigProvider.
    return new app.resources5.VideoEditorConfigProvider(context);
  }

  public ActivityUtils activityUtils(Context context, RatingPrompter ratingPrompter,
      AppSettings appSettings, VideoSourceFactory videoSourceFactory,
      AVInfoProvider avInfoProvider, IPremiumManager premiumManager) {
    // The launcher is the ActivityUtils that the image viewers hold as adHelper;
    // ViewGrabbedFramesActivity calls openSlideshowFromImage on it.
    return new VideoEditorLauncher(context, ratingPrompter, appSettings, videoSourceFactory,
        avInfoProvider, premiumManager);
  }

  public com.peldalio.PeldaLioManager peldaLio(OnlineDbVersions onlineDbVersions,
      ApplicationConfig applicationConfig) {
    // The name is fully qualified here and in the return type, since the class is not imported.
    return new com.peldalio.PeldaLioManager(onlineDbVersions, applicationConfig);
  }

  // the premium router opens the upgrade and member-info screens
  public premium.PremiumRouter premiumRouter(BillingProvider billingProvider) {
    return new app.resources5.PremiumNavigator(billingProvider);
  }

  // the incoming image share's router (home, then the image editor or a collage)
  public share.wiring.ShareHandler shareHandler() {
    return new app.intent.MediaNavigator();
  }

  // the video editor's panels and runner intent
  public media2.HistoryManager historyManager() {
    return new app.resources5.VideoEditorFragmentFactory();
  }

  // the app's fragment factory (the image editor's panels, under the export names too)
  public media.export.FragmentFactory fragmentFactory() {
    return new editorui.ImageEditorFragmentFactory();
  }

  // the image editor's and result screen's lifecycle callback (home on create, store page on
  // destroy) and the image list's selection handler (the image editor)
  public media.export.LifecycleCallback lifecycleCallback() {
    return new app.resources5.HomeNavigator();
  }

  public app.res4.ImageSelectionListener imageSelectionListener(ActivityUtils activityUtils) {
    // The image list's selection handler depends on the launcher that activityUtils returns.
    return new app.home.ImageActionHandler(activityUtils);
  }

  // the split result's, the editor's, its runner's and result's screen actions (home, editor, player)
  public media2.LayerManager layerManager(app.startup.LifecycleHook lifecycleHook, AppSettings appSettings,
      IPremiumManager premiumManager, ActivityUtils activityUtils) {
    return new app.resources5.AppNavigator(lifecycleHook, appSettings, premiumManager, activityUtils);
  }
}
