/*
 * Takes images shared into or opened by the app through an intent, turns their URIs into image
 * info objects off the main thread and hands the list to subclasses. Callers start with
 * checkPermissionsAndInit, or with handlePermissionResult once a permission prompt returns. Either
 * one calls handleIntent only after permission is reported granted. handleIntent then either
 * reports that no image arrived or passes the URIs to preProcessImageUriList. That method builds
 * the list on the IO dispatcher and posts it to imageListLiveData, whose observer, registered in
 * onCreate, calls onImageListChanged and so onRequestProcessImageList. Meanwhile the screen shows
 * a single centered image.
 */
package com.pelrivo.share

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.core.activity.NoStatusBarActivity
import com.core.app.ApplicationConfig
import com.core.media.image.info.IImageInfo
import com.core.media.image.info.ImageInfo
import app.event.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.Logger
import app.media2.ImageActions
import app.metadata.AVInfoProvider
import audio.AudioNavigator
import app.permissions.model.PermissionRequestCode
import app.res.DrawableIds
import app.res.StringIds
import app.startup.LifecycleHook
import app.util.MediaUtils

open class BaseShareImageActivity : NoStatusBarActivity() {

    /**
     * Carries the processed list from the background coroutine to the observer set up in onCreate.
     */
    private val imageListLiveData: SingleLiveEvent<List<IImageInfo>> = SingleLiveEvent()

