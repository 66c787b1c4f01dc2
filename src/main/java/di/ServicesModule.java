/*
 * Creates the app-wide services that the di providers inject: the ad cache and policy, consent
 * host, rating and feedback managers, preferences, downloads, request registry, executors and the
 * startup initializer. Each method builds a new object per call. Some factories check
 * ProcessUtils.isMainProcess first and return a Mock type in other processes, while others, such
 * as createAppInfo, createApi, createAdNetwork and createExecutor, build real objects everywhere.
 * Dependencies arrive as parameters; for example, the RatingDataManager type is consumed by
 * createAppDataCollector, createDataCollector, createCollectorSink and createPremiumFeature.
 */
package di;

import android.content.Context;

import app.ads2.AdCache;
import app.ads2.AdExpiryTimer;
import app.ads2.AdPolicy;
import app.ads2.InterstitialAdCache;

import audio.AudioNavigator;

import app.startup.ActivityListener;
import app.startup.ApplicationInitializer;
import app.startup.CommonApplicationInitializer;
import app.startup.NoOpActivityListener;

import app.cache2.DiskCacheStore;

import com.pelrivo.gdpr.GoogleGDPRHelper;
import com.core.app.AppDataCollector;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;

import app.gdpr.consent.GdprConsentHost;

import app.dispatch.TaskExecutor;
import app.dispatch.ThreadDispatcher;

import app.download.AssetDownloader;
import app.download.StorageDownloaderFactory;

import app.feedback.FeedbackUtil;
import app.feedback.RatingDataManager;
import app.feedback.RatingDataManagerImpl;
import app.feedback.RatingNavigator;
import app.feedback.RatingStateManager;
import app.feedback.RatingStateManagerImpl;

import gallery.ImageGallery;

import app.media.job.SingleItemBuilder;
import app.media.job.SingleItemBuilderImpl;
import app.media.job.TaskBuilder;

import app.ads.ThirdPartyAdsInitialiser;

import mock.MockGDPRHelper;
import mock.MockImageGalleryPreferences;
import mock.MockInterstitialAdsCache;
import mock.MockMediationNetworksInitialiser;
import mock.MockNativeAdStyleManager;
import mock.MockPermissionManager;
import mock.MockRatingDataManager;
import mock.MockRatingStateManager;
import mock.MockRecycleManager;
import mock.MockWebAssetDownloader;

import app.permissions.PermissionManager;

import app.settings2.ImageGalleryPreferencesContract;

import app.prefs2.Initializable;

import prompt.RatingPrompter;
import prompt.RatingPrompterImpl;

import rating.AppSettings;

import recycle.RecycleBin;
import recycle.RecycleManager;

import app.request.DefaultRequestRegistry;
import app.request.RequestRegistry;

import app.resources10.ResourceProvider;
import app.resources10.ResourceReader;

import app.settings.ImageGalleryPreferences;
import app.settings.SettingsPreferenceManager;

import app.ads4.ThumbnailLoader;
import app.ads4.NativeAdStyler;

import app.transfer.TransferFactory;
import app.transfer.TransferTask;

import onlinedb.OnlineDbVersions;

