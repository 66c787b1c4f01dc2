/*
 * Wires the application's object graph by hand. The Builder gathers four modules; each
 * application-wide object lives in a field that its synchronized getter fills on first call and
 * returns afterwards, and getters call one another, so one request can build a whole chain.
 * Startup enters through inject(AlvovanApplication); screens enter through
 * retainedComponentBuilder, whose retained component hands out one ActivityCImpl per activity,
 * which in turn hands out FragmentCImpl and view-model components. The nested components hold only
 * their activity, fragment or handle, so every screen shares the outer component's cached objects.
 */
package app.resources5;

import com.pelrivo.video.editor.VideoEditorActivity;
import app.videoeditor.navigation.VideoEditorFieldInjector;
import app.videoeditor.navigation.VideoEditorInjector;
import com.alvovan.dagger.SaveManagerProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.alvovan.AlvovanApplication;
import com.alvovan.dagger.ApiKeyProviderFactory;
import com.alvovan.dagger.AppSettingsProvider;
import com.alvovan.dagger.ApplicationConfigProvider;
import com.alvovan.dagger.ApplicationHiltModule;
import com.alvovan.dagger.AudioRepositoryProvider;
import com.alvovan.dagger.BillingProviderFactory;
import com.alvovan.dagger.CollectedDataDbProvider;
import com.alvovan.dagger.CollectedDataModule;
import com.alvovan.dagger.CollectedDataRepositoryProvider;
import com.alvovan.dagger.MediaJobBuilderProvider;
import com.alvovan.dagger.OnlineDbVersionsProvider;
import com.alvovan.dagger.PremiumManagerProvider;
import com.alvovan.dagger.ProjectSessionManagerProvider;
import com.alvovan.dagger.PurchaseEventsProvider;
import com.alvovan.dagger.TaskBuilderProvider;
import com.alvovan.dagger.VideoEditorConfigFactory;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.audio.info.AudioInfoProviderImpl;
import com.core.media.image.info.ImageInfoProviderImpl;
import com.core.media.video.info.VideoInfoProviderImpl;
import com.dramenia.workers.FeedbackWorker;
import com.dramenia.workers.LogCleanupWorker;
import com.welnorel.cache.AVInfoCache;
import com.welnorel.cache.VideoInfoCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.feedback.RatingNavigator;
import app.gdpr.consent.GdprConsentHost;
import app.home.HomeActionListener;
import app.home.HomeActivityInjector;
import app.resources9.IntroActivityInjector;
import app.resources9.IntroActivityMembersInjector;
import com.alvovan.onboarding.IntroActivity;
import app.startup.ActivityInitializer;
import app.startup.ActivityListener;
import com.alvovan.dagger.ActivityInitializerProvider;
import com.alvovan.videokit.home.HomeActivity;
import com.core.app.IAppDataCollector;
import di.AppDataCollectorProvider;
import di.DataCollectorProvider;
import di.GdprProvider;
import di.SubscriptionProvider;
import app.ads2.AdPolicy;
import logging.LogSink;
import app.audio.AudioInfoProvider;
import app.audio.AudioMetaDataReader;
import app.audio.gallery.AudioGallery;
import app.audio.gallery.DeviceAudioGallery;
import app.audio.query.AudioInfoFactory;
import app.audio.query.QueryFactory;
import app.audio.repository.AudioRepository;
import app.billing2.BillingProvider;
import app.cache2.DiskCacheStore;
import app.dispatch.TaskExecutor;
import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;
import app.init.CommonVideoInitializer;
import app.init.VideoInitStep;
import app.init2.AppInitializer;
import app.media.helpers.RemoteServiceCommunicator;
import app.media.job.MediaJobBuilder;
import app.media.job.TaskBuilder;
import app.metadata.AVInfoProvider;
import app.slides.SlideMakerAware;
import app.slides.SlideMakerInjector;
import com.alvovan.videokit.slide.SlideMakerActivity;
import app.metadata.MediaSourceImpl;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.prefs2.Initializable;
import app.request.RequestRegistry;
import app.startup.ApplicationInitializer;
import app.startup.LifecycleHook;
import app.transfer.TransferFactory;
import app.video.VideoSessionManager;
import app.video.gallery.DefaultVideoSourceFactory;
import app.video.gallery.DeviceVideoGallery;
import app.video.gallery.VideoGallery;
import app.video.gallery.VideoSourceFactory;
import app.video2.VideoCursorProviderFactory;
import app.video2.VideoInfoReaderFactory;
import app.videoeditor.config.VideoEditorConfigProvider;
import audio.AudioNavigator;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import di.AdNetworkProvider;
import di.AdPolicyProvider;
import di.ApiProvider;
import di.CollectorProvider;
import di.CollectorSinkProvider;
import di.ContactProvider;
import di.ExecutorProvider;
import di.ImageUploadProvider;
import di.PremiumFeatureProvider;
import di.PremiumStatusProvider;
import di.ProfileProvider;
import di.PurchaseHelperProvider;
import di.ServicesModule;
import di.SyncProvider;
import gallery.DeviceImageGallery;
import gallery.ImageGallery;
import keys.ApiKeyProvider;
import media.query.ApiQDocumentAccessor;
import media.query.DocumentAccessor;
import media.query.LegacyDocumentAccessor;
import media.query.MediaQueryFactory;
import onlinedb.OnlineDbVersions;
import premium.analytics.PurchaseEvents;
import rating.AppSettings;
import recycle.RecycleBin;
import collecteddata.CollectedDataRepository;
import videoengine.ProjectSessionManager;
import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;
import videoinfo.VideoMetadataReader;
import app.launcher.ActivityUtils;
import com.alvovan.dagger.ActivityUtilsProvider;
import di.ConfigProvider;
import com.alvovan.videokit.trim.VideoTrimActivity;
import videotrim.wiring.VideoTrimFieldInjector;
import videotrim.wiring.VideoTrimInjector;
import com.alvovan.videokit.rotate.VideoRotateActivity;
import app.rotate.RotateActivityBinder;
import app.rotate.RotateActivityListener;
import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;
import app.volume.VolumeAdjustActivityInjector;
import app.volume.VolumeAdjustActivityMembersInjector;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import app.runner.callbacks.RunnerActivityFieldSetters;
import app.runner.callbacks.RunnerActivityListener;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import app.videoresult.di.VideoEditorResultComponent;
import app.videoresult.di.VideoEditorResultMembersInjector;
import com.alvovan.share.ExternalVideoShareForTrimActivity;
import app.intent.TrimShareBinder;
import app.intent.TrimShareInjector;

/**
 * The application (singleton) component, written out the way Dagger generates it: it holds the
 * modules, builds each binding once through the module providers (or the class's constructor
 * where no provider exists) and fills the application's fields. The activity-retained component
 * below hands out the activity components; activity, fragment, view-model and service components
 * are added there as their classes come into the build.
 */
public final class DaggerAppComponent extends FragmentInjectorBase {

  /**
   * Supplies the application Context; build refuses to run without it, so context() can rely on
   * it.
   */
  private final ApplicationContextModule applicationContextModule;
  /**
   * Source of most di.* provider calls below; build makes a default one when none was given.
   */
  private final ServicesModule servicesModule;
  /**
   * Passed to every com.alvovan.dagger provider and also called directly for filterFactory.
   */
  private final ApplicationHiltModule applicationHiltModule;
  /**
   * Used only by logRepository, for both the database and the repository over it.
   */
  private final CollectedDataModule collectedDataModule;

  /**
   * From here to logRepository, each field stays null until its getter first runs and then holds
   * the single instance for this component's life; nothing in the class resets them.
   */
  private ExecutorService executorService;
  private TaskExecutor taskExecutor;
  private Initializable initializable;
  private ApiKeyProvider apiKeyProvider;
  private AppSettings appSettings;
  private app.media.helpers.AppSettings avInfoService;
  private AVInfoProvider avInfoProvider;
  private VideoPlaylist videoPlaylist;
  private AudioPlaylist audioPlaylist;
  private PurchaseEvents purchaseEvents;
  private BillingProvider billingProvider;
  private IPremiumManager premiumManager;
  private premium.PremiumRouter premiumRouter;
  private ApplicationConfig applicationConfig;
  private OnlineDbVersions onlineDbVersions;
  private AdPolicy adPolicy;
  private RatingDataManager ratingDataManager;
  private RatingStateManager ratingStateManager;
  private RecycleBin recycleBin;
  private AudioNavigator audioNavigator;
  private ImageGallery imageGallery;
  private MetadataLoader metadataLoader;
  private VideoInfoProvider videoInfoProvider;
  private AudioInfoProvider audioInfoProvider;
  private VideoSourceFactory videoSourceFactory;
  private AudioRepository audioRepository;
  private VideoGallery videoGallery;
  private AudioGallery audioGallery;
  private MediaJobBuilder mediaJobBuilder;
  private TaskBuilder taskBuilder;
  private RequestRegistry requestRegistry;
  private TransferFactory transferFactory;
  private ApplicationInitializer applicationInitializer;
  private VideoInitStep videoInitStep;
  private DiskCacheStore diskCacheStore;
  private LifecycleHook lifecycleHook;
  private ProjectSessionManager projectSessionManager;
  private VideoEditorConfigProvider videoEditorConfigProvider;
  private VideoSessionManager videoSessionManager;
  private CollectedDataRepository logRepository;

  /**
   * Private, so the only way in is Builder.build, which guarantees that none of the four modules
   * is null.
   */
  private DaggerAppComponent(ApplicationContextModule applicationContextModule,
      ServicesModule servicesModule, ApplicationHiltModule applicationHiltModule,
      CollectedDataModule collectedDataModule) {
    this.applicationContextModule = applicationContextModule;
    this.servicesModule = servicesModule;
    this.applicationHiltModule = applicationHiltModule;
    this.collectedDataModule = collectedDataModule;
  }

