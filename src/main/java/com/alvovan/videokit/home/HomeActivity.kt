/*
 * Runs the home screen. The fields are filled by the generated component when a context first
 * becomes available, which happens inside super.onCreate, so the code after that call can use
 * them. onCreate attaches the lifecycle hook, starts ads once consent allows, builds both view
 * models through one factory, may open the onboarding and sets the Compose content. User actions
 * come back through the HomeEventListener and MenuItemListener callbacks, which mostly start
 * activities by class name through openScreen; tools go through the video picker with an action id
 * from TOOL_ACTIONS. The view model's premium state is refreshed on resume, on onHomeRefresh and
 * by runDeferredTask.
 */
package com.alvovan.videokit.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.preference.PreferenceManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing2.BillingProvider
import app.feedback.RatingNavigator
import app.gdpr.consent.GdprConsentHost
import app.gdpr.consent.GdprConsentStatus
import app.launcher.ImageTransformProvider
import app.home.HomeActionListener
import app.home.HomeEventListener
import app.picker.ui2.VideoPickerIntentBuilder
import app.resources5.DrawableIds
import app.resources5.R
import app.resources5.StringResourceIds
import app.resources5.ViewIds
import app.startup.ActivityInitializer
import app.startup.LifecycleHook
import app.video.gallery.VideoGallery
import audio.AudioNavigator
import com.core.app.ApplicationConfig
import com.core.app.IPremiumManager
import com.core.media.common.info.IMediaInfo
import com.dramenia.viewmodel.FeedbackDialogViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import gallery.ImageGallery
import home.screens.HomeScreenDark
import menu.MenuBuilder
import menu.MenuItem
import menu.MenuItemListener
import navdrawer.NavMenuItem
import premium.PremiumRouter
import premium.analytics.PurchaseEvents
import prompt.RatingPrompterImpl
import rating.AppSettings
import recycle.RecycleBin
import java.util.concurrent.ExecutorService

/**
 * The home screen: the top bar, the drawer, the recent media row and the create and tool buttons
 * (HomeScreenDark). Its fields are set by the app component through HomeActivityInjector.
 */
open class HomeActivity : AppCompatActivity(), GeneratedComponentManagerHolder, HomeEventListener, MenuItemListener {
    /**
     * These are set by inject through the component; reading one before super.onCreate returns
     * throws UninitializedPropertyAccessException. lifecycleHook and lifecycleHelper have the same
     * type; only lifecycleHook is read here.
     */
    lateinit var activityInitializer: ActivityInitializer
    lateinit var purchaseEvents: PurchaseEvents
    lateinit var lifecycleHook: LifecycleHook
    lateinit var appConfig: ApplicationConfig
    lateinit var billingProvider: BillingProvider
    lateinit var executor: ExecutorService
    lateinit var ratingNavigator: RatingNavigator
    lateinit var appSettings: AppSettings
    lateinit var consentHost: GdprConsentHost
    lateinit var imageGallery: ImageGallery
    lateinit var premiumRouter: PremiumRouter
    lateinit var audioNavigator: AudioNavigator
    lateinit var premiumManager: IPremiumManager
    lateinit var recycleBin: RecycleBin
    lateinit var lifecycleHelper: LifecycleHook
    lateinit var videoGallery: VideoGallery

    /**
     * Both are assigned in onCreate; onResume, onHomeRefresh and runDeferredTask read
     * homeViewModel, so they rely on onCreate having run.
     */
    lateinit var homeViewModel: HomeViewModel
    lateinit var feedbackDialogViewModel: FeedbackDialogViewModel

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    /**
     * Keeps inject to one run, so the fields are filled once even if the context listener fires
     * again.
     */
    private var injected = false