import app.util.ProcessUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServicesModule {

    /**
     * No process check here, so every process gets a real ResourceReader.
     */
    public ResourceProvider createAppInfo(Context context) {
        return new ResourceReader(context);
    }

    public IAppDataCollector createAppDataCollector(
        final ApplicationConfig applicationConfig, RatingDataManager ratingDataManager
    ) {
        return new AppDataCollector(applicationConfig, ratingDataManager);
    }

    public TransferFactory createApi() {
        return new StorageDownloaderFactory();
    }

    /**
     * Passes all eleven dependencies to CommonApplicationInitializer in the order they arrive.
     * Because there is no process branch, a secondary process gets an initializer built from that
     * process's Mock counterparts.
     */
    public ApplicationInitializer createPremiumFeature(
        Initializable initializable,
        AppSettings appSettings,
        IPremiumManager premiumManager,
        OnlineDbVersions onlineDbVersions,
        AdPolicy adPolicy,
        ApplicationConfig applicationConfig,
        ImageGallery imageGallery,
        RatingStateManager ratingStateManager,
        RatingDataManager ratingDataManager,
        RecycleBin recycleBin,
        ExecutorService service
    ) {
        CommonApplicationInitializer init = new CommonApplicationInitializer(
            initializable,
            appSettings,
            premiumManager,
            onlineDbVersions,
            adPolicy,
            applicationConfig,
            imageGallery,
            ratingStateManager,
            ratingDataManager, recycleBin, service
        );
        return init;
    }

    public RatingPrompter createConfig(final ApplicationConfig applicationConfig) {
        return new RatingPrompterImpl(applicationConfig);
    }

    /**
     * Each call returns a new ThreadDispatcher. createAdNetwork, createProfile and createCollector
     * consume this TaskExecutor type, but the graph decides which instance each of them receives.
     */
    public TaskExecutor createPurchaseHelper() {
        return new ThreadDispatcher();
    }

    public RatingNavigator createDataCollector(
        IAppDataCollector appDataCollector,
        RatingDataManager ratingDataManager
    ) {
        return new FeedbackUtil(appDataCollector, ratingDataManager);
    }

    /**
     * In the main process the ExecutorService is the only argument the consent helper receives, so
     * the Context is used for the process check alone.
     */
    public GdprConsentHost createGdpr(Context context, ExecutorService service) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockGDPRHelper();

        return new GoogleGDPRHelper(service);
    }

    public ImageGalleryPreferencesContract createPremiumStatus(
        Context context,
        IPremiumManager manager
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockImageGalleryPreferences();

        return new ImageGalleryPreferences(context, manager);
    }

    /**
     * Builds a real DiskCacheStore in every process, using the given dispatcher.
     */
    public DiskCacheStore createAdNetwork(Context context
        , TaskExecutor dispatcher) {
        return new DiskCacheStore(context, dispatcher);
    }

    /**
     * InterstitialAdCache takes no arguments, so the Context serves only the process check.
     */
    public AdCache createAdCallback(Context context) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockInterstitialAdsCache();

        return new InterstitialAdCache();
    }

    /**
     * Returns the AdPolicy, not a presenter: an AdExpiryTimer built from AppSettings. The
     * presenter comes from AdsModule.createAdManager, which takes this policy as input.
     */
    public AdPolicy createAdManager(
        AppSettings settings
    ) {
        return new AdExpiryTimer(settings);
    }

    public SingleItemBuilder createImageLoader(Context context) {
        return new SingleItemBuilderImpl(context);
    }

    public RequestRegistry createImageUpload(Context context,
                                          ApplicationConfig config,
                                          TaskBuilder taskBuilder)
    {
        return new DefaultRequestRegistry(context, config, taskBuilder);
    }

    /**
     * Chooses among three results in a fixed order. A secondary process gets
     * MockMediationNetworksInitialiser without consulting premiumManager. A main-process pro user
     * gets NoOpActivityListener. Only a main-process user who is not pro gets
     * ThirdPartyAdsInitialiser with the consent host and executor. For example, in the main
     * process with isPro() true, consentHost is never used.
     */
    public ActivityListener createSubscription(
        Context context,
        GdprConsentHost consentHost,
        IPremiumManager premiumManager,
        ExecutorService executorService
    ) {
        if (!ProcessUtils.isMainProcess(context)) {
            return new MockMediationNetworksInitialiser();
        } else if (premiumManager.isPro()) {
            return new NoOpActivityListener();
        }

        return new ThirdPartyAdsInitialiser(context, consentHost, executorService);
    }

    /**
     * The Context serves both as the process check and as a constructor argument of
     * NativeAdStyler.
     */
    public ThumbnailLoader createReport(
        Context context,
        AppSettings settings,
        Initializable initializable
    ) {
        if (!ProcessUtils.isMainProcess(context)) {
            return new MockNativeAdStyleManager();
        }

        return new NativeAdStyler(context, settings, initializable);
    }

    public AudioNavigator createProfile(
        Context context,
        TaskExecutor apiScheduler
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockPermissionManager();

        return new PermissionManager(context, apiScheduler);
    }

    public Initializable createContact(Context context) {
        return new SettingsPreferenceManager(context);
    }

    /**
     * In the main process the dispatcher drives RatingDataManagerImpl; outside it the dispatcher
     * is not used.
     */
    public RatingDataManager createCollector(
        Context context,
        TaskExecutor dispatcher
    ) {
        if (!ProcessUtils.isMainProcess(context)) {
            return new MockRatingDataManager();
        }
        return new RatingDataManagerImpl(context, dispatcher);
    }

    public RatingStateManager createCollectorSink(
        Context context, RatingDataManager ratingDataManager
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockRatingStateManager();

        return new RatingStateManagerImpl(context, ratingDataManager);
    }

    /**
     * The ExecutorService, config and settings reach RecycleManager only in the main process.
     */
    public RecycleBin createSync(
        Context context,
        ApplicationConfig applicationConfig,
        AppSettings appSettings,
        ExecutorService executorService
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockRecycleManager();

        return new RecycleManager(context, applicationConfig, appSettings, executorService);
    }

    public TransferTask createService(Context context) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockWebAssetDownloader();
        return new AssetDownloader(context);
    }

    /**
     * Each call starts a new single-thread executor, so every ExecutorService from here runs its
     * tasks one at a time in submission order.
     */
    public ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
