/*
 * Takes a share, view or edit intent that carries video Uris, turns each Uri into an IVideoInfo on
 * the IO dispatcher, and passes the list to overridable hooks. Control enters through
 * checkPermissionsAndInit, or through handlePermissionResult after a permission prompt. Both lead
 * to handleIntent, then preProcessUriList, which calls processUri once per Uri and posts the
 * result to videoListLiveData. The observer that onCreate registers forwards that post to
 * onVideoListReady, while most dead ends call onNoVideoFound. Meanwhile the screen shows only a
 * centered image.
 */
package com.pelrivo.share

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.core.Logger
import app.event.SingleLiveEvent
import app.file.PathResolver
import audio.AudioNavigator
import app.permissions.model.PermissionRequestCode
import app.res.DrawableIds
import app.res.StringIds
import app.startup.LifecycleHook
import app.util.MediaUtils
import videoinfo.VideoInfoProvider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.core.activity.NoStatusBarActivity
import com.core.app.ApplicationConfig
import com.core.media.video.info.IVideoInfo
import com.core.media.video.info.VideoInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseShareVideoActivity : NoStatusBarActivity() {
    /**
     * Written from the IO coroutine with postValue and read by the observer registered in
     * onCreate, so it is the only hand-off between background processing and the UI callbacks.
     */
    private val videoListLiveData = SingleLiveEvent<List<IVideoInfo>>()

    /**
     * Reads only intent.clipData and keeps item order, so a clip with three items yields three
     * Uris; a null clip gives an empty list, which handleIntent treats as no video.
     */
    private fun getUrisFromClipData(): List<Uri> {
        val clipData: ClipData? = intent.clipData
        val uriList = mutableListOf<Uri>()
        clipData?.let {
            for (i in 0 until it.itemCount) {
                val uri: Uri = it.getItemAt(i).uri
                uriList.add(uri)
            }
        }
        return uriList
    }

    /**
     * Fills the screen and centers one drawable at its natural size with Fit scaling, as a
     * placeholder while the Uris are processed.
     */
    @Composable
    fun CenteredImage() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(DrawableIds.icon_delete)
                    .build(),
                contentDescription = stringResource(StringIds.app_name),
                modifier = Modifier.align(Alignment.Center).wrapContentHeight().wrapContentWidth(),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * By default the generic callbacks forward to the named hooks below, so a subclass may
     * override either level.
     */
    open fun onNoVideoFound() = onScreenNeedsToClose()
    open fun onVideoListReady(videoList: List<IVideoInfo>) = onRequestProcessVideoList(videoList)

    /** The share screens' names for the two callbacks above: nothing to show, or the videos to hand on. */
    open fun onScreenNeedsToClose() {}
    open fun onRequestProcessVideoList(videoList: List<IVideoInfo>) {}

    /**
     * Requires a non-null permissionManager, because the !! throws otherwise. Without permission
     * it only starts the request, and the flow resumes in handlePermissionResult. With permission,
     * applicationInitializer must also be non-null, and onAttach runs before handleIntent.
     */
    fun checkPermissionsAndInit(
        context: Context,
        applicationInitializer: LifecycleHook?,
        permissionManager: AudioNavigator?,
        config: ApplicationConfig?,
        videoInfoProvider: VideoInfoProvider?
    ) {
        if (!permissionManager!!.isMediaPermissionGranted()) {
            permissionManager.requestMediaPermission(this, config?.appName)
        } else {
            // Storage permissions have already been granted.
            if (permissionManager.isMediaPermissionGranted()) {
                Logger.info("Storage permissions have already been granted. Init application!")
                applicationInitializer!!.onAttach(this)
            }
            handleIntent(context, videoInfoProvider)
        }
    }

    /**
     * For each Uri in the list, we convert to [IVideoInfo]
     * on a background dispatcher.
     *
     * Then update the [videoListLiveData] event.
     * Only non-null [IVideoInfo] objects are sent.
     */
    fun preProcessUriList(
        context: Context,
        videoInfoProvider: VideoInfoProvider?,
        uris: List<Uri>
    ) {
        Logger.logDebug(TAG, "preProcessImageUriList: $uris")
        // lifecycleScope is cancelled when the activity is destroyed, so a list still being built
        // at that point is never posted.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val videoInfoList: MutableList<IVideoInfo> = mutableListOf()
                // Uris are handled one after another in list order, and null results are dropped:
                // three Uris with one null result post a list of two.
                uris.forEach { uri ->
                    val processed = processUri(
                        context = context,
                        externalVideoUri = uri,
                        videoInfoProvider = videoInfoProvider
                    )
                    processed?.let {
                        Logger.logDebug(TAG, "preProcessVideoUriList: PROCESSED $uri")
                        videoInfoList.add(processed)
                    }
                }
                Logger.logDebug(TAG, "preProcessVideoUriList: LIVEDATA updated with $videoInfoList")
                // postValue hands the list to the main thread. An empty list is still posted and
                // reaches onVideoListReady rather than onNoVideoFound.
                videoListLiveData.postValue(videoInfoList)
            }
        }
    }

    /**
     * Here is where we process the incoming content share intent
     * @param context is used to resolve non-MediaStore uris
     */
    fun handleIntent(
        context: Context,
        videoInfoProvider: VideoInfoProvider?
    ) {
        val action = intent.action
        // SEND and SEND_MULTIPLE take their Uris from the clip data, while VIEW and EDIT take the
        // single intent.data Uri.
        val isPotentialMultiVideoShare = action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE
        val isPotentialEditVideo = action == Intent.ACTION_VIEW || action == Intent.ACTION_EDIT

        if (isPotentialMultiVideoShare) {
            val type = intent.type
            when  {
                // Only MIME types with a "video/" prefix go on: "video/mp4" passes, while
                // "image/png" or a null type matches no branch, and then neither callback runs.
                type?.startsWith("video/") == true -> {
                    val uriList = getUrisFromClipData()
                    if (uriList.isEmpty()) {
                        onNoVideoFound()
                    } else {
                        preProcessUriList(
                            context = context,
                            videoInfoProvider = videoInfoProvider,
                            uris = uriList
                        )
                    }
                }
            }
        } else if (isPotentialEditVideo) {
            val type = intent.type
            when {
                type?.startsWith("video/") == true -> {
                    val uri = intent.data
                    if (uri == null) {
                        onNoVideoFound()
                    } else {
                        preProcessUriList(
                            context = context,
                            videoInfoProvider = videoInfoProvider,
                            uris = listOf(uri)
                        )
                    }
                }
            }
        } else {
            // Any other action, including a null action, closes the screen through onNoVideoFound.
            onNoVideoFound()
        }
    }

    /**
     * This is where we differentiate between MediaStore and non-MediaStore Uris
     * Both types of uris are supported
     * @param externalVideoUri is the Uri that came from the implicit intent
     * @return [IVideoInfo]
     */
    private fun processUri(
        context: Context,
        externalVideoUri: Uri,
        videoInfoProvider: VideoInfoProvider?
    ): IVideoInfo? {
        return when {
            // For MediaStore Uris the provider is asked first. If the provider is null or returns
            // null, a VideoInfo holding only the original Uri is built instead.
            MediaUtils.isMediaStoreUri(externalVideoUri) -> {
                Logger.logDebug(TAG, "processUri: A MediaStore uri: $externalVideoUri")
                videoInfoProvider?.getVideoInfoByUri(externalVideoUri)
                    ?: VideoInfo.Builder().setUri(externalVideoUri).build()
            }
            else -> {
                Logger.logDebug(TAG, "processUri: NOT a MediaStore uri: $externalVideoUri")
                // Other Uris are resolved to a filesystem path, and the info is rebuilt from that
                // File, so its Uri is a file-scheme Uri rather than the one that was shared.
                val rawPath = PathResolver.resolvePath(context = context, uri = externalVideoUri)
                val file = File(rawPath)
                VideoInfo.Builder()
                    .setFilePath(file)
                    .setUri(file.toUri())
                    .build()
            }
        }
    }

    /**
     * Handle the result of the permission status
     * We are only handling the video and media storage access requests.
     * If permission is granted, then move forward with application initialization
     * @param requestCode is what identifies the type of permission
     * @param permissions is the list of permissions we requested
     * @param grantResults is the resulting status from requesting the permissions
     */
    fun handlePermissionResult(
        context: Context,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        applicationInitializer: LifecycleHook?,
        permissionManager: AudioNavigator?,
        appConfig: ApplicationConfig?,
        videoInfoProvider: VideoInfoProvider?
    ) {
        // Only the video and media storage request codes are handled, and every other code closes
        // the screen.
        when (requestCode) {
            PermissionRequestCode.VIDEO_STORAGE_ACCESS.code,
            PermissionRequestCode.MEDIA_STORAGE_ACCESS.code -> {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as not handled and ends in onNoVideoFound.
                val handled: Boolean = if (grantResults.isNotEmpty()) {
                    permissionManager!!.onRequestPermissionsResult(
                        this,
                        window.decorView,
                        requestCode,
                        permissions,
                        grantResults,
                        appConfig?.appName
                    )
                } else {
                    false
                }
                if (handled) {
                    // Keeps the same order as checkPermissionsAndInit: the application is attached
                    // before the intent is read. Both nullable managers must be non-null here.
                    applicationInitializer!!.onAttach(this)
                    handleIntent(context = context, videoInfoProvider = videoInfoProvider)
                } else {
                    onNoVideoFound()
                }
            }
            else -> onNoVideoFound()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CenteredImage()
        }
        // Observing with the activity as lifecycle owner delivers posts only while it is active. A
        // list posted before then arrives once the activity starts.
        videoListLiveData.observe(this) {
            Logger.logDebug(TAG, "videoListLiveData.observe")
            onVideoListReady(it)
        }
    }

    companion object {
        private const val TAG: String = "ShareImageActivity"
    }
}