  /**
   * Each call returns a new, empty Builder; only the context module must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and more than once; the last value wins, and a null is
   * stored as if the setter had never been called.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;
    private ServicesModule servicesModule;
    private ApplicationHiltModule applicationHiltModule;
    private CollectedDataModule collectedDataModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = servicesModule;
      return this;
    }

    public Builder applicationHiltModule(ApplicationHiltModule applicationHiltModule) {
      this.applicationHiltModule = applicationHiltModule;
      return this;
    }

    public Builder collectedDataModule(CollectedDataModule collectedDataModule) {
      this.collectedDataModule = collectedDataModule;
      return this;
    }

    /**
     * The context module has no default (it needs the application); the others are made here
     * when not given.
     */
    public DaggerAppComponent build() {
      if (applicationContextModule == null) {
        throw new IllegalStateException(
            ApplicationContextModule.class.getCanonicalName() + " must be set");
      }
      // Example: builder().applicationContextModule(m).build() yields a component with fresh
      // ServicesModule, ApplicationHiltModule and CollectedDataModule instances and m as its
      // Context source.
      if (servicesModule == null) {
        servicesModule = new ServicesModule();
      }
      if (applicationHiltModule == null) {
        applicationHiltModule = new ApplicationHiltModule();
      }
      if (collectedDataModule == null) {
        collectedDataModule = new CollectedDataModule();
      }
      return new DaggerAppComponent(applicationContextModule, servicesModule,
          applicationHiltModule, collectedDataModule);
    }
  }

  @Override
  public void inject(AlvovanApplication application) {
    // premiumManager() is asked first, so it builds billingProvider, purchaseEvents, appSettings,
    // apiKeyProvider, videoPlaylist, avInfoService and avInfoProvider on the way; the holder here
    // and the later injectPremiumManager call both carry that one cached manager.
    ApplicationFieldInjector.injectPremiumStatusProvider(application,
        new PremiumManagerHolder(premiumManager()));
    // lifecycleHook() pulls in the largest part of the graph: applicationConfig,
    // applicationInitializer with its galleries, recycle bin and rating managers, videoInitStep
    // and diskCacheStore are all built and cached by this one call.
    ApplicationFieldInjector.injectLifecycleHook(application, lifecycleHook());
    ApplicationFieldInjector.injectApplicationConfig(application, applicationConfig());
    ApplicationFieldInjector.injectTransferFactory(application, transferFactory());
    ApplicationFieldInjector.injectAudioInfoProvider(application, audioInfoProvider());
    ApplicationFieldInjector.injectAudioPlaylist(application, audioPlaylist());
    ApplicationFieldInjector.injectVideoPlaylist(application, videoPlaylist());
    ApplicationFieldInjector.injectBillingProvider(application, billingProvider());
    ApplicationFieldInjector.injectTaskExecutor(application, taskExecutor());
    ApplicationFieldInjector.injectExecutorService(application, executorService());
    ApplicationFieldInjector.injectAppSettings(application, appSettings());
    // startup.StartupComponent, services.AppService and settingsstore.AppSettingsRepository name
    // no class in the tree: their setters wait for those bindings.
    ApplicationFieldInjector.injectRequestRegistry(application, requestRegistry());
    ApplicationFieldInjector.injectPremiumManager(application, premiumManager());
    ApplicationFieldInjector.injectRatingDataManager(application, ratingDataManager());
    ApplicationFieldInjector.injectRatingStateManager(application, ratingStateManager());
    ApplicationFieldInjector.injectProjectSessionManager(application, projectSessionManager());
    // app.task.ExportController has no implementation yet: injectExportController waits for it.
    ApplicationFieldInjector.injectVideoEditorConfigProvider(application,
        videoEditorConfigProvider());
    ApplicationFieldInjector.injectVideoInfoProvider(application, videoInfoProvider());
    ApplicationFieldInjector.injectVideoSessionManager(application, videoSessionManager());
    ApplicationFieldInjector.injectVideoSourceFactory(application, videoSourceFactory());
    // A new factory per inject call; as an inner class it reads this component's logRepository,
    // appSettings and premiumManager each time a worker is made.
    ApplicationFieldInjector.injectWorkerFactory(application, new AppWorkerFactory());
    // The log repository is also the sink that Logger writes to (CoreLibrary).
    application.logSink = (LogSink) logRepository();
  }

  // Application-scoped bindings: each is made on first use and then kept.

  private Context context() {
    // Not cached: each call asks the context module's factory again, so every binding below
    // receives whatever Context that module holds.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  /**
   * Every synchronized getter locks this component, so two threads racing on first use still end
   * up with one instance; Java monitors are reentrant, so a getter can call other getters while
   * holding the lock.
   */
  synchronized ExecutorService executorService() {
    if (executorService == null) {
      executorService = ExecutorProvider.provideExecutor(servicesModule);
    }
    return executorService;
  }

  /** The native ad slots' loader: one for each screen that shows ads. */
  app.holder.ContentLoader contentLoader() {
    // Unscoped: each call builds a new loader, while the premium manager and task executor it
    // receives are the shared cached ones; the video list, folder, image folder, video picker and
    // ads fragment injections each get their own loader.
    return new com.ads.nativeads.NativeAdsLoaderImpl(premiumManager(), taskExecutor());
  }

  synchronized TaskExecutor taskExecutor() {
    if (taskExecutor == null) {
      taskExecutor = PurchaseHelperProvider.providePurchaseHelper(servicesModule);
    }
    return taskExecutor;
  }

  synchronized Initializable initializable() {
    if (initializable == null) {
      // applicationInitializer and thumbnailLoader both receive this one instance.
      initializable = ContactProvider.provideContact(servicesModule, context());
    }
    return initializable;
  }

  synchronized ApiKeyProvider apiKeyProvider() {
    if (apiKeyProvider == null) {
      // Needs nothing from the graph besides the module; appSettings is its only caller here.
      apiKeyProvider = ApiKeyProviderFactory.provideApiKeyProvider(applicationHiltModule);
    }
    return apiKeyProvider;
  }

  synchronized AppSettings appSettings() {
    if (appSettings == null) {
      // Asking for appSettings also creates and caches the API key provider first, since the
      // module needs it as an argument.
      appSettings = AppSettingsProvider.provideAppSettings(applicationHiltModule, context(),
          apiKeyProvider());
    }
    return appSettings;
  }

  /**
   * The audio/video info reader over the FFmpeg service.
   */
  synchronized app.media.helpers.AppSettings avInfoService() {
    if (avInfoService == null) {
      // Constructed directly rather than through a module; both playlists and several editor
      // screens share this single instance.
      avInfoService = new RemoteServiceCommunicator(context());
    }
    return avInfoService;
  }

  private DocumentAccessor documentAccessor() {
    Context context = context();
    // Chooses by the running Android version: on API 29 (Q) or higher the Q accessor is used, so a
    // device on API 28 gets LegacyDocumentAccessor. Unscoped, so each caller builds its own
    // accessor.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ? new ApiQDocumentAccessor(context) : new LegacyDocumentAccessor(context);
  }

  /**
   * The image info reader.
   */
  synchronized AVInfoProvider avInfoProvider() {
    if (avInfoProvider == null) {
      Context context = context();
      // The accessor and MediaSourceImpl made here belong to this provider only; imageGallery
      // calls documentAccessor() again and receives a separate accessor.
      avInfoProvider = new ImageInfoProviderImpl(context, documentAccessor(),
          MediaQueryFactory.create(context), new MediaSourceImpl(context));
    }
    return avInfoProvider;
  }

  synchronized VideoPlaylist videoPlaylist() {
    if (videoPlaylist == null) {
      // Wraps both info sources; audioPlaylist below wraps only avInfoService, so the two caches
      // share one service instance but not the image info reader.
      videoPlaylist = new VideoInfoCache(avInfoService(), avInfoProvider());
    }
    return videoPlaylist;
  }

  synchronized AudioPlaylist audioPlaylist() {
    if (audioPlaylist == null) {
      audioPlaylist = new AVInfoCache(avInfoService());
    }
    return audioPlaylist;
  }

  synchronized PurchaseEvents purchaseEvents() {
    if (purchaseEvents == null) {
      // Needs appSettings and videoPlaylist, so whichever is missing is built first;
      // billingProvider, and through it premiumManager, depend on this object.
      purchaseEvents = PurchaseEventsProvider.providePurchaseEvents(applicationHiltModule,
          context(), appSettings(), videoPlaylist());
    }
    return purchaseEvents;
  }

  synchronized BillingProvider billingProvider() {
    if (billingProvider == null) {
      billingProvider = BillingProviderFactory.provideBillingProvider(applicationHiltModule,
          context(), purchaseEvents());
    }
    return billingProvider;
  }

  synchronized IPremiumManager premiumManager() {
    if (premiumManager == null) {
      // The manager sits at the end of the chain premiumManager, billingProvider, purchaseEvents,
      // then appSettings and videoPlaylist; the first caller of any link pays for building the
      // links behind it.
      premiumManager = PremiumManagerProvider.providePremiumManager(applicationHiltModule,
          context(), billingProvider());
    }
    return premiumManager;
  }

  synchronized premium.PremiumRouter premiumRouter() {
    if (premiumRouter == null) {
      // Receives the same cached billingProvider instance as premiumManager.
      premiumRouter = com.alvovan.dagger.PremiumRouterProvider.providePremiumRouter(applicationHiltModule,
          billingProvider());
    }
    return premiumRouter;
  }

  // the image editor's and image result's fragment factory; the module gives it under the
  // export type (media.export.FragmentFactory), the editor's field takes its editorui names
  editorui.FragmentFactory imageEditorFragmentFactory() {
    // Unscoped, and the module result is cast on each call; the cast throws ClassCastException if
    // the module returns something that is not an editorui.FragmentFactory.
    return (editorui.FragmentFactory) com.alvovan.dagger.FragmentFactoryProvider.provideFragmentFactory(
        applicationHiltModule);
  }

  // the split result's, the editor's, its runner's and result's screen actions (AppNavigator)
  media2.LayerManager layerManager() {
    // Unscoped: the editor, its runner, the result screen and the split result fragment each
    // receive a new layer manager built over the shared cached arguments.
    return com.alvovan.dagger.LayerManagerProvider.provideLayerManager(applicationHiltModule, lifecycleHook(),
        appSettings(), premiumManager(), activityUtils());
  }

  synchronized ApplicationConfig applicationConfig() {
    if (applicationConfig == null) {
      // Depends on premiumManager and appSettings, so requesting the config first also builds the
      // whole billing chain.
      applicationConfig = ApplicationConfigProvider.provideApplicationConfig(
          applicationHiltModule, context(), premiumManager(), appSettings());
    }
    return applicationConfig;
  }

  synchronized OnlineDbVersions onlineDbVersions() {
    if (onlineDbVersions == null) {
      // Reuses the cached executorService; the sticker, font and online song managers all take
      // this object.
      onlineDbVersions = OnlineDbVersionsProvider.provideOnlineDbVersions(applicationHiltModule,
          context(), appSettings(), executorService());
    }
    return onlineDbVersions;
  }

  synchronized AdPolicy adPolicy() {
    if (adPolicy == null) {
      // Takes only appSettings from the graph; adPresenter later passes this same policy to the
      // interstitial manager.
      adPolicy = AdPolicyProvider.provideAdPolicy(servicesModule, appSettings());
    }
    return adPolicy;
  }

  synchronized RatingDataManager ratingDataManager() {
    if (ratingDataManager == null) {
      // Built through CollectorProvider with the task executor; ratingStateManager needs it, so
      // asking for the state manager builds this first.
      ratingDataManager = CollectorProvider.provideCollector(servicesModule, context(),
          taskExecutor());
    }
    return ratingDataManager;
  }

  synchronized RatingStateManager ratingStateManager() {
    if (ratingStateManager == null) {
      ratingStateManager = CollectorSinkProvider.provideCollectorSink(servicesModule, context(),
          ratingDataManager());
    }
    return ratingStateManager;
  }

  synchronized RecycleBin recycleBin() {
    if (recycleBin == null) {
      // Depends on applicationConfig, appSettings and executorService; mediaJobBuilder,
      // projectSessionManager and applicationInitializer all receive this same bin.
      recycleBin = SyncProvider.provideSync(servicesModule, context(), applicationConfig(),
          appSettings(), executorService());
    }
    return recycleBin;
  }

  synchronized AudioNavigator audioNavigator() {
    if (audioNavigator == null) {
      // Built through ProfileProvider; the galleries and many screens share this one
      // audioNavigator.
      audioNavigator = ProfileProvider.provideProfile(servicesModule, context(), taskExecutor());
    }
    return audioNavigator;
  }

  /**
   * The device gallery over MediaStore (MediaModule's MediaReader/MediaCatalog classes are not in
   * the tree).
   */
  synchronized ImageGallery imageGallery() {
    if (imageGallery == null) {
      // The premium status object made here is kept only inside the cached gallery;
      // ImageListActivity's injection calls the same provider again and gets its own.
      Context context = context();
      imageGallery = new DeviceImageGallery(context, documentAccessor(),
          MediaQueryFactory.create(context), avInfoProvider(), audioNavigator(),
          PremiumStatusProvider.providePremiumStatus(servicesModule, context, premiumManager()));
    }
    return imageGallery;
  }

  /**
   * The video metadata reader (MediaMetadataRetriever).
   */
  synchronized MetadataLoader metadataLoader() {
    if (metadataLoader == null) {
      // Built from Context alone; videoInfoProvider, the galleries, the trash gallery and several
      // screens share it.
      metadataLoader = new VideoMetadataReader(context());
    }
    return metadataLoader;
  }

  synchronized VideoInfoProvider videoInfoProvider() {
    if (videoInfoProvider == null) {
      Context context = context();
      // metadataLoader() is called twice but returns the cached loader both times, so the reader
      // factory and the provider use one loader.
      videoInfoProvider = new VideoInfoProviderImpl(context,
          VideoInfoReaderFactory.create(context, metadataLoader()),
          VideoCursorProviderFactory.create(context), metadataLoader(), videoPlaylist());
    }
    return videoInfoProvider;
  }

  /**
   * Declared beside its getter; like the other cache fields, null until first requested.
   */
  private app.trash.VideoGallery trashVideoGallery;

  /** The recycle bin's gallery: the videos in MediaStore's trash and the recycle folder's files. */
  synchronized app.trash.VideoGallery trashVideoGallery() {
    if (trashVideoGallery == null) {
      Context context = context();
      // Shares metadataLoader, audioNavigator and videoInfoProvider with videoGallery, but the
      // reader and cursor factory products passed in are new objects made for this gallery alone.
      trashVideoGallery = new app.trash.TrashVideoGalleryImpl(context,
          VideoInfoReaderFactory.create(context, metadataLoader()),
          VideoCursorProviderFactory.create(context), audioNavigator(), videoInfoProvider(),
          metadataLoader());
    }
    return trashVideoGallery;
  }

  synchronized AudioInfoProvider audioInfoProvider() {
    if (audioInfoProvider == null) {
      Context context = context();
      // One metadata reader is built and given both to the info factory and to the provider, so
      // they read through the same object.
      AudioMetaDataReader metaDataReader = new AudioMetaDataReader(context);
      audioInfoProvider = new AudioInfoProviderImpl(context,
          AudioInfoFactory.create(context, metaDataReader), QueryFactory.create(context),
          metaDataReader, videoPlaylist());
    }
    return audioInfoProvider;
  }

  /**
   * Needs videoInfoProvider, videoPlaylist and metadataLoader; the editor, project selection,
   * session manager and several fragments share the result.
   */
  public synchronized VideoSourceFactory videoSourceFactory() {
    if (videoSourceFactory == null) {
      videoSourceFactory = new DefaultVideoSourceFactory(videoInfoProvider(), videoPlaylist(),
          metadataLoader());
    }
    return videoSourceFactory;
  }

  synchronized AudioRepository audioRepository() {
    if (audioRepository == null) {
      // Built only from the module and Context; videoGallery and the video list screens reuse it.
      audioRepository = AudioRepositoryProvider.provideAudioRepository(applicationHiltModule,
          context());
    }
    return audioRepository;
  }

  synchronized VideoGallery videoGallery() {
    if (videoGallery == null) {
      Context context = context();
      // Needs audioRepository and taskExecutor besides the info sources, so building the gallery
      // also builds them if they are absent.
      videoGallery = new DeviceVideoGallery(context,
          VideoInfoReaderFactory.create(context, metadataLoader()),
          VideoCursorProviderFactory.create(context), audioNavigator(), videoInfoProvider(),
          audioRepository(), taskExecutor());
    }
    return videoGallery;
  }

  synchronized AudioGallery audioGallery() {
    if (audioGallery == null) {
      Context context = context();
      // Makes its own AudioMetaDataReader, separate from the one held inside audioInfoProvider.
      audioGallery = new DeviceAudioGallery(context,
          AudioInfoFactory.create(context, new AudioMetaDataReader(context)),
          QueryFactory.create(context), audioInfoProvider(), audioNavigator());
    }
    return audioGallery;
  }

  synchronized MediaJobBuilder mediaJobBuilder() {
    if (mediaJobBuilder == null) {
      // Needs all three galleries and the recycle bin; the first call therefore builds the video,
      // audio and image sides of the graph together.
      mediaJobBuilder = MediaJobBuilderProvider.provideMediaJobBuilder(applicationHiltModule,
          context(), videoGallery(), audioGallery(), imageGallery(), recycleBin());
    }
    return mediaJobBuilder;
  }

  synchronized TaskBuilder taskBuilder() {
    if (taskBuilder == null) {
      // Takes mediaJobBuilder along with the galleries it already contains; requestRegistry in
      // turn needs this builder.
      taskBuilder = TaskBuilderProvider.provideTaskBuilder(applicationHiltModule, context(),
          imageGallery(), videoGallery(), audioGallery(), mediaJobBuilder(), executorService());
    }
    return taskBuilder;
  }

  synchronized RequestRegistry requestRegistry() {
    if (requestRegistry == null) {
      // Depends on taskBuilder, so the first request here builds the galleries and the job builder
      // as well.
      requestRegistry = ImageUploadProvider.provideImageUpload(servicesModule, context(),
          applicationConfig(), taskBuilder());
    }
    return requestRegistry;
  }

  synchronized TransferFactory transferFactory() {
    if (transferFactory == null) {
      // Built from the services module alone; the application, sticker screens and font list share
      // it.
      transferFactory = ApiProvider.provideApi(servicesModule);
    }
    return transferFactory;
  }

  /**
   * CommonApplicationInitializer, through ServicesModule.
   */
  synchronized ApplicationInitializer applicationInitializer() {
    if (applicationInitializer == null) {
      // Pulls in a large part of the graph; its arguments are the same cached instances that
      // screens receive later.
      applicationInitializer = PremiumFeatureProvider.providePremiumFeature(servicesModule,
          initializable(), appSettings(), premiumManager(), onlineDbVersions(), adPolicy(),
          applicationConfig(), imageGallery(), ratingStateManager(), ratingDataManager(),
          recycleBin(), executorService());
    }
    return applicationInitializer;
  }

  synchronized VideoInitStep videoInitStep() {
    if (videoInitStep == null) {
      // Built directly with both galleries; lifecycleHook is its only caller.
      videoInitStep = new CommonVideoInitializer(context(), videoGallery(), audioGallery());
    }
    return videoInitStep;
  }

  synchronized DiskCacheStore diskCacheStore() {
    if (diskCacheStore == null) {
      // Built through AdNetworkProvider with the task executor; lifecycleHook, the image editor
      // and the collage manager receive this instance.
      diskCacheStore = AdNetworkProvider.provideAdNetwork(servicesModule, context(),
          taskExecutor());
    }
    return diskCacheStore;
  }

  /**
   * AppInitializer: the start-up work by context (app, service or activity).
   */
  synchronized LifecycleHook lifecycleHook() {
    if (lifecycleHook == null) {
      // Needs applicationInitializer and videoInitStep, so the first caller of lifecycleHook
      // triggers most startup bindings; many screens then get this same hook.
      lifecycleHook = new AppInitializer(applicationConfig(), applicationInitializer(),
          videoInitStep(), premiumManager(), executorService(), diskCacheStore());
    }
    return lifecycleHook;
  }

  synchronized ProjectSessionManager projectSessionManager() {
    if (projectSessionManager == null) {
      // Needs recycleBin and applicationConfig; only the application injection asks for it.
      projectSessionManager = ProjectSessionManagerProvider.provideProjectSessionManager(
          applicationHiltModule, recycleBin(), applicationConfig());
    }
    return projectSessionManager;
  }

  synchronized VideoEditorConfigProvider videoEditorConfigProvider() {
    if (videoEditorConfigProvider == null) {
      // Needs only the module and Context; the editor and the runner editor share it with the
      // application.
      videoEditorConfigProvider = VideoEditorConfigFactory.provideVideoEditorConfig(
          applicationHiltModule, context());
    }
    return videoEditorConfigProvider;
  }

  /**
   * The collected-log repository over the Room database "collectedData_db"
   * (CollectedDataModule); the workers know it as LogRepository.
   */
  synchronized CollectedDataRepository logRepository() {
    if (logRepository == null) {
      // The database is made inside the same null check and is not kept in a field of its own, so
      // it is created once, together with its repository; both workers and the application's log
      // sink use the result.
      logRepository = CollectedDataRepositoryProvider.provideCollectedDataRepositoryInstance(
          collectedDataModule, CollectedDataDbProvider.provideCollectedDataDbInstance(
              collectedDataModule, context()));
    }
    return logRepository;
  }

  synchronized VideoSessionManager videoSessionManager() {
    if (videoSessionManager == null) {
      // Needs the task executor, the video source factory and both info providers; the editor,
      // runner editor and project selection receive this same manager.
      videoSessionManager = new VideoSessionManager(context(), taskExecutor(),
          videoSourceFactory(), videoInfoProvider(), audioInfoProvider());
    }
    return videoSessionManager;
  }

  /**
   * Cache fields for bindings used by the activities; same rule as above: null until first
   * requested, then fixed.
   */
  private GdprConsentHost gdprConsentHost;
  private ActivityListener activityListener;
  private ActivityInitializer activityInitializer;
  private IAppDataCollector appDataCollector;
  private RatingNavigator ratingNavigator;

  synchronized GdprConsentHost gdprConsentHost() {
    if (gdprConsentHost == null) {
      // Needs executorService; activityListener, home and the settings fragment use this consent
      // host.
      gdprConsentHost = GdprProvider.provideGdpr(servicesModule, context(), executorService());
    }
    return gdprConsentHost;
  }

  synchronized ActivityListener activityListener() {
    if (activityListener == null) {
      // Depends on gdprConsentHost, so the consent host is always built before the listener.
      activityListener = SubscriptionProvider.provideSubscription(servicesModule, context(),
          gdprConsentHost(), premiumManager(), executorService());
    }
    return activityListener;
  }

  synchronized ActivityInitializer activityInitializer() {
    if (activityInitializer == null) {
      // Needs activityListener and ratingStateManager, so the first request also builds the
      // consent host and both rating managers.
      activityInitializer = ActivityInitializerProvider.provideActivityInitializer(
          applicationHiltModule, context(), activityListener(), premiumManager(),
          ratingStateManager(), taskExecutor());
    }
    return activityInitializer;
  }

  synchronized IAppDataCollector appDataCollector() {
    if (appDataCollector == null) {
      // Built from applicationConfig and ratingDataManager; ratingNavigator depends on it.
      appDataCollector = AppDataCollectorProvider.provideAppDataCollector(servicesModule,
          applicationConfig(), ratingDataManager());
    }
    return appDataCollector;
  }

  synchronized RatingNavigator ratingNavigator() {
    if (ratingNavigator == null) {
      // Needs appDataCollector, which is built first if absent; home, settings, rating and
      // feedback screens share this navigator.
      ratingNavigator = DataCollectorProvider.provideDataCollector(servicesModule,
          appDataCollector(), ratingDataManager());
    }
    return ratingNavigator;
  }

  private ActivityUtils activityUtils;

  /**
   * The router to the tool screens (the home's tool actions, the shares, the result screens).
   */
  public synchronized ActivityUtils activityUtils() {
    if (activityUtils == null) {
      // The config object from ConfigProvider is made once inside this check and kept only inside
      // the router; RatingBarFragment's injection calls the provider again for its own.
      activityUtils = ActivityUtilsProvider.provideActivityUtils(applicationHiltModule, context(),
          ConfigProvider.provideConfig(servicesModule, applicationConfig()), appSettings(),
          videoSourceFactory(), avInfoProvider(), premiumManager());
    }
    return activityUtils;
  }

  // Bindings of the screens wired in (wire): each made once, through the module providers.
  private timedcache.CacheManager cacheManager;
  /**
   * The fields from cacheManager to transferTask follow the same lazy, build-once rule.
   */
  private ads.rewarded.AudioAdHelper audioAdHelper;
  private editing.SaveManager saveManager;
  private app.ads2.AdPresenter adPresenter;
  private app.ads4.ThumbnailLoader thumbnailLoader;
  private app.transfer.TransferTask transferTask;

  synchronized timedcache.CacheManager cacheManager() {
    if (cacheManager == null) {
      // Built with no dependencies; audioAdHelper and several screens and fragments share this
      // registry.
      cacheManager = new timedcache.CacheRegistry();
    }
    return cacheManager;
  }

  synchronized ads.rewarded.AudioAdHelper audioAdHelper() {
    if (audioAdHelper == null) {
      // Needs cacheManager; the online song player and the font list's reward handlers are built
      // around this same helper.
      audioAdHelper = com.alvovan.dagger.AudioAdHelperProvider.provideAudioAdHelper(
          applicationHiltModule, context(), cacheManager());
    }
    return audioAdHelper;
  }

  synchronized editing.SaveManager saveManager() {
    if (saveManager == null) {
      // Built from the module alone and kept; the editor and every tool screen that runs the
      // editor pass get this instance.
      saveManager = com.alvovan.dagger.SaveManagerProvider.provideSaveManager(
          applicationHiltModule);
    }
    return saveManager;
  }

  /**
   * The interstitial ad manager (AdsModule.createAdManager), over the ad cache of ServicesModule.
   */
  synchronized app.ads2.AdPresenter adPresenter() {
    if (adPresenter == null) {
      // Constructed directly around the cached adPolicy and a callback that the services module
      // makes once here; later screens reuse this manager rather than new callbacks.
      Context context = context();
      adPresenter = new com.ads.interstitial.InterstitialAdManager(context, adPolicy(),
          di.AdCallbackProvider.provideAdCallback(servicesModule, context));
    }
    return adPresenter;
  }

  synchronized app.ads4.ThumbnailLoader thumbnailLoader() {
    if (thumbnailLoader == null) {
      // Needs appSettings and initializable; the runner, video picker and list fragments share the
      // result.
      thumbnailLoader = di.ReportProvider.provideReport(servicesModule, context(), appSettings(),
          initializable());
    }
    return thumbnailLoader;
  }

  synchronized app.transfer.TransferTask transferTask() {
    if (transferTask == null) {
      // Needs Context only; OnlineGifsActivity is the screen that receives it.
      transferTask = di.ServiceProvider.provideService(servicesModule, context());
    }
    return transferTask;
  }

  /**
   * Cache fields for the sticker, font and audio picker bindings, under the same lazy rule.
   */
  private com.pririnex.StickerPackagesManager stickerPackagesManager;
  private com.peldalio.PeldaLioManager peldaLioManager;
  private com.evmera.FolderSource onlineSongData;
  private app.resources13.OnlineSongPlayer onlineSongPlayer;

  synchronized com.pririnex.StickerPackagesManager stickerPackagesManager() {
    if (stickerPackagesManager == null) {
      // Needs onlineDbVersions, transferFactory and applicationConfig, so requesting stickers can
      // also start the online db versions object.
      stickerPackagesManager = com.alvovan.dagger.StickerManagerProvider.provideStickerManager(
          applicationHiltModule, onlineDbVersions(), transferFactory(), applicationConfig());
    }
    return stickerPackagesManager;
  }

  synchronized com.peldalio.PeldaLioManager peldaLioManager() {
    if (peldaLioManager == null) {
      // Shares onlineDbVersions with the sticker and song managers; the font list and the text
      // fragment get this manager.
      peldaLioManager = com.alvovan.dagger.PeldaLioProvider.providePeldaLio(applicationHiltModule,
          onlineDbVersions(), applicationConfig());
    }
    return peldaLioManager;
  }

  /**
   * The online song catalogue (OnlineSongDataManager) of the audio picker.
   */
  synchronized com.evmera.FolderSource onlineSongData() {
    if (onlineSongData == null) {
      // Same inputs as the font manager; the audio picker activity and the online track fragment
      // read from this catalogue.
      onlineSongData = com.alvovan.dagger.AudioPickerProvider.provideAudioPicker(
          applicationHiltModule, onlineDbVersions(), applicationConfig());
    }
    return onlineSongData;
  }

  synchronized app.resources13.OnlineSongPlayer onlineSongPlayer() {
    if (onlineSongPlayer == null) {
      // A new ServiceFactory is made for this one build; the player is then cached, so that
      // factory is not created again for it.
      onlineSongPlayer = com.alvovan.dagger.OnlineSongPlayerProvider.provideOnlineSongPlayer(
          new com.alvovan.dagger.ServiceFactory(), appSettings(), premiumManager(),
          audioAdHelper());
    }
    return onlineSongPlayer;
  }

  /**
   * What Hilt's worker factory does for the app's workers: builds each with its dependencies.
   * Any other worker is left to WorkManager's default factory (null).
   */
  private final class AppWorkerFactory extends WorkerFactory {
    /**
     * Each call returns a new worker; only its dependencies are the shared cached objects.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName,
        WorkerParameters workerParameters) {
      // Compares against the exact fully qualified class name, so a subclass's name does not match
      // and falls through.
      if (LogCleanupWorker.class.getName().equals(workerClassName)) {
        return new LogCleanupWorker(appContext, workerParameters, logRepository());
      }
      if (FeedbackWorker.class.getName().equals(workerClassName)) {
        // Feedback work also needs appSettings and premiumManager, which this call builds if no
        // screen has yet.
        return new FeedbackWorker(appContext, workerParameters, logRepository(), appSettings(),
            premiumManager());
      }
      return null;
    }
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No module contributes to this flag set, so Hilt's default (the fix stays on) applies.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a fresh builder, so retained components never share a holder.
    return new ActivityRetainedCBuilder();
  }

  /**
   * Collects the one required SavedStateHandleHolder before build.
   */
  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null immediately with Dagger's NullPointerException check.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // build fails with IllegalStateException when savedStateHandleHolder was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(savedStateHandleHolder);
    }
  }

  /**
   * One per retained activity (it outlives configuration changes); the view-model components will
   * take their SavedStateHandle from its holder.
   */
  private final class ActivityRetainedCImpl extends FragmentBaseComponent {
    private final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * One lifecycle per retained component, returned unchanged by getActivityRetainedLifecycle.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedCImpl(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each request gets a new builder tied to this retained component, and that link is what the
      // activity's view-model builder later uses.
      return new ActivityCBuilder(this);
    }
  }

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private final ActivityRetainedCImpl retained;
    private Activity activity;

    ActivityCBuilder(ActivityRetainedCImpl retained) {
      this.retained = retained;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity is rejected here, before build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call creates a new ActivityCImpl; the objects it hands out still come from the outer
      // cached getters.
      return new ActivityCImpl(retained, activity);
    }
  }

  /**
   * One per activity: fills the fields of the activities whose injectors it implements (they grow
   * with the screens that come into the build), and hands out the fragment and view-model
   * factories under it.
   */
  private final class ActivityCImpl implements ActivityComponent, HomeActionListener,
      app.videoeditor.navigation.VideoEditorInjector, app.projects.ProjectSelectionInjector,
      app.runner.callbacks.RunnerActivityListener, app.videoresult.di.VideoEditorResultComponent,
      com.pririnex.giphy.OnlineGifsActivity_GeneratedInjector,
      videotrim.wiring.VideoTrimInjector, app.belrotec.BelroTecInjector,
      app.rotate.RotateActivityListener, app.volume.VolumeAdjustActivityInjector,
      reverse.VideoReverseListener, videocrop.VideoCropInjector,
      app.runner.callbacks.RunnerEditorActivityListener,
      app.resources11.AssetStoreActivityInjector, app.resources4.OnlineStickerComponent,
      app.resources4.OnlineStickerInfoComponent, app.fontpicker.ui.PeldaLioListComponent,
      app.fontpicker.ui.FontListComponent, app.resources13.AudioPickerActivityInjector,
      IntroActivityInjector, TrimShareInjector,
      app.recyclebin.RecycleBinVideoPlayerInjectorTarget,
      app.premium.PremiumUpgradeActivityInjector,
      app.intent.VideoEditShareInjector, app.intent.DranoToShareInjector,
      app.intent.ExtractAudioShareInjector, app.intent.AddMusicShareInjector,
      app.intent.EditImageShareInjector,
      app.picker.ui2.VideoPickerInjector,
      app.imageviewer.ViewImageComponent,
      zalnenia.ui.ZalneNiaInjectable, app.addmusic.inject.AddMusicActivityInjector,
      com.alvovan.videokit.audioextract.ExtractAudioActivityInjector,
      dranoto.DranoToActivityInjector, coloradjust.VideoColorAdjustActivityInjector,
      app.framegrab.FrameGrabberInjector, app.transcode.TranscodeActivityComponent,
      membership.AndrovidPremiumMemberInfoActivityInjector,
      app.appcommon.listeners.ImageEditorMembersInjector, app.appcommon.listeners.ImageResultInjector,
      app.appcommon.listeners.ViewSingleImageInjector, app.appcommon.listeners.CollageManagerInjector,
      app.appcommon.listeners.CollageLayoutSelectionInjector,
      app.imageviewer.GrabbedFramesComponent, app.recyclebin.RecycleBinActivityListener,
      app.intent.SlideMakerShareInjector,
      app.intent.MergeShareInjector, app.intent.FrameGrabShareInjector, app.intent.CollageShareInjector,
      app.videolist.di.VideoListInjector, app.videolist.di.EmptyVideoListInjector,
      app.injection2.ImageListInjector, app.injection2.EmptyImageListInjector,
      share.wiring.ShareImageInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, SlideMakerAware {
    // retained feeds the view-model builder made in getHiltInternalFactoryFactory.
    private final ActivityRetainedCImpl retained;
    private final Activity activity;

    ActivityCImpl(ActivityRetainedCImpl retained, Activity activity) {
      this.retained = retained;
      this.activity = activity;
    }

    @Override
    public void onHomeReady(HomeActivity home) {
      // Home gets the initializer first, which builds activityListener, the consent host and both
      // rating managers before the remaining setters run.
      HomeActivityInjector.setActivityInitializer(home, activityInitializer());
      HomeActivityInjector.setPurchaseEvents(home, purchaseEvents());
      HomeActivityInjector.setLifecycleHook(home, lifecycleHook());
      // setLifecycleHook and setLifecycleHelper both receive the same cached hook object.
      HomeActivityInjector.setLifecycleHelper(home, lifecycleHook());
      HomeActivityInjector.setAppConfig(home, applicationConfig());
      HomeActivityInjector.setBillingProvider(home, billingProvider());
      HomeActivityInjector.setExecutor(home, executorService());
      HomeActivityInjector.setRatingNavigator(home, ratingNavigator());
      HomeActivityInjector.setAppSettings(home, appSettings());
      HomeActivityInjector.setConsentHost(home, gdprConsentHost());
      HomeActivityInjector.setImageGallery(home, imageGallery());
      HomeActivityInjector.setAudioNavigator(home, audioNavigator());
      HomeActivityInjector.setPremiumManager(home, premiumManager());
      HomeActivityInjector.setRecycleBin(home, recycleBin());
      HomeActivityInjector.setVideoGallery(home, videoGallery());
      // setPremiumRouter comes with the premium screens.
      HomeActivityInjector.setPremiumRouter(home, premiumRouter());
    }

    @Override
    public void injectVideoPlayer(com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity a) {
      // The player receives both the trash gallery and the device video gallery; they share the
      // metadata loader and video info provider behind them.
      app.recyclebin.RecycleBinVideoPlayerInjector.setMediaJobBuilder(a, mediaJobBuilder());
      app.recyclebin.RecycleBinVideoPlayerInjector.setRequestRegistry(a, requestRegistry());
      app.recyclebin.RecycleBinVideoPlayerInjector.setPremiumManager(a, premiumManager());
      app.recyclebin.RecycleBinVideoPlayerInjector.setRecycleBin(a, recycleBin());
      app.recyclebin.RecycleBinVideoPlayerInjector.setTrashVideoGallery(a, trashVideoGallery());
      app.recyclebin.RecycleBinVideoPlayerInjector.setVideoGallery(a, videoGallery());
      // setRenderer is not read by the player screen.
    }

    @Override
    public void injectViewImageActivity(com.alvovan.videokit.imageview.ViewImageActivity a) {
      // The same nine bindings, in the same order, go to the grabbed-frames viewer below, so a
      // change to one viewer's wiring usually belongs in both.
      app.imageviewer.ViewImageActivityInjector.injectFrameCallback(a, activityInitializer());
      app.imageviewer.ViewImageActivityInjector.injectFrameGrabber(a, lifecycleHook());
      app.imageviewer.ViewImageActivityInjector.injectViewerSettings(a, purchaseEvents());
      app.imageviewer.ViewImageActivityInjector.injectPremiumManager(a, premiumManager());
      app.imageviewer.ViewImageActivityInjector.injectMediaRepository(a, imageGallery());
      app.imageviewer.ViewImageActivityInjector.injectImageInfoSource(a, avInfoProvider());
      app.imageviewer.ViewImageActivityInjector.injectImageProcessor(a, audioNavigator());
      app.imageviewer.ViewImageActivityInjector.injectAdHelper(a, activityUtils());
      app.imageviewer.ViewImageActivityInjector.injectEventSink(a, mediaJobBuilder());
    }

    @Override
    public void injectGrabbedFramesActivity(com.alvovan.videokit.imageview.ViewGrabbedFramesActivity a) {
      // Mirrors the still-image viewer's wiring one for one.
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectFrameCallback(a, activityInitializer());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectFrameGrabber(a, lifecycleHook());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectViewerSettings(a, purchaseEvents());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectPremiumManager(a, premiumManager());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectMediaRepository(a, imageGallery());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectImageInfoSource(a, avInfoProvider());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectImageProcessor(a, audioNavigator());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectAdHelper(a, activityUtils());
      app.imageviewer.ViewGrabbedFramesActivityInjector.injectEventSink(a, mediaJobBuilder());
    }

    @Override
    public void onRecycleBinActivity(com.alvovan.videokit.recycle.RecycleBinActivity a) {
      // Like the player, this screen gets both galleries plus the recycle bin and the request
      // registry.
      app.recyclebin.RecycleBinActivityInjector.setActivityUtils(a, activityUtils());
      app.recyclebin.RecycleBinActivityInjector.setActivityInitializer(a, activityInitializer());
      app.recyclebin.RecycleBinActivityInjector.setAppDataCollector(a, appDataCollector());
      app.recyclebin.RecycleBinActivityInjector.setMediaJobBuilder(a, mediaJobBuilder());
      app.recyclebin.RecycleBinActivityInjector.setRequestRegistry(a, requestRegistry());
      app.recyclebin.RecycleBinActivityInjector.setPremiumManager(a, premiumManager());
      app.recyclebin.RecycleBinActivityInjector.setRecycleBin(a, recycleBin());
      app.recyclebin.RecycleBinActivityInjector.setTrashVideoGallery(a, trashVideoGallery());
      app.recyclebin.RecycleBinActivityInjector.setVideoGallery(a, videoGallery());
    }

    @Override
    public void injectIntroActivity(IntroActivity intro) {
      // Only three fields; premiumRouter builds billingProvider here if the intro is the first
      // screen to need it.
      IntroActivityMembersInjector.injectAppSettings(intro, appSettings());
      IntroActivityMembersInjector.injectPremiumManager(intro, premiumManager());
      // injectPremiumRouter comes with the premium screens.
      IntroActivityMembersInjector.injectPremiumRouter(intro, premiumRouter());
    }

    // the upgrade screen
    @Override
    public void injectActivity(com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity a) {
      // The upgrade screen and its two fragments (injectHiltFragment, injectFragment) receive the
      // same appSettings and billingProvider instances.
      app.premium.PremiumUpgradeActivityMembersInjector.injectEventBus(a, appSettings());
      app.premium.PremiumUpgradeActivityMembersInjector.injectAnalytics(a, billingProvider());
      app.premium.PremiumUpgradeActivityMembersInjector.injectBillingManager(a, premiumRouter());
    }

    // the premium member-info screen
    @Override
    public void inject(com.alvovan.videokit.premium.prousers.AlvovanPremiumMemberInfoActivity a) {
      // Assigns the field directly instead of going through a members injector.
      a.billingProvider = billingProvider();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new key map is built on each call from viewModelProviders; the ViewModelCBuilder is
      // bound to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelKeys(), new ViewModelCBuilder(retained));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, carrying this activity component so fragment components can
      // delegate back to it.
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Throws on every call, so any view that asks for a Hilt view component under these
      // activities fails at that point.
      throw new UnsupportedOperationException("No view is injected");
    }

    @Override
    public void inject(VideoEditorActivity editor) {
      // Every editor-based tool screen runs this method first through its cast call, so a field
      // added here reaches all of them.
      VideoEditorFieldInjector.setCacheManager(editor, cacheManager());
      VideoEditorFieldInjector.setApplicationConfig(editor, applicationConfig());
      VideoEditorFieldInjector.setAudioInfoProvider(editor, audioInfoProvider());
      VideoEditorFieldInjector.setVideoPlaylist(editor, videoPlaylist());
      VideoEditorFieldInjector.setTaskExecutor(editor, taskExecutor());
      VideoEditorFieldInjector.setAppSettings(editor, avInfoService());
      VideoEditorFieldInjector.setAdPresenter(editor, adPresenter());
      VideoEditorFieldInjector.setPremiumManager(editor, premiumManager());
      VideoEditorFieldInjector.setAudioAdHelper(editor, audioAdHelper());
      VideoEditorFieldInjector.setRatingStateManager(editor, ratingStateManager());
      VideoEditorFieldInjector.setVideoEditorConfigProvider(editor, videoEditorConfigProvider());
      VideoEditorFieldInjector.setSaveManager(editor, saveManager());
      VideoEditorFieldInjector.setVideoInfoProvider(editor, videoInfoProvider());
      VideoEditorFieldInjector.setVideoSessionManager(editor, videoSessionManager());
      VideoEditorFieldInjector.setVideoSourceFactory(editor, videoSourceFactory());
      VideoEditorFieldInjector.setPremiumRouter(editor, premiumRouter());
      // A new communicator per injection, built around the editor itself rather than the
      // application Context.
      VideoEditorFieldInjector.setMediaPicker(editor, new videoengine.VideoEngineServiceCommunicator(editor));
      // The history manager comes from the module on each injection and is not cached here.
      VideoEditorFieldInjector.setHistoryManager(editor,
          com.alvovan.dagger.HistoryManagerProvider.provideHistoryManager(applicationHiltModule));
      // A fresh AnalyticsActionContract(false) per injection; the collage manager, the list
      // fragments and the image editor get their own instances the same way.
      VideoEditorFieldInjector.setExportController(editor, new analytics.AnalyticsActionContract(false));
      VideoEditorFieldInjector.setLayerManager(editor, layerManager());
      // the export controller and renderer come with their bindings.
    }

    @Override
    public void injectProjectSelection(
        com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity a) {
      // Gets a subset of the editor's bindings without running the editor's own inject.
      app.projects.ProjectSelectionFieldInjector.setActivityUtils(a, activityUtils());
      app.projects.ProjectSelectionFieldInjector.setAudioInfoProvider(a, audioInfoProvider());
      app.projects.ProjectSelectionFieldInjector.setPremiumManager(a, premiumManager());
      app.projects.ProjectSelectionFieldInjector.setAppSettings(a, appSettings());
      app.projects.ProjectSelectionFieldInjector.setVideoInfoProvider(a, videoInfoProvider());
      app.projects.ProjectSelectionFieldInjector.setVideoSessionManager(a, videoSessionManager());
      app.projects.ProjectSelectionFieldInjector.setVideoSourceFactory(a, videoSourceFactory());
    }

    @Override
    public void onActivityReady(com.alvovan.videokit.runner.AlvovanRunnerActivity a) {
      // The runner is wired on its own; it does not call inject(VideoEditorActivity), so
      // editor-only fields are not set on it.
      app.runner.callbacks.RunnerActivityFieldSetters.setActivityUtils(a, activityUtils());
      app.runner.callbacks.RunnerActivityFieldSetters.setThumbnailLoader(a, thumbnailLoader());
      app.runner.callbacks.RunnerActivityFieldSetters.setCacheManager(a, cacheManager());
      app.runner.callbacks.RunnerActivityFieldSetters.setPurchaseEvents(a, purchaseEvents());
      app.runner.callbacks.RunnerActivityFieldSetters.setAppConfig(a, applicationConfig());
      app.runner.callbacks.RunnerActivityFieldSetters.setAppDataCollector(a, appDataCollector());
      app.runner.callbacks.RunnerActivityFieldSetters.setAudioGallery(a, audioGallery());
      app.runner.callbacks.RunnerActivityFieldSetters.setAudioInfoProvider(a, audioInfoProvider());
      app.runner.callbacks.RunnerActivityFieldSetters.setAppSettings(a, appSettings());
      app.runner.callbacks.RunnerActivityFieldSetters.setAdPresenter(a, adPresenter());
      app.runner.callbacks.RunnerActivityFieldSetters.setAudioNavigator(a, audioNavigator());
      app.runner.callbacks.RunnerActivityFieldSetters.setPremiumManager(a, premiumManager());
      app.runner.callbacks.RunnerActivityFieldSetters.setRatingStateManager(a, ratingStateManager());
      app.runner.callbacks.RunnerActivityFieldSetters.setRecycleBin(a, recycleBin());
      app.runner.callbacks.RunnerActivityFieldSetters.setRatingSettings(a, ratingDataManager());
      app.runner.callbacks.RunnerActivityFieldSetters.setVideoGallery(a, videoGallery());
      app.runner.callbacks.RunnerActivityFieldSetters.setVideoInfoProvider(a, videoInfoProvider());
      app.runner.callbacks.RunnerActivityFieldSetters.setRequestRegistry(a, requestRegistry());
      app.runner.callbacks.RunnerActivityFieldSetters.setPremiumRouter(a, premiumRouter());
      // setContentLoader (native ads loader) and setExportController wait for their classes.
    }

    @Override
    public void injectActivity(com.pelrivo.video.videoresult.VideoEditorResultActivity a) {
      // Like the editor, this screen gets a new VideoEngineServiceCommunicator around itself and
      // its own layer manager, while the other arguments are shared cached objects.
      app.videoresult.di.VideoEditorResultMembersInjector.injectVideoPlaylist(a, videoPlaylist());
      app.videoresult.di.VideoEditorResultMembersInjector.injectMediaSettings(a, appSettings());
      app.videoresult.di.VideoEditorResultMembersInjector.injectAdPresenter(a, adPresenter());
      app.videoresult.di.VideoEditorResultMembersInjector.injectMediaJobBuilder(a,
          mediaJobBuilder());
      app.videoresult.di.VideoEditorResultMembersInjector.injectPremiumManager(a,
          premiumManager());
      app.videoresult.di.VideoEditorResultMembersInjector.injectRatingStateManager(a,
          ratingStateManager());
      app.videoresult.di.VideoEditorResultMembersInjector.injectRatingSettings(a,
          ratingDataManager());
      app.videoresult.di.VideoEditorResultMembersInjector.injectVideoGallery(a, videoGallery());
      app.videoresult.di.VideoEditorResultMembersInjector.injectVideoInfoProvider(a,
          videoInfoProvider());
      app.videoresult.di.VideoEditorResultMembersInjector.injectPremiumRouter(a, premiumRouter());
      app.videoresult.di.VideoEditorResultMembersInjector.injectMediaPicker(a, new videoengine.VideoEngineServiceCommunicator(a));
      app.videoresult.di.VideoEditorResultMembersInjector.injectLayerManager(a, layerManager());
      // exportController and the history manager wait for their classes.
    }

    @Override
    public void injectOnlineGifsActivity(com.pririnex.giphy.OnlineGifsActivity a) {
      com.pririnex.giphy.OnlineGifsActivity_MembersInjector.injectRemoteConfiguration(a,
          appSettings());
      com.pririnex.giphy.OnlineGifsActivity_MembersInjector.injectAppConfig(a,
          applicationConfig());
      // transferTask is built here on first use; this is the only screen that asks for it.
      com.pririnex.giphy.OnlineGifsActivity_MembersInjector.injectWebAssetDownloader(a,
          transferTask());
      com.pririnex.giphy.OnlineGifsActivity_MembersInjector.injectPermissionManager(a,
          audioNavigator());
      // videoEditorTestOptions (ExportController) has no implementation.
    }

    // The single-video tools are video editor screens: Hilt fills the editor's fields too.

    @Override
    public void inject(com.alvovan.videokit.trim.VideoTrimActivity a) {
      // The cast is needed: inject(a) would resolve to this same, more specific overload and
      // recurse without end. Editor fields are set first, then the trim-specific ones.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      videotrim.wiring.VideoTrimFieldInjector.injectTrimRepository(a, videoPlaylist());
      videotrim.wiring.VideoTrimFieldInjector.injectTrimController(a, audioPlaylist());
      videotrim.wiring.VideoTrimFieldInjector.injectTrimNavigator(a, avInfoService());
      videotrim.wiring.VideoTrimFieldInjector.injectConfig(a, applicationConfig());
      videotrim.wiring.VideoTrimFieldInjector.injectTrimTracker(a, requestRegistry());
      videotrim.wiring.VideoTrimFieldInjector.injectTrimAnalytics(a, metadataLoader());
    }

    @Override
    public void injectInto(com.alvovan.videokit.split.BelroTecActivity a) {
      // The cast selects inject(VideoEditorActivity), so the split screen first gets every editor
      // field.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      app.belrotec.BelroTecFieldSetter.setVideoPlaylist(a, videoPlaylist());
      app.belrotec.BelroTecFieldSetter.setAudioPlaylist(a, audioPlaylist());
      app.belrotec.BelroTecFieldSetter.setAppSettings(a, avInfoService());
      app.belrotec.BelroTecFieldSetter.setRequestRegistry(a, requestRegistry());
      app.belrotec.BelroTecFieldSetter.setApplicationConfig(a, applicationConfig());
      app.belrotec.BelroTecFieldSetter.setMetadataLoader(a, metadataLoader());
    }

    @Override
    public void onRotate(com.alvovan.videokit.rotate.VideoRotateActivity a) {
      // Editor fields first, then the rotate binder adds the cached video playlist.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      app.rotate.RotateActivityBinder.bind(a, videoPlaylist());
    }

    @Override
    public void injectActivity(com.alvovan.videokit.volume.VideoVolumeAdjustActivity a) {
      // Editor pass first, then the volume screen's four extra fields.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      app.volume.VolumeAdjustActivityMembersInjector.injectVideoPlaylist(a, videoPlaylist());
      app.volume.VolumeAdjustActivityMembersInjector.injectRequestRegistry(a, requestRegistry());
      app.volume.VolumeAdjustActivityMembersInjector.injectSettings(a, appSettings());
      app.volume.VolumeAdjustActivityMembersInjector.injectMetadataLoader(a, metadataLoader());
    }

    @Override
    public void onVideoReversed(com.alvovan.videokit.reverse.VideoReverseActivity a) {
      // After the editor pass, the reverse screen also receives both playlists.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      reverse.VideoReverseHelper.setVideoPlaylist(a, videoPlaylist());
      reverse.VideoReverseHelper.setAudioPlaylist(a, audioPlaylist());
    }

    @Override
    public void injectInto(com.alvovan.videokit.videocrop.VideoCropActivityNew a) {
      // The crop screen receives only the editor's fields.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
    }

    @Override
    public void onEditorActivityReady(
        com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity a) {
      // This runner editor does not run the editor's inject; its list overlaps the editor's but is
      // set independently, so a field added to one is not added to the other.
      app.runner.callbacks.RunnerEditorFieldSetters.setAppConfig(a, applicationConfig());
      app.runner.callbacks.RunnerEditorFieldSetters.setAudioInfoProvider(a, audioInfoProvider());
      app.runner.callbacks.RunnerEditorFieldSetters.setTaskExecutor(a, taskExecutor());
      app.runner.callbacks.RunnerEditorFieldSetters.setRatingNavigator(a, ratingNavigator());
      app.runner.callbacks.RunnerEditorFieldSetters.setAppSettings(a, appSettings());
      app.runner.callbacks.RunnerEditorFieldSetters.setAdPresenter(a, adPresenter());
      app.runner.callbacks.RunnerEditorFieldSetters.setPremiumManager(a, premiumManager());
      app.runner.callbacks.RunnerEditorFieldSetters.setRatingStateManager(a, ratingStateManager());
      app.runner.callbacks.RunnerEditorFieldSetters.setRatingSettings(a, ratingDataManager());
      app.runner.callbacks.RunnerEditorFieldSetters.setVideoEditorConfigProvider(a,
          videoEditorConfigProvider());
      app.runner.callbacks.RunnerEditorFieldSetters.setVideoGallery(a, videoGallery());
      app.runner.callbacks.RunnerEditorFieldSetters.setVideoInfoProvider(a, videoInfoProvider());
      app.runner.callbacks.RunnerEditorFieldSetters.setVideoSessionManager(a, videoSessionManager());
      app.runner.callbacks.RunnerEditorFieldSetters.setVideoSourceFactory(a, videoSourceFactory());
      // Again a new communicator per injection, built around this runner activity.
      app.runner.callbacks.RunnerEditorFieldSetters.setMediaPicker(a, new videoengine.VideoEngineServiceCommunicator(a));
      app.runner.callbacks.RunnerEditorFieldSetters.setLayerManager(a, layerManager());
      // setExportController and setHistoryManager wait for
      // their classes.
    }

    @Override
    public void inject(ExternalVideoShareForTrimActivity a) {
      // Every incoming share screen below takes the same five roles: config, lifecycle hook as
      // permission manager, audio navigator as file manager, a loader and the activity utils
      // router; video shares get videoInfoProvider as loader, image shares avInfoProvider.
      TrimShareBinder.setApplicationConfig(a, applicationConfig());
      TrimShareBinder.injectPermissionManager(a, lifecycleHook());
      TrimShareBinder.injectFileManager(a, audioNavigator());
      TrimShareBinder.injectLoader(a, videoInfoProvider());
      TrimShareBinder.injectShareRouter(a, activityUtils());
    }

    // the other incoming video shares, as the trim share
    @Override
    public void inject(com.alvovan.share.ExternalVideoShareForEditActivity a) {
      // Same five bindings as the trim share, through VideoEditShareBinder.
      app.intent.VideoEditShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.VideoEditShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.VideoEditShareBinder.injectFileManager(a, audioNavigator());
      app.intent.VideoEditShareBinder.injectLoader(a, videoInfoProvider());
      app.intent.VideoEditShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalVideoShareForDranoToActivity a) {
      app.intent.DranoToShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.DranoToShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.DranoToShareBinder.injectFileManager(a, audioNavigator());
      app.intent.DranoToShareBinder.injectLoader(a, videoInfoProvider());
      app.intent.DranoToShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalVideoShareForExtractAudioActivity a) {
      app.intent.ExtractAudioShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.ExtractAudioShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.ExtractAudioShareBinder.injectFileManager(a, audioNavigator());
      app.intent.ExtractAudioShareBinder.injectLoader(a, videoInfoProvider());
      app.intent.ExtractAudioShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalVideoShareForAddMusicActivity a) {
      app.intent.AddMusicShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.AddMusicShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.AddMusicShareBinder.injectFileManager(a, audioNavigator());
      app.intent.AddMusicShareBinder.injectLoader(a, videoInfoProvider());
      app.intent.AddMusicShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalImageShareForEditActivity a) {
      app.intent.EditImageShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.EditImageShareBinder.injectPermissionManager(a, lifecycleHook());
      // An image share, so its loader is the image info provider instead of videoInfoProvider.
      app.intent.EditImageShareBinder.injectLoader(a, avInfoProvider());
      app.intent.EditImageShareBinder.injectFileManager(a, audioNavigator());
      app.intent.EditImageShareBinder.injectShareRouter(a, activityUtils());
    }

    // the video and image lists and their empty screens
    @Override
    public void injectVideoListActivity(com.alvovan.videokit.videolist.VideoListActivity a) {
      // The largest list wiring: building activityInitializer, mediaJobBuilder and requestRegistry
      // here can create most of the graph if this is the first screen.
      app.videolist.di.VideoListMembersInjector.injectActivityUtils(a, activityUtils());
      app.videolist.di.VideoListMembersInjector.injectActivityInitializer(a, activityInitializer());
      app.videolist.di.VideoListMembersInjector.injectPurchaseEvents(a, purchaseEvents());
      app.videolist.di.VideoListMembersInjector.injectLifecycleHook(a, lifecycleHook());
      app.videolist.di.VideoListMembersInjector.injectAppConfig(a, applicationConfig());
      app.videolist.di.VideoListMembersInjector.injectAppDataCollector(a, appDataCollector());
      app.videolist.di.VideoListMembersInjector.injectVideoPlaylist(a, videoPlaylist());
      app.videolist.di.VideoListMembersInjector.injectAppSettings(a, appSettings());
      app.videolist.di.VideoListMembersInjector.injectAudioRepository(a, audioRepository());
      app.videolist.di.VideoListMembersInjector.injectMediaJobBuilder(a, mediaJobBuilder());
      app.videolist.di.VideoListMembersInjector.injectRequestRegistry(a, requestRegistry());
      app.videolist.di.VideoListMembersInjector.injectPremiumRouter(a, premiumRouter());
      app.videolist.di.VideoListMembersInjector.injectAudioNavigator(a, audioNavigator());
      app.videolist.di.VideoListMembersInjector.injectPremiumManager(a, premiumManager());
      app.videolist.di.VideoListMembersInjector.injectRecycleBin(a, recycleBin());
      // createAppInfo is called on the module with the application Context on each injection; the
      // result is not held in a field here.
      app.videolist.di.VideoListMembersInjector.injectAppHelper(a, servicesModule.createAppInfo(context()));
      app.videolist.di.VideoListMembersInjector.injectVideoGallery(a, videoGallery());
      app.videolist.di.VideoListMembersInjector.injectVideoInfoProvider(a, videoInfoProvider());
      app.videolist.di.VideoListMembersInjector.injectMetadataLoader(a, metadataLoader());
    }

    @Override
    public void injectEmptyVideoListActivity(com.alvovan.videokit.videolist.EmptyVideoListActivity a) {
      // The empty screen needs only four of the list's bindings.
      app.videolist.di.EmptyVideoListMembersInjector.injectLifecycleHook(a, lifecycleHook());
      app.videolist.di.EmptyVideoListMembersInjector.injectAppDataCollector(a, appDataCollector());
      app.videolist.di.EmptyVideoListMembersInjector.injectAppConfig(a, applicationConfig());
      app.videolist.di.EmptyVideoListMembersInjector.injectAudioNavigator(a, audioNavigator());
    }

    @Override
    public void inject(com.alvovan.videokit.imagelist.ImageListActivity a) {
      app.injection2.ImageListFieldInjector.injectActivityUtils(a, activityUtils());
      app.injection2.ImageListFieldInjector.injectPurchaseEvents(a, purchaseEvents());
      app.injection2.ImageListFieldInjector.injectLifecycleHook(a, lifecycleHook());
      app.injection2.ImageListFieldInjector.injectApplicationConfig(a, applicationConfig());
      app.injection2.ImageListFieldInjector.injectAppDataCollector(a, appDataCollector());
      // Calls the premium status provider again, so this screen gets a status object separate from
      // the one inside imageGallery.
      app.injection2.ImageListFieldInjector.injectGalleryPreferences(a,
          PremiumStatusProvider.providePremiumStatus(servicesModule, context(), premiumManager()));
      app.injection2.ImageListFieldInjector.injectImageGallery(a, imageGallery());
      app.injection2.ImageListFieldInjector.injectMediaJobBuilder(a, mediaJobBuilder());
      app.injection2.ImageListFieldInjector.injectPremiumRouter(a, premiumRouter());
      app.injection2.ImageListFieldInjector.injectAudioNavigator(a, audioNavigator());
      app.injection2.ImageListFieldInjector.injectPremiumManager(a, premiumManager());
      app.injection2.ImageListFieldInjector.injectRecycleBin(a, recycleBin());
      app.injection2.ImageListFieldInjector.injectAppSettings(a, appSettings());
    }

    @Override
    public void inject(com.alvovan.videokit.imagelist.EmptyImageListActivity a) {
      app.injection2.EmptyImageListFieldInjector.injectLifecycleHook(a, lifecycleHook());
      app.injection2.EmptyImageListFieldInjector.injectAppDataCollector(a, appDataCollector());
      app.injection2.EmptyImageListFieldInjector.injectApplicationConfig(a, applicationConfig());
      app.injection2.EmptyImageListFieldInjector.injectAudioNavigator(a, audioNavigator());
    }

    @Override
    public void inject(com.alvovan.share.ExternalImageShareForSlideMakerActivity a) {
      app.intent.SlideMakerShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.SlideMakerShareBinder.injectPermissionManager(a, lifecycleHook());
      // Image share: the image info provider goes in through injectImageLoader.
      app.intent.SlideMakerShareBinder.injectImageLoader(a, avInfoProvider());
      app.intent.SlideMakerShareBinder.injectFileManager(a, audioNavigator());
      app.intent.SlideMakerShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalVideoShareForMergeActivity a) {
      app.intent.MergeShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.MergeShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.MergeShareBinder.injectFileManager(a, audioNavigator());
      // Video share: videoInfoProvider goes in through injectVideoLoader.
      app.intent.MergeShareBinder.injectVideoLoader(a, videoInfoProvider());
      app.intent.MergeShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalVideoShareForFrameGrabActivity a) {
      app.intent.FrameGrabShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.FrameGrabShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.FrameGrabShareBinder.injectFileManager(a, audioNavigator());
      app.intent.FrameGrabShareBinder.injectVideoLoader(a, videoInfoProvider());
      app.intent.FrameGrabShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void inject(com.alvovan.share.ExternalImageShareForCollageActivity a) {
      app.intent.CollageShareBinder.setApplicationConfig(a, applicationConfig());
      app.intent.CollageShareBinder.injectPermissionManager(a, lifecycleHook());
      app.intent.CollageShareBinder.injectImageLoader(a, avInfoProvider());
      app.intent.CollageShareBinder.injectFileManager(a, audioNavigator());
      app.intent.CollageShareBinder.injectShareRouter(a, activityUtils());
    }

    @Override
    public void injectActivity(com.welvinia.AssetStoreActivity a) {
      // Only the premium router and manager are needed here.
      app.resources11.AssetStoreActivityBinder.setPremiumRouter(a, premiumRouter());
      app.resources11.AssetStoreActivityBinder.setPremiumManager(a, premiumManager());
    }

    @Override
    public void inject(com.pririnex.OnlineStickerActivity a) {
      app.resources4.OnlineStickerActivityInjector.injectAppConfig(a, applicationConfig());
      app.resources4.OnlineStickerActivityInjector.injectDownloaderFactory(a, transferFactory());
      app.resources4.OnlineStickerActivityInjector.injectPermissionHelper(a, audioNavigator());
      app.resources4.OnlineStickerActivityInjector.injectPremiumManager(a, premiumManager());
      // stickerPackagesManager may build onlineDbVersions on this first use.
      app.resources4.OnlineStickerActivityInjector.injectStickerManager(a,
          stickerPackagesManager());
    }

    @Override
    public void inject(com.pririnex.OnlineStickerInfoActivity a) {
      app.resources4.OnlineStickerInfoActivityInjector.injectDownloaderFactory(a, transferFactory());
      app.resources4.OnlineStickerInfoActivityInjector.injectPurchaseHelper(a, premiumRouter());
    }

    @Override
    public void inject(com.peldalio.PeldaLioListActivity a) {
      app.fontpicker.ui.PeldaLioListActivityInjector.injectFontManager(a, peldaLioManager());
      // A new font click handler per injection, built from a new ServiceFactory and the cached
      // settings, premium manager and audioAdHelper; injectAdRewardManager then passes that same
      // cached helper directly.
      app.fontpicker.ui.PeldaLioListActivityInjector.injectRewardManager(a,
          com.alvovan.dagger.FontClickHandlerProvider.provideFontClickHandler(
              new com.alvovan.dagger.ServiceFactory(), appSettings(), premiumManager(),
              audioAdHelper()));
      app.fontpicker.ui.PeldaLioListActivityInjector.injectDownloadManager(a,
          transferFactory());
      app.fontpicker.ui.PeldaLioListActivityInjector.injectAppConfig(a,
          applicationConfig());
      app.fontpicker.ui.PeldaLioListActivityInjector.injectPremiumManager(a, premiumManager());
      app.fontpicker.ui.PeldaLioListActivityInjector.injectAdRewardManager(a, audioAdHelper());
      app.fontpicker.ui.PeldaLioListActivityInjector.injectDialogHelper(a, premiumRouter());
    }

    @Override
    public void inject(com.peldalio.FontListActivity a) {
      app.fontpicker.ui.FontListMembersInjector.injectFontDownloadManager(a, peldaLioManager());
    }

    @Override
    public void injectActivity(com.evmera.AudioPickerActivity a) {
      app.resources13.AudioPickerActivityMembersInjector.injectAudioGallery(a, audioGallery());
      app.resources13.AudioPickerActivityMembersInjector.injectAudioInfoProvider(a, audioInfoProvider());
      // The online song catalogue is shared with OnlineAudioTrackFragment, whose injection happens
      // in FragmentCImpl.
      app.resources13.AudioPickerActivityMembersInjector.injectFolderSource(a, onlineSongData());
      app.resources13.AudioPickerActivityMembersInjector.injectAudioNavigator(a, audioNavigator());
      app.resources13.AudioPickerActivityMembersInjector.injectPremiumManager(a,
          premiumManager());
      app.resources13.AudioPickerActivityMembersInjector.injectAppSettings(a, appSettings());
      app.resources13.AudioPickerActivityMembersInjector.injectAudioAdHelper(a, audioAdHelper());
    }

    @Override
    public void injectVideoPickerActivity(com.evverex.ui.VideoPickerActivity a) {
      app.picker.ui2.VideoPickerMembersInjector.injectVideoInfoProvider(a, videoInfoProvider());
      app.picker.ui2.VideoPickerMembersInjector.injectVideoGallery(a, videoGallery());
      app.picker.ui2.VideoPickerMembersInjector.injectAudioNavigator(a, audioNavigator());
      app.picker.ui2.VideoPickerMembersInjector.injectCacheManager(a, cacheManager());
      app.picker.ui2.VideoPickerMembersInjector.injectThumbnailLoader(a, thumbnailLoader());
      // A new VideoActionHandler per injection, wrapping the cached router and source factory.
      app.picker.ui2.VideoPickerMembersInjector.injectResultProcessor(a,
          new app.home.VideoActionHandler(activityUtils(), videoSourceFactory()));
      app.picker.ui2.VideoPickerMembersInjector.injectPremiumRouter(a, premiumRouter());
      // contentLoader is unscoped, so the picker gets its own native ads loader.
      app.picker.ui2.VideoPickerMembersInjector.injectContentLoader(a, contentLoader());
      // injectSystemUiVisibilityController (FullscreenHelper) waits for its class.
    }

    @Override
    public void attachActivity(SlideMakerActivity activity) {
      // the slide maker is the editor opened on slides; it gets the editor's fields first
      inject((com.pelrivo.video.editor.VideoEditorActivity) activity);
      // After the editor pass, the slide maker adds the image info provider and the video source
      // factory.
      SlideMakerInjector.setAvInfoProvider(activity, avInfoProvider());
      SlideMakerInjector.setVideoSourceFactory(activity, videoSourceFactory());
    }

    // The multi-step tools: the editor-based ones get the editor's fields first.

    @Override
    public void inject(com.alvovan.videokit.joiner.ZalneNiaActivity a) {
      // Cast for the same reason as the trim tool: without it this call would re-enter
      // inject(ZalneNiaActivity).
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      zalnenia.ui.ZalneNiaInjector.setAppConfig(a, applicationConfig());
      zalnenia.ui.ZalneNiaInjector.setAudioPlaylist(a, audioPlaylist());
      zalnenia.ui.ZalneNiaInjector.setVideoPlaylist(a, videoPlaylist());
      zalnenia.ui.ZalneNiaInjector.setAppSettings(a, avInfoService());
      zalnenia.ui.ZalneNiaInjector.setRequestRegistry(a, requestRegistry());
      zalnenia.ui.ZalneNiaInjector.setVideoSourceFactory(a, videoSourceFactory());
      zalnenia.ui.ZalneNiaInjector.setPremiumRouter(a, premiumRouter());
    }

    @Override
    public void inject(com.alvovan.videokit.addmusic.VideoAddMusicActivity a) {
      // The cast runs the editor pass first; the four add-music setters follow.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      app.addmusic.inject.AddMusicActivityFieldSetters.setConfig(a, applicationConfig());
      app.addmusic.inject.AddMusicActivityFieldSetters.setPlayerHelper(a, videoPlaylist());
      app.addmusic.inject.AddMusicActivityFieldSetters.setMediaHelper(a, avInfoService());
      app.addmusic.inject.AddMusicActivityFieldSetters.setTaskHelper(a, requestRegistry());
    }

    @Override
    public void inject(com.alvovan.videokit.audioextract.AudioExtractActivity a) {
      // Only the editor pass; the cast again keeps this overload from calling itself.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
    }

    @Override
    public void inject(com.alvovan.videokit.dranoto.DranoToActivity a) {
      // The cast keeps overload resolution away from inject(DranoToActivity).
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
      // DranoToFieldInjector's own types (ads/billing/theme managers) have no class in the tree.
    }

    @Override
    public void inject(com.alvovan.videokit.adjust.VideoColorAdjustActivity a) {
      // Editor pass only, reached through the cast.
      inject((com.pelrivo.video.editor.VideoEditorActivity) a);
    }

    @Override
    public void injectFrameGrabber(com.alvovan.videokit.framegrab.FrameGrabberActivity a) {
      // Wired without the editor pass; it mixes image bindings (imageGallery, avInfoProvider) with
      // the video ones.
      app.framegrab.FrameGrabberFieldInjector.setAppDataCollector(a, appDataCollector());
      app.framegrab.FrameGrabberFieldInjector.setVideoPlaylist(a, videoPlaylist());
      app.framegrab.FrameGrabberFieldInjector.setImageGallery(a, imageGallery());
      app.framegrab.FrameGrabberFieldInjector.setAvInfoProvider(a, avInfoProvider());
      app.framegrab.FrameGrabberFieldInjector.setAdPresenter(a, adPresenter());
      app.framegrab.FrameGrabberFieldInjector.setAppSettings(a, appSettings());
      app.framegrab.FrameGrabberFieldInjector.setMediaJobBuilder(a, mediaJobBuilder());
      app.framegrab.FrameGrabberFieldInjector.setPremiumManager(a, premiumManager());
      app.framegrab.FrameGrabberFieldInjector.setVideoInfoProvider(a, videoInfoProvider());
      app.framegrab.FrameGrabberFieldInjector.setRequestRegistry(a, requestRegistry());
      // setRenderer waits for its binding.
    }

    @Override
    public void injectActivity(com.alvovan.videokit.transcode.VideoTranscodeActivity a) {
      // The transcode screen is wired on its own, without the editor pass.
      app.transcode.TranscodeActivityMembersInjector.injectPurchaseEvents(a, purchaseEvents());
      app.transcode.TranscodeActivityMembersInjector.injectAudioPlaylist(a, audioPlaylist());
      app.transcode.TranscodeActivityMembersInjector.injectVideoPlaylist(a, videoPlaylist());
      app.transcode.TranscodeActivityMembersInjector.injectTaskExecutor(a, taskExecutor());
      app.transcode.TranscodeActivityMembersInjector.injectAppSettings(a, avInfoService());
      app.transcode.TranscodeActivityMembersInjector.injectRequestRegistry(a, requestRegistry());
      app.transcode.TranscodeActivityMembersInjector.injectPremiumManager(a, premiumManager());
      app.transcode.TranscodeActivityMembersInjector.injectVideoInfoProvider(a, videoInfoProvider());
      app.transcode.TranscodeActivityMembersInjector.injectMetadataLoader(a, metadataLoader());
      // injectRenderer waits for its binding.
    }

    // the image editor, its result and single-image screens, the collage screens
    @Override
    public void injectMembers(com.pelrivo.activity.ImageEditorActivity a) {
      // The image editor gets several new objects per injection: an ImageEditorConfigProvider, a
      // lifecycle callback from the module, a SegmentationEditor and an AnalyticsActionContract;
      // all other arguments are cached.
      app.appcommon.listeners.ImageEditorFieldInjector.setLogger(a, cacheManager());
      app.appcommon.listeners.ImageEditorFieldInjector.setApplicationConfig(a, applicationConfig());
      app.appcommon.listeners.ImageEditorFieldInjector.setBitmapLoader(a, taskExecutor());
      app.appcommon.listeners.ImageEditorFieldInjector.setEditorSettings(a, new ImageEditorConfigProvider());
      app.appcommon.listeners.ImageEditorFieldInjector.setDialogHelper(a, com.alvovan.dagger.LifecycleCallbackProvider.provideLifecycleCallback(
          applicationHiltModule));
      // imageEditorFragmentFactory casts the module's factory on each call; the result screen
      // receives one the same way.
      app.appcommon.listeners.ImageEditorFieldInjector.setFragmentFactory(a, imageEditorFragmentFactory());
      app.appcommon.listeners.ImageEditorFieldInjector.setMediaRepository(a, imageGallery());
      app.appcommon.listeners.ImageEditorFieldInjector.setImageListManager(a, avInfoProvider());
      app.appcommon.listeners.ImageEditorFieldInjector.setGpuProvider(a, diskCacheStore());
      app.appcommon.listeners.ImageEditorFieldInjector.setInterstitialAdLoader(a, adPresenter());
      app.appcommon.listeners.ImageEditorFieldInjector.setImageSaver(a, taskBuilder());
      app.appcommon.listeners.ImageEditorFieldInjector.setUiHelper(a, premiumRouter());
      app.appcommon.listeners.ImageEditorFieldInjector.setPremiumManager(a, premiumManager());
      app.appcommon.listeners.ImageEditorFieldInjector.setAnalyticsTracker(a, ratingStateManager());
      app.appcommon.listeners.ImageEditorFieldInjector.setBillingHelper(a, appSettings());
      app.appcommon.listeners.ImageEditorFieldInjector.setRewardAdManager(a, audioAdHelper());
      app.appcommon.listeners.ImageEditorFieldInjector.setImageProcessor(a, new segmentation.SegmentationEditor());
      app.appcommon.listeners.ImageEditorFieldInjector.setMediaStorage(a, new analytics.AnalyticsActionContract(false));
    }

    @Override
    public void inject(com.pelrivo.activity.ImageResultActivity a) {
      app.appcommon.listeners.ImageResultFieldInjector.injectApplicationConfig(a, applicationConfig());
      app.appcommon.listeners.ImageResultFieldInjector.injectNativeAdFactory(a, imageEditorFragmentFactory());
      app.appcommon.listeners.ImageResultFieldInjector.injectAdsHelper(a, com.alvovan.dagger.LifecycleCallbackProvider.provideLifecycleCallback(
          applicationHiltModule));
      app.appcommon.listeners.ImageResultFieldInjector.injectRatingHelper(a, imageGallery());
      app.appcommon.listeners.ImageResultFieldInjector.injectMediaRepository(a, avInfoProvider());
      app.appcommon.listeners.ImageResultFieldInjector.injectInterstitialAd(a, adPresenter());
      app.appcommon.listeners.ImageResultFieldInjector.injectDeleteActionFactory(a, mediaJobBuilder());
      app.appcommon.listeners.ImageResultFieldInjector.injectPremiumManager(a, premiumManager());
      app.appcommon.listeners.ImageResultFieldInjector.injectRatingManager(a, ratingStateManager());
      app.appcommon.listeners.ImageResultFieldInjector.injectAdsConfigProvider(a, appSettings());
      // A new ResultManager per injection, built over the cached image gallery.
      app.appcommon.listeners.ImageResultFieldInjector.injectResultManager(a, new results.ResultManager(imageGallery()));
    }

    @Override
    public void inject(com.pelrivo.activity.ViewSingleImageActivity a) {
      app.appcommon.listeners.ViewSingleImageFieldInjector.injectApplicationConfig(a, applicationConfig());
      app.appcommon.listeners.ViewSingleImageFieldInjector.injectAdsHelper(a, lifecycleHook());
      app.appcommon.listeners.ViewSingleImageFieldInjector.injectMediaRepository(a, avInfoProvider());
      app.appcommon.listeners.ViewSingleImageFieldInjector.injectDeleteActionFactory(a, mediaJobBuilder());
      app.appcommon.listeners.ViewSingleImageFieldInjector.injectPermissionHelper(a, audioNavigator());
    }

    @Override
    public void inject(com.pelrivo.activity.CollageLayoutSelectionActivity a) {
      // Needs only the image info provider.
      app.appcommon.listeners.CollageLayoutSelectionFieldInjector.injectAvInfoProvider(a, avInfoProvider());
    }

    @Override
    public void inject(com.pelrivo.activity.CollageManagerActivity a) {
      // The collage manager receives the same kinds of fresh objects as the image editor: a new
      // ImageEditorConfigProvider, AnalyticsActionContract and SegmentationEditor per injection.
      app.appcommon.listeners.CollageManagerFieldInjector.injectApplicationConfig(a, applicationConfig());
      app.appcommon.listeners.CollageManagerFieldInjector.injectFontProvider(a, new analytics.AnalyticsActionContract(false));
      app.appcommon.listeners.CollageManagerFieldInjector.injectAdHelper(a, new ImageEditorConfigProvider());
      app.appcommon.listeners.CollageManagerFieldInjector.injectAnalyticsTracker(a, avInfoProvider());
      app.appcommon.listeners.CollageManagerFieldInjector.injectStorageManager(a, diskCacheStore());
      app.appcommon.listeners.CollageManagerFieldInjector.injectInterstitialAd(a, adPresenter());
      app.appcommon.listeners.CollageManagerFieldInjector.injectAdDisplayer(a, taskBuilder());
      app.appcommon.listeners.CollageManagerFieldInjector.injectShareHelper(a, premiumRouter());
      app.appcommon.listeners.CollageManagerFieldInjector.injectPremiumManager(a, premiumManager());
      app.appcommon.listeners.CollageManagerFieldInjector.injectImageLoader(a, ratingStateManager());
      app.appcommon.listeners.CollageManagerFieldInjector.injectAdConsentHelper(a, appSettings());
      app.appcommon.listeners.CollageManagerFieldInjector.injectRewardedAdManager(a, audioAdHelper());
      app.appcommon.listeners.CollageManagerFieldInjector.injectStickerDataStore(a, new segmentation.SegmentationEditor());
      app.appcommon.listeners.CollageManagerFieldInjector.injectTextEditorHelper(a, taskExecutor());
    }

    @Override
    public void inject(com.pelrivo.share.ShareImageActivity a) {
      share.wiring.ShareImageFieldInjector.injectLifecycleHook(a, lifecycleHook());
      share.wiring.ShareImageFieldInjector.injectAudioNavigator(a, audioNavigator());
      share.wiring.ShareImageFieldInjector.injectAvInfoProvider(a, avInfoProvider());
      share.wiring.ShareImageFieldInjector.injectApplicationConfig(a, applicationConfig());
      // The share handler comes from the module on each injection and is not cached.
      share.wiring.ShareImageFieldInjector.injectShareHandler(a,
          com.alvovan.dagger.ShareHandlerProvider.provideShareHandler(applicationHiltModule));
    }
  }

  /**
   * Builder for one fragment's component, bound to the activity component that created it.
   */
  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityC;
    private Fragment fragment;

    FragmentCBuilder(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Null fragments are rejected immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // build throws IllegalStateException if fragment was never set; each call makes a new
      // FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityC, fragment);
    }
  }

  /**
   * One per fragment: fills the fields of the fragments whose injectors it implements.
   */
  private final class FragmentCImpl implements FragmentComponent,
      app.resources13.AudioFragmentInjector, app.resources13.AudioPickerInjector,
      app.resources13.AudioPickerFragmentInjector, app.resources13.AudioPickerListInjector,
      app.resources13.AudioPickerViewInjector, collage.fragments.FragmentCallback,
      app.premium.HiltFragmentComponent, app.premium.PremiumFragmentComponent,
      com.alvovan.videokit.pref.SettingsFragmentInjector,
      app.rating2.RatingBaseFragment.Injector, feedback.screens.FeedbackListener,
      app.res3.MenuFragmentInjector, app.resources7.AdjustFragmentCallback,
      app.resources7.TextFragmentListener, app.resources7.PictureAddListener,
      app.resources7.PremiumBarInjector, app.resources7.FragmentInjector,
      app.resources7.AdsFragmentCallback,
      collage.fragments.FragmentInjector, collage.fragments.PickerAttachedListener,
      collage.fragments.ResultCallback,
      app.resources7.ConfigCallback, app.style.FragmentInjector,
      app.appcommon.listeners.ImageFiltersFragmentInjector,
      com.zaldeto.VideoEditorPlaybackSpeedInjector,
      // the single-video tools' panels (also the editor's)
      com.zaldeto.TrimFragmentReceiver, com.zaldeto.RotateFragmentInjector,
      com.zaldeto.CropFragmentInjector, com.zaldeto.VolumeAdjustFragmentInjector,
      injection.videoinfo.VideoInfoFragmentInjector,
      // the extract audio panel
      com.zaldeto.ExtractMusicInjectionTarget,
      com.zaldeto.SettingsCallback,
      // the size panel and the transition picker
      com.zaldeto.VideoEditorSizeFragmentListener, videoeditor.transition.TransitionArrangeInjector,
      com.zaldeto.StickerSettingsListener, // the sticker settings panel
      videolist.VideoListFragmentComponent, videolist.VideoFolderFragmentComponent,
      videolist.VideoGridFragmentComponent, injection.imagelist.ImageFolderFragmentInjector,
      injection.imagelist.ImageGridFragmentInjector,
      app.resources3.DialogInjector, // the audio details dialog
      app.ui2.VideoDetailsInjector, // the video list's details dialog
      app.rename.ui.RenameDialogComponent, // the video list's rename dialog
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // activityC serves getHiltInternalFactoryFactory; all injected values come from the outer
    // component's getters.
    private final ActivityCImpl activityC;
    private final Fragment fragment;

    FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public void inject(com.zaldeto.VideoEditorPlaybackSpeedFragment f) {
      // Assigned straight to the field; the playback speed panel shares the editor's video source
      // factory.
      f.speedHelper = videoSourceFactory();
    }
    // the trim range, rotation, crop frame and volume panels
    @Override
    public void inject(com.zaldeto.TrimFragment f) {
      // The trim, rotate and size panels all receive the same cached videoSourceFactory.
      com.zaldeto.VideoEditorFragmentInjector.injectTrimSourceHelper(f, videoSourceFactory());
    }

    @Override
    public void injectInto(com.zaldeto.RotateFragment f) {
      com.zaldeto.RotateFragmentBinder.injectTransformer(f, videoSourceFactory());
    }

    @Override
    public void inject(com.zaldeto.CropFragment f) {
      // A new DefaultVideoEditorPrefs over the application Context per crop panel injection.
      com.zaldeto.CropFragmentBinder.setCropOptions(f, new app.prefs.DefaultVideoEditorPrefs(context()));
    }

    @Override
    public void injectInto(com.zaldeto.VolumeAdjustFragment f) {
      com.zaldeto.VolumeAdjustFragmentBinder.injectSourceRepository(f, videoPlaylist());
      // filterFactory is called on the module with the cached playlist each time; the adjust,
      // video effects and effects fragments get their factories the same way.
      com.zaldeto.VolumeAdjustFragmentBinder.injectAudioTrackRouter(f, applicationHiltModule.filterFactory(videoPlaylist()));
      com.zaldeto.VolumeAdjustFragmentBinder.injectAudioInfoLoader(f, metadataLoader());
      com.zaldeto.VolumeAdjustFragmentBinder.injectAudioInfoViewModel(f, videoInfoProvider());
    }

    // the split result screen; its edit, play and home actions go through the layer manager
    @Override
    public void injectVideoInfoFragment(injection.videoinfo.BelroTecResultFragment f) {
      // The split result fragment gets its own unscoped layer manager, built in layerManager().
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectVideoGallery(f, videoGallery());
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectPremiumManager(f, premiumManager());
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectVideoInfoProvider(f, videoInfoProvider());
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectVideoPlaylist(f, videoPlaylist());
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectPremiumRouter(f, premiumRouter());
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectMediaJobBuilder(f, mediaJobBuilder());
      injection.videoinfo.VideoInfoFragmentMembersInjector.injectLayerManager(f, layerManager());
    }
    // the extract audio panel reads the sound's waveform through the FFmpeg service
    @Override
    public void inject(com.zaldeto.VideoEditorExtractMusicFragment f) {
      // Shares the single avInfoService with the music trim panel and the editor.
      com.zaldeto.ExtractMusicFragmentInjector.injectAudioManager(f, avInfoService());
    }
    // the music trim panel (add music) reads the song's waveform through the same service
    @Override
    public void onFragmentReady(com.zaldeto.VideoEditorMusicTrimFragment f) {
      com.zaldeto.DataSourceInjector.injectTrackManager(f, avInfoService());
    }
    @Override
    public void onSizeFragmentReady(com.zaldeto.VideoEditorSizeFragment f) {
      // Field assigned directly with the cached source factory.
      f.mediaSettings = videoSourceFactory();
    }

    @Override
    public void inject(videoeditor.transition.TransitionArrangeFragment f) {
      // The transition panel uses public setters rather than an injector helper.
      f.setPremiumManager(premiumManager());
      f.setAppConfig(applicationConfig());
    }

    @Override
    public void inject(com.zaldeto.VideoEditorStickerSettingsFragment f) {
      // createAppInfo runs on the module again for this injection.
      com.zaldeto.TrimBaseInjector.setDimenResolver(f, servicesModule.createAppInfo(context()));
    }
    // the list screens' tabs
    @Override
    public void inject(com.alvovan.videokit.videolist.fragments.VideoListFragment f) {
      // The video list and folder tabs each get a new contentLoader and a new
      // AnalyticsActionContract, while the cache, thumbnail loader and settings are shared.
      videolist.VideoListFragmentInjector.setVideoStore(f, cacheManager());
      videolist.VideoListFragmentInjector.setThumbnailLoader(f, thumbnailLoader());
      videolist.VideoListFragmentInjector.setVideoRepository(f, contentLoader());
      videolist.VideoListFragmentInjector.setPremiumManager(f, premiumManager());
      videolist.VideoListFragmentInjector.setAnalytics(f, new analytics.AnalyticsActionContract(false));
      videolist.VideoListFragmentInjector.setDeviceInfo(f, videoGallery());
      videolist.VideoListFragmentInjector.setVideoSorter(f, audioRepository());
      videolist.VideoListFragmentInjector.setPreferences(f, appSettings());
    }

    @Override
    public void inject(com.alvovan.videokit.videolist.fragments.VideoFolderFragment f) {
      videolist.VideoFolderFragmentInjector.setVideoStore(f, cacheManager());
      videolist.VideoFolderFragmentInjector.setShareHelper(f, premiumRouter());
      videolist.VideoFolderFragmentInjector.setThumbnailLoader(f, thumbnailLoader());
      videolist.VideoFolderFragmentInjector.setVideoRepository(f, contentLoader());
      videolist.VideoFolderFragmentInjector.setPremiumManager(f, premiumManager());
      videolist.VideoFolderFragmentInjector.setAnalytics(f, new analytics.AnalyticsActionContract(false));
      videolist.VideoFolderFragmentInjector.setPreferences(f, appSettings());
    }

    @Override
    public void inject(com.alvovan.videokit.videolist.fragments.VideoGridFragment f) {
      // The grid tab gets neither the cache nor a content loader; its other bindings match the
      // list tab's.
      videolist.VideoGridFragmentInjector.setPremiumManager(f, premiumManager());
      videolist.VideoGridFragmentInjector.setAnalytics(f, new analytics.AnalyticsActionContract(false));
      videolist.VideoGridFragmentInjector.setDeviceInfo(f, videoGallery());
      videolist.VideoGridFragmentInjector.setVideoSorter(f, audioRepository());
      videolist.VideoGridFragmentInjector.setPreferences(f, appSettings());
    }

    @Override
    public void injectImageFolderFragment(com.alvovan.videokit.imagelist.fragments.ImageFolderFragment f) {
      // Like the video folder tab, a new content loader per injection.
      injection.imagelist.ImageFolderFragmentMembersInjector.injectCacheManager(f, cacheManager());
      injection.imagelist.ImageFolderFragmentMembersInjector.injectAvInfoProvider(f, avInfoProvider());
      injection.imagelist.ImageFolderFragmentMembersInjector.injectPremiumManager(f, premiumManager());
      injection.imagelist.ImageFolderFragmentMembersInjector.injectAppSettings(f, appSettings());
      injection.imagelist.ImageFolderFragmentMembersInjector.injectContentLoader(f, contentLoader());
      injection.imagelist.ImageFolderFragmentMembersInjector.injectPremiumRouter(f, premiumRouter());
      injection.imagelist.ImageFolderFragmentMembersInjector.injectThumbnailLoader(f, thumbnailLoader());
    }

    @Override
    public void injectImageGridFragment(com.alvovan.videokit.imagelist.fragments.ImageGridFragment f) {
      // The image grid needs only four cached bindings.
      injection.imagelist.ImageGridFragmentMembersInjector.injectImageGallery(f, imageGallery());
      injection.imagelist.ImageGridFragmentMembersInjector.injectAvInfoProvider(f, avInfoProvider());
      injection.imagelist.ImageGridFragmentMembersInjector.injectPremiumManager(f, premiumManager());
      injection.imagelist.ImageGridFragmentMembersInjector.injectAppSettings(f, appSettings());
    }

    @Override
    public void injectSettingsFragment(com.alvovan.videokit.pref.SettingsFragment f) {
      // Settings fields are assigned directly.
      f.feedbackHelper = ratingNavigator();
      f.gdprManager = gdprConsentHost();
      f.appConfig = applicationConfig();
      f.premiumManager = premiumManager();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models come from the same
      // provider map and retained component as its activity's.
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void onAdsFragmentReady(app.resources7.AldaTroAdsFragment f) {
      // contentLoader() is unscoped, so each ads fragment gets a new loader; the rest are shared.
      f.premiumManager = premiumManager();
      f.adLoader = contentLoader();
      f.adTracker = thumbnailLoader();
      f.adOptions = cacheManager();
      f.editorState = appSettings();
    }

    // the rating sheet and its feedback sheet
    @Override
    public void injectRatingBarFragment(app.rating2.RatingBarFragment f) {
      f.appConfig = applicationConfig();
      f.premiumManager = premiumManager();
      f.ratingTracker = ratingStateManager();
      f.ratingConfig = ratingNavigator();
      // ConfigProvider is called again here, so this fragment gets a config object separate from
      // the one inside activityUtils.
      f.ratingHelper = ConfigProvider.provideConfig(servicesModule, applicationConfig());
    }

    @Override
    public void onFeedbackChanged(feedback.screens.FeedbackDialogFragment f) {
      // The feedback sheet shares ratingNavigator and ratingStateManager with the rating bar.
      feedback.screens.FeedbackMembersInjector.injectConfig(f, applicationConfig());
      feedback.screens.FeedbackMembersInjector.injectSettings(f, ratingNavigator());
      feedback.screens.FeedbackMembersInjector.injectPremiumManager(f, premiumManager());
      feedback.screens.FeedbackMembersInjector.injectTracker(f, ratingStateManager());
    }

    // the upgrade screen's plans and video
    @Override
    public void injectHiltFragment(app.premium.UpgradePurchaseOptionsFragment f) {
      // Same two bindings as the upgrade activity, so screen and fragment receive one
      // billingProvider instance.
      app.premium.PremiumUpgradeMembersInjector.injectEventBus(f, appSettings());
      app.premium.PremiumUpgradeMembersInjector.injectAnalytics(f, billingProvider());
    }

    @Override
    public void injectFragment(app.premium.UpgradeVideoPlayerFragment f) {
      app.premium.PremiumFragmentMembersInjector.injectEventBus(f, appSettings());
      app.premium.PremiumFragmentMembersInjector.injectAnalytics(f, billingProvider());
    }

    @Override
    public void injectFragment(com.evmera.AudioPickerFragment f) {
      // Reached from HiltAudioPickerFragment.injectMembers, which casts this component to
      // AudioFragmentInjector; the metadata loader is a new AudioMetaDataReader each time.
      app.resources13.AudioFragmentMembersInjector.injectRepository(f, audioGallery());
      app.resources13.AudioFragmentMembersInjector.injectMetadataLoader(f,
          new app.audio.AudioMetaDataReader(context()));
      app.resources13.AudioFragmentMembersInjector.injectDurationResolver(f, audioPlaylist());
    }

    @Override
    public void inject(com.evmera.AlbumFragment f) {
      // Target of HiltAlbumFragment's injection through AudioPickerInjector; like the artist and
      // folder tabs it gets a fresh AudioMetaDataReader and the shared gallery and playlist.
      app.resources13.AudioPickerFieldInjector.injectMediaQuery(f, audioGallery());
      app.resources13.AudioPickerFieldInjector.injectSortOrder(f,
          new app.audio.AudioMetaDataReader(context()));
      app.resources13.AudioPickerFieldInjector.injectMediaStore(f, audioPlaylist());
    }

    @Override
    public void injectArtistFragment(com.evmera.ArtistFragment f) {
      // Target of HiltArtistFragment's injection through AudioPickerFragmentInjector.
      app.resources13.AudioPickerFragmentFieldInjector.injectMediaQuery(f, audioGallery());
      app.resources13.AudioPickerFragmentFieldInjector.injectSortOrder(f,
          new app.audio.AudioMetaDataReader(context()));
      app.resources13.AudioPickerFragmentFieldInjector.injectMediaStore(f, audioPlaylist());
    }

    @Override
    public void inject(com.evmera.FolderFragment f) {
      // Target of HiltFolderFragment's injection through AudioPickerListInjector.
      app.resources13.AudioPickerListFieldInjector.injectMediaQuery(f, audioGallery());
      app.resources13.AudioPickerListFieldInjector.injectSortOrder(f,
          new app.audio.AudioMetaDataReader(context()));
      app.resources13.AudioPickerListFieldInjector.injectMediaStore(f, audioPlaylist());
    }

    @Override
    public void inject(com.evmera.OnlineAudioTrackFragment f) {
      // Target of HiltOnlineAudioTrackFragment through AudioPickerViewInjector; onlineSongPlayer
      // may build audioAdHelper and cacheManager on this first call.
      app.resources13.AudioPickerViewFieldInjector.injectMetadataReader(f, audioInfoProvider());
      app.resources13.AudioPickerViewFieldInjector.injectSongProvider(f, onlineSongData());
      app.resources13.AudioPickerViewFieldInjector.injectSelectionHandler(f, onlineSongPlayer());
      app.resources13.AudioPickerViewFieldInjector.injectActionHandler(f, premiumRouter());
    }

    @Override
    public void onFragmentReady(collage.fragments.CollageViewerFragment f) {
      // The collage viewer needs only the shared executor.
      collage.fragments.ExecutorBinder.bindExecutor(f, executorService());
    }

    // the image editor's panels and the collage's pickers
    @Override
    public void injectMenuFragment(app.res3.MenuFragment f) {
      app.res3.PremiumInjector.injectPremiumManager(f, premiumManager());
    }

    @Override
    public void onAdjustFragmentReady(app.resources7.AdjustFragment f) {
      app.resources7.AdjustFragmentInjector.setFilterFactory(f, applicationHiltModule.filterFactory(videoPlaylist()));
    }

    @Override
    public void onTextFragmentReady(app.resources7.TextEditorFragment f) {
      // The text panel's font source is the shared PeldaLio manager.
      app.resources7.TextFontBinder.setSelectedFont(f, peldaLioManager());
    }

    @Override
    public void onPictureAdded(app.resources7.PictureAddFragment f) {
      app.resources7.PictureAddFragmentFieldInjector.setMediaSource(f, imageGallery());
      app.resources7.PictureAddFragmentFieldInjector.setMediaLoader(f, avInfoProvider());
      app.resources7.PictureAddFragmentFieldInjector.setLifecycleExecutor(f, taskExecutor());
    }

    @Override
    public void inject(app.resources7.PremiumBarFragment f) {
      app.resources7.PremiumBarFieldInjector.setPremiumStatus(f, appSettings());
    }

    @Override
    public void inject(app.resources7.VideoEffectsFragment f) {
      app.resources7.FragmentFieldInjector.injectEffectRepository(f, applicationHiltModule.filterFactory(videoPlaylist()));
      // A new ActionBase per injection.
      app.resources7.FragmentFieldInjector.injectEffectHistory(f, new actions.ActionBase());
    }

    // the audio details dialog reads the AV info through the video playlist
    @Override
    public void inject(app.resources3.AudioDetailsDialog d) {
      // The audio and video details dialogs both get the cached video playlist as presenter.
      app.resources3.DialogInjectorBase.injectPresenter(d, videoPlaylist());
    }

    @Override
    public void injectVideoDetailsDialog(app.ui2.VideoDetailsDialog d) {
      app.ui2.DialogMembersInjector.injectPresenter(d, videoPlaylist());
    }

    @Override
    public void injectRenameDialog(app.rename.ui.VideoRenameDialogFragment f) {
      // The image loader provider is called on each injection; only the gallery is shared.
      app.rename.ui.RenameDialogFieldSetters.setRenameBuilderProvider(f,
          di.ImageLoaderProvider.provideImageLoader(servicesModule, context()));
      app.rename.ui.RenameDialogFieldSetters.setFileRefresher(f, videoGallery());
    }

    // the image editor's effects, style and applied-filters panels
    @Override
    public void onConfigChanged(app.resources7.EffectsFragment f) {
      // Field assigned directly; the factory is built anew from the module per injection.
      f.filterFactory = applicationHiltModule.filterFactory(videoPlaylist());
    }

    @Override
    public void inject(app.style.ImageEditorStyleFragment f) {
      f.premiumManager = premiumManager();
    }

    @Override
    public void injectFragment(app.appcommon.listeners.ImageFiltersFragment f) {
      app.appcommon.listeners.FragmentFieldInjector.injectScreenHelper(f, servicesModule.createAppInfo(context()));
    }

    @Override
    public void injectInto(collage.fragments.PhotoAddFragment f) {
      // Sets the photo-add fields; both collage pickers below run an injectInto pass first.
      collage.fragments.CollageFragmentInjector.injectPickerPresenter(f, imageGallery());
      collage.fragments.CollageFragmentInjector.injectPickerCallback(f, avInfoProvider());
    }

    @Override
    public void onPickerAttached(collage.fragments.ImagePickerFragment2 f) {
      // Runs the injectInto overload that accepts this picker first, then binds its own presenter.
      injectInto(f);
      collage.fragments.PickerBinder.bindPresenter(f, avInfoProvider());
    }

    @Override
    public void accept(collage.fragments.ImagePickerSecondaryFragment f) {
      // Same pattern: the shared injectInto pass, then its own info provider binding.
      injectInto(f);
      collage.fragments.FieldBinder.bindInfoProvider(f, avInfoProvider());
    }
  }

  /**
   * The view models that Hilt's factory makes (those marked @HiltViewModel), by class; the map
   * below makes each.
   */
  Map<Class<?>, Boolean> viewModelKeys() {
    Map<Class<?>, Boolean> keys = new HashMap<>();
    // viewModelProviders(null) is called only for its keys; the lambdas inside are not run, so no
    // view model is built and the null handle goes nowhere. With the two entries below, the result
    // maps both view model classes to TRUE.
    for (Class<?> key : viewModelProviders(null).keySet()) {
      keys.put(key, Boolean.TRUE);
    }
    return keys;
  }

  /**
   * Each view model's provider, with its SavedStateHandle where it takes one.
   */
  Map<Class<?>, Provider<ViewModel>> viewModelProviders(final SavedStateHandle savedStateHandle) {
    // A new map on each call; each lambda builds a new view model per get(), over the cached
    // appSettings or imageGallery.
    Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
    // the feedback sheet's model
    providers.put(com.dramenia.viewmodel.FeedbackDialogViewModel.class,
        () -> new com.dramenia.viewmodel.FeedbackDialogViewModel(appSettings()));
    // the empty image list's camera shot
    providers.put(com.alvovan.videokit.imagelist.EmptyImageListViewModel.class,
        () -> new com.alvovan.videokit.imagelist.EmptyImageListViewModel(imageGallery()));
    return providers;
  }

  /**
   * Builds one view-model component per SavedStateHandle for a given retained component.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final ActivityRetainedCImpl retained;
    private SavedStateHandle savedStateHandle;

    ViewModelCBuilder(ActivityRetainedCImpl retained) {
      this.retained = retained;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // build fails with IllegalStateException if savedStateHandle was never given.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  private final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final SavedStateHandle savedStateHandle;

    ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // A fresh provider map per call, bound to this component's handle.
      return viewModelProviders(savedStateHandle);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No assisted view models: the map is always empty.
      return Collections.emptyMap();
    }
  }
}