    init {
        // As the Hilt bases do: the component injects the fields once a context is attached.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager {
        // Double-checked: a fast path without the lock, then creation under componentLock, so only
        // one manager is ever stored.
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * open and protected so a subclass can replace the injection. The cast requires the generated
     * component to implement HomeActionListener, whose onHomeReady receives this activity to fill
     * its fields.
     */
    protected open fun inject() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant call during injection returns at
            // once.
            injected = true
            (generatedComponent() as HomeActionListener).onHomeReady(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The context listener has fired inside super.onCreate, so the lateinit fields are set
        // from here on.
        super.onCreate(savedInstanceState)
        // The activity path of the app initializer (the application itself attaches on start).
        lifecycleHook.onAttach(this)
        // The consent step runs first; the ads start once it has an answer that allows them.
        consentHost.consentState.observe(this) { state ->
            if (state == GdprConsentStatus.GDPR_CONSENT_NOT_REQUIRED || state == GdprConsentStatus.GDPR_CONSENT_OBTAINED) {
                // With this activity as the owner, the callback runs only while the activity is at
                // least started, once for each status delivered. Any status other than these two
                // leaves ads off.
                activityInitializer.initialise(this)
            }
        }
        // The form is requested after the observer is registered, so the answer it produces
        // reaches that observer.
        consentHost.showConsentForm(this)
        // One factory serves both view models. Any class other than HomeViewModel gets a
        // FeedbackDialogViewModel, so asking for a third type would fail the unchecked cast where
        // the result is used.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                HomeViewModel::class.java -> HomeViewModel(videoGallery, imageGallery, premiumManager)
                else -> FeedbackDialogViewModel(appSettings)
            } as T
        }
        // The provider keeps view models in the activity's store, so after a rotation these calls
        // return the same instances and the factory is not called again.
        homeViewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
        feedbackDialogViewModel = ViewModelProvider(this, factory)[FeedbackDialogViewModel::class.java]
        // The recent media row's list reads the galleries while the home is there: the row shows once they hold media.
        homeViewModel.getRecentMediaList().observe(this) { }
        // savedInstanceState is null only on a fresh start, so a recreated home does not open the
        // intro again. isIntroShown stays false until setIntroShown runs.
        if (savedInstanceState == null && !isIntroShown(this)) {
            // First run: the onboarding shows over the home, which stays below it.
            openScreen(INTRO)
        }
        // The composable gets this activity as both the menu listener and the UI events listener,
        // so its taps come back to onMenuItemClick and the HomeEventListener methods.
        setContent {
            HomeScreenDark(
                context = this,
                homeViewModel = homeViewModel,
                menu = buildToolsMenu(),
                menuItemListener = this,
                drawerMenuItemList = drawerMenuItems,
                uiEventsListener = this,
                feedbackDialogViewModel = feedbackDialogViewModel
            )
        }
        // The request is tagged "home"; onRequestPermissionsResult passes the same tag when it
        // forwards the answer.
        if (!audioNavigator.isMediaPermissionGranted()) {
            audioNavigator.requestMediaPermission(this, "home")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a purchase made on the upgrade screen shows when the user
        // returns.
        homeViewModel.refreshPremiumState()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        audioNavigator.onRequestPermissionsResult(this, window.decorView, requestCode, permissions, grantResults, "home")
    }

    /**
     * The first field of each item is the index that onHomeIndex switches on.
     */
    private val drawerMenuItems = listOf(
        NavMenuItem(DRAWER_RECYCLE_BIN, DrawableIds.ic_delete, StringResourceIds.RECYCLE_BIN),
        NavMenuItem(DRAWER_RATE_US, DrawableIds.magic_star, StringResourceIds.RATE_US),
        NavMenuItem(DRAWER_FEEDBACK, DrawableIds.ic_feedback, StringResourceIds.FEEDBACK),
    )

    /** The "more functions" bar: one item per tool, its view id kept as the item's badge. */
    private fun buildToolsMenu(): MenuBuilder {
        val builder = MenuBuilder.Builder()
        // Each Triple is destructured as view id, icon and text; the view id becomes the item's
        // badge, which onMenuItemClick compares to route the tap.
        for ((id, icon, text) in TOOLS) {
            builder.addItem(MenuItem.MenuItemBuilder(this).setIconResFluent(icon).setTextRes(text).setBadge(id).build())
        }
        return builder.build()
    }

    private fun openScreen(className: String) {
        // The target is named by a string, so a class name constant that does not match an
        // activity fails only when startActivity is called, with ActivityNotFoundException.
        startActivity(Intent().setClassName(this, className))
    }