    /**
     * Placeholder screen content: one drawable loaded through Coil, centered horizontally and kept
     * at its own size, because ContentScale.Inside only ever scales down.
     */
    @Composable
    fun CenteredImage() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context).data(DrawableIds.icon_delete).build(),
                contentDescription = stringResource(StringIds.app_name),
                modifier = Modifier.align(Alignment.Center).wrapContentWidth().wrapContentHeight(),
                contentScale = ContentScale.Inside,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CenteredImage()
        }

        // Registered with the activity as lifecycle owner, so lists that preProcessImageUriList
        // posts later reach onImageListChanged.
        imageListLiveData.observe(this) { imageList: List<IImageInfo> ->
            Logger.logDebug(LOG_TAG, "imageListLiveData.observe")
            onImageListChanged(imageList)
        }
    }

    /**
     * These two open hooks only forward to the two names below, so a subclass can override at
     * either level.
     */
    open fun onNoImageReceived() = onScreenNeedsToClose()

    open fun onImageListChanged(imageList: List<IImageInfo>) = onRequestProcessImageList(imageList)

    /** The share screens' names for the two callbacks above: nothing to show, or the images to hand on. */
    open fun onScreenNeedsToClose() {}
    open fun onRequestProcessImageList(imageList: List<IImageInfo>) {}

    /**
     * permissionManager must be non-null, and applicationInitializer must be non-null whenever
     * permission is already granted. With permission missing this only requests it and returns, so
     * handleIntent then runs only from handlePermissionResult.
     */
    fun checkPermissionsAndInit(
        context: Context,
        applicationInitializer: LifecycleHook?,
        permissionManager: AudioNavigator?,
        config: ApplicationConfig?,
        imageInfoProvider: AVInfoProvider? = null,
    ) {
        if (!permissionManager!!.isMediaPermissionGranted()) {
            permissionManager.requestMediaPermission(this, config?.appName)
        } else {
            if (permissionManager.isMediaPermissionGranted()) {
                Logger.info("Storage permissions have already been granted. Init application!")
                applicationInitializer!!.onAttach(this)
            }

            handleIntent(context, imageInfoProvider)
        }
    }

    /**
     * Handles intents.
     */
    fun handleIntent(context: Context, imageInfoProvider: AVInfoProvider? = null) {
        // SEND and SEND_MULTIPLE read URIs from the clip data, while VIEW and EDIT read the single
        // data URI. For any of these four actions, a type that is null or does not start with
        // "image/" leads to no callback at all. Any other action goes to onNoImageReceived.
        val action = intent.action
        val type = intent.type

        val isSingleSend = Intent.ACTION_SEND == action
        if (isSingleSend || Intent.ACTION_SEND_MULTIPLE == action) {
            if (type?.startsWith("image/") == true) {
                // URIs come only from the clip data, so a share without clip data yields an empty
                // list and the no-image path.
                val imageUriList: List<Uri> = getClipDataUris()
                if (imageUriList.isEmpty()) {
                    onNoImageReceived()
                } else {
                    preProcessImageUriList(context, imageInfoProvider, imageUriList)
                }
            }
        } else if (Intent.ACTION_VIEW == action || Intent.ACTION_EDIT == action) {
            // VIEW and EDIT intents carry only one image
            if (type?.startsWith("image/") == true) {
                val imageUri: Uri? = intent.data
                if (imageUri == null) {
                    onNoImageReceived()
                } else {
                    preProcessImageUriList(context, imageInfoProvider, listOf(imageUri))
                }
            }
        } else {
            // Handle wrong or missing action if needed
            onNoImageReceived()
        }
    }

    fun preProcessImageUriList(
        context: Context,
        imageInfoProvider: AVInfoProvider?,
        imageUriList: List<Uri>,
    ) {
        Logger.logDebug(LOG_TAG, "preProcessImageUriList: ${imageUriList}")
        // Runs in lifecycleScope, so the work is cancelled with the activity, and the per-URI
        // reads happen on Dispatchers.IO.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val list = mutableListOf<IImageInfo>()
                // URIs for which processUri returns null are dropped. For example, three URIs with
                // one failure give a two-item list. If every URI fails, an empty list is still
                // posted, and it reaches onImageListChanged rather than onNoImageReceived.
                for (imageItemUri in imageUriList) {
                    val image = processUri(context, imageItemUri, imageInfoProvider)
                    image?.let {
                        Logger.logDebug(LOG_TAG, "preProcessImageUriList: PROCESSED $imageItemUri")
                        list.add(it)
                    }
                }
                Logger.logDebug(LOG_TAG, "preProcessImageUriList: LIVEDATA updated with $list")
                // postValue rather than a direct set, because this runs on an IO thread.
                imageListLiveData.postValue(list)
            }
        }
    }

    fun processUri(
        context: Context,
        externalImageUri: Uri,
        imageInfoProvider: AVInfoProvider?,
    ): IImageInfo? {
        // A MediaStore URI is resolved through the provider. When the provider is null or returns
        // null, it falls back to an info holding just the URI. Any other URI goes to
        // ImageActions.createTempImageFromUri, whose nullable result is returned unchanged.
        val imageInfo: IImageInfo? = if (MediaUtils.isMediaStoreUri(externalImageUri)) {
            Logger.logDebug(LOG_TAG, "processUri: A MediaStore uri: $externalImageUri")
            imageInfoProvider?.readImageInfo(externalImageUri)
                // fallback if no image info exists
                ?: ImageInfo.Builder().withUri(externalImageUri).build()
        } else {
            Logger.logDebug(LOG_TAG, "processUri: NOT a MediaStore uri: $externalImageUri")
            ImageActions.createTempImageFromUri(this, externalImageUri)
        }

        return imageInfo
    }

    /**
     * Two request codes can lead to initialisation and handleIntent. Image storage results are
     * judged by onImageStorageResult and media storage results by onRequestPermissionsResult. An
     * empty grantResults, which Android delivers when a request is interrupted, counts as denied
     * without calling the manager. Any other request code also ends in onNoImageReceived.
     */
    fun handlePermissionResult(
        context: Context,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        applicationInitializer: LifecycleHook?,
        permissionManager: AudioNavigator?,
        appConfig: ApplicationConfig?,
        imageInfoProvider: AVInfoProvider? = null,
    ) {
        if (requestCode == PermissionRequestCode.IMAGE_STORAGE_ACCESS.code) {
            val permissionGranted =
                grantResults.isNotEmpty() && permissionManager!!.onImageStorageResult(this, window.decorView, requestCode, permissions, grantResults, appConfig?.appName)
            if (permissionGranted) {
                applicationInitializer!!.onAttach(this)
                handleIntent(context, imageInfoProvider)
            } else {
                onNoImageReceived()
            }
        } else if (requestCode == PermissionRequestCode.MEDIA_STORAGE_ACCESS.code) {
            val permissionGranted =
                grantResults.isNotEmpty() && permissionManager!!.onRequestPermissionsResult(this, window.decorView, requestCode, permissions, grantResults, appConfig?.appName)
            if (permissionGranted) {
                applicationInitializer!!.onAttach(this)
                handleIntent(context, imageInfoProvider)
            } else {
                onNoImageReceived()
            }
        } else {
            onNoImageReceived()
        }
    }

    /**
     * Walks the clip data items in order, one URI per item. Missing clip data gives an empty list.
     */
    fun getClipDataUris(): List<Uri> {
        val shareIntentClipData: ClipData? = intent.clipData
        val uris = mutableListOf<Uri>()
        if (shareIntentClipData != null) {
            for (itemNo in 0 until shareIntentClipData.itemCount) {
                val imageUri: Uri = shareIntentClipData.getItemAt(itemNo).uri
                uris.add(imageUri)
            }
        }
        return uris
    }

    companion object {
        private const val LOG_TAG = "BaseShareImageActivity"
    }
}