    override fun onMenuItemClick(item: MenuItem) {
        // Asset store and slideshow open their screens directly. Every other badge in TOOLS is a
        // key of TOOL_ACTIONS, so getValue finds it. Example: Merge carries home_menu_item_join,
        // which turns on multiple mode and sends action 354.
        if (item.badge == ViewIds.home_menu_item_asset_store) {
            openScreen(ASSET_STORE)
        } else if (item.badge == ViewIds.home_menu_item_slideshow) {
            openScreen(IMAGE_LIST)
        } else {
            // Every tool starts from the video picker; its result processor (VideoActionHandler) opens the tool
            // on the pick: one video (a tap), or several for merge.
            VideoPickerIntentBuilder.create(this).setUsePickerResultProcessor(true).setShowVideoMenuItems(false)
                .setMultipleMode(item.badge == ViewIds.home_menu_item_join).setUserData(TOOL_ACTIONS.getValue(item.badge)).launch()
        }
    }

    override fun onHomeIndex(index: Int) {
        // Indices not listed do nothing, since the when has no else branch.
        when (index) {
            DRAWER_RECYCLE_BIN -> openScreen(RECYCLE_BIN)
            // A new prompter is built from the app config on each tap.
            DRAWER_RATE_US -> RatingPrompterImpl(appConfig).show(this)
            DRAWER_FEEDBACK -> feedbackDialogViewModel.startSending()
            // "Follow us": the pages the tree has an address for
            FOLLOW_FACEBOOK -> ImageTransformProvider.openFacebook(this)
            FOLLOW_TWITTER -> ImageTransformProvider.openTwitter(this)
            // Instagram, TikTok and the YouTube channel: the addresses remote config serves
            FOLLOW_INSTAGRAM -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appSettings.userId)))
            FOLLOW_TIKTOK -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appSettings.source)))
            FOLLOW_YOUTUBE -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appSettings.locale)))
        }
    }

    override fun onProUpgradeClicked() = premiumRouter.showUpgradeScreen(this)
    override fun onSettingsClicked() = openScreen(SETTINGS)
    override fun onPhotoClick() = openScreen(IMAGE_LIST)
    // the Video tile opens the video editor's projects (a new one, or a saved draft); the gallery button lists the videos
    override fun onVideoClick() = openScreen(PROJECTS)
    override fun onSlideshowClick() = openScreen(IMAGE_LIST)
    override fun onCollageClick() = openScreen(COLLAGE)
    override fun onImageGalleryClick() = openScreen(IMAGE_LIST)
    override fun onVideoGalleryClick() = openScreen(VIDEO_LIST)
    override fun onMediaItemClick(mediaInfo: IMediaInfo) = onMediaSelected(mediaInfo)

    override fun onMediaSelected(mediaInfo: IMediaInfo) {
        // Any app that handles the item's MIME type can show it, with read access granted on the
        // uri. If no app resolves the intent, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(mediaInfo.uri, mediaInfo.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /**
     * These screen events need no work here.
     */
    override fun onHomeStart() {}
    override fun onHomeRefresh() = homeViewModel.refreshPremiumState()
    override fun onHomeResume() {}
    override fun onHomePause() {}
    override fun onHomeStop() {}
    override fun onHomeClear() {}
    /**
     * Back and done both close the home.
     */
    override fun onHomeBack() = finish()
    override fun onHomeDone() = finish()

    companion object {
        // Drawer ids 1 to 3 and follow ids 90 to 94 share the one index space of onHomeIndex, so
        // they must stay distinct.
        const val DRAWER_RECYCLE_BIN = 1
        const val DRAWER_RATE_US = 2
        const val DRAWER_FEEDBACK = 3
        const val FOLLOW_FACEBOOK = 90
        const val FOLLOW_INSTAGRAM = 91
        const val FOLLOW_TWITTER = 92
        const val FOLLOW_TIKTOK = 93
        const val FOLLOW_YOUTUBE = 94
        // Class names for openScreen; because they are plain strings, renaming an activity needs
        // the matching change here.
        const val VIDEO_LIST = "com.alvovan.videokit.videolist.VideoListActivity"
        const val IMAGE_LIST = "com.alvovan.videokit.imagelist.ImageListActivity"
        const val PROJECTS = "com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity"
        const val RECYCLE_BIN = "com.alvovan.videokit.recycle.RecycleBinActivity"
        const val COLLAGE = "com.pelrivo.activity.CollageLayoutSelectionActivity"
        const val ASSET_STORE = "com.welvinia.AssetStoreActivity"
        const val SETTINGS = "com.alvovan.videokit.pref.SettingsActivity"
        const val INTRO = "com.alvovan.onboarding.IntroActivity"
        // The key is stored in the default shared preferences; if it is missing, isIntroShown
        // reads false.
        private const val PREF_INTRO_SHOWN = "pref.intro_shown"

        /** Whether the onboarding has been seen; until then the home opens it on start. */
        @JvmStatic
        fun isIntroShown(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_INTRO_SHOWN, false)

        /** Called when the onboarding ends (finished or skipped), so it is not shown again. */
        @JvmStatic
        fun setIntroShown(context: Context) {
            // apply writes to disk in the background but updates the in-memory value at once, so
            // an isIntroShown call right after returns true.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_INTRO_SHOWN, true).apply()
        }

        // The menu shows the tools in this order. asset_store and slideshow have no TOOL_ACTIONS
        // entry because onMenuItemClick handles them first; any other tool added here needs an
        // entry there, or getValue throws.
        private val TOOLS = listOf(
            Triple(ViewIds.home_menu_item_asset_store, DrawableIds.ic_alvovan_asset_store, StringResourceIds.ASSET_STORE),
            Triple(ViewIds.home_menu_item_trim, DrawableIds.ic_content_cut, StringResourceIds.TRIM_OUT),
            Triple(ViewIds.home_menu_item_join, DrawableIds.ic_split, StringResourceIds.MERGE),
            Triple(ViewIds.home_menu_item_add_music, DrawableIds.ic_add_music, StringResourceIds.ADD_MUSIC),
            Triple(ViewIds.home_menu_item_compress, DrawableIds.ic_compress, StringResourceIds.COMPRESS),
            Triple(ViewIds.home_menu_item_crop, DrawableIds.ic_crop, StringResourceIds.CROP),
            Triple(ViewIds.home_menu_item_adjust, DrawableIds.ic_crop_original, StringResourceIds.ADJUST),
            Triple(ViewIds.home_menu_item_reverse, DrawableIds.ic_restore, StringResourceIds.REVERSE),
            Triple(ViewIds.home_menu_item_split, DrawableIds.ic_split, StringResourceIds.SPLIT),
            Triple(ViewIds.home_menu_item_transcode, DrawableIds.ic_transcode, StringResourceIds.TRANSCODE),
            Triple(ViewIds.home_menu_item_audio_extract, DrawableIds.ic_extract_audio, StringResourceIds.EXTRACT_AUDIO),
            Triple(ViewIds.home_menu_item_frame_grab, DrawableIds.ic_frame_grab, StringResourceIds.FRAME),
            Triple(ViewIds.home_menu_item_make_gif, DrawableIds.ic_gif, R.string.MAKE_GIF),
            Triple(ViewIds.home_menu_item_slideshow, DrawableIds.ic_slideshow, StringResourceIds.SLIDE_SHOW_SHORT),
        )

        /** The video picker's action id (VideoActionHandler.onVideosSelected) of each tool of the menu. */
        private val TOOL_ACTIONS = mapOf(
            ViewIds.home_menu_item_trim to 340, ViewIds.home_menu_item_join to 354, ViewIds.home_menu_item_add_music to 341,
            ViewIds.home_menu_item_compress to 351, ViewIds.home_menu_item_crop to 347, ViewIds.home_menu_item_adjust to 345,
            ViewIds.home_menu_item_reverse to 346, ViewIds.home_menu_item_split to 355, ViewIds.home_menu_item_transcode to 337,
            ViewIds.home_menu_item_audio_extract to 353, ViewIds.home_menu_item_frame_grab to 338, ViewIds.home_menu_item_make_gif to 352,
        )

        /** Runs the task that HomeActivityRunnable posted. */
        @JvmStatic
        fun runDeferredTask(activity: HomeActivity) {
            // Reads homeViewModel, so it must run after onCreate has assigned it.
            activity.homeViewModel.refreshPremiumState()
        }
    }
}
