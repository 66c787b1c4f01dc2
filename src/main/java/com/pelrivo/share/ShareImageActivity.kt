/*
 * The activity receives images that other apps share with it or ask it to view or edit, turns each
 * URI into image info off the main thread, and hands the list to a share handler before finishing.
 * onCreate shows a centred image, registers an observer on the live event, and then either
 * requests media permission or goes straight to handleIntent. A permission result comes back
 * through onRequestPermissionsResult: if granted, it attaches the lifecycle hook and handles the
 * intent, and otherwise it finishes and opens home. handleIntent picks the URIs by intent action,
 * preProcessImageUriList resolves them through processUri, and the posted list triggers
 * showActivityFor, which shares the list and finishes.
 */
package com.pelrivo.share

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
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
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.core.app.ApplicationConfig
import com.core.media.image.info.IImageInfo
import com.core.media.image.info.ImageInfo
import dagger.hilt.android.AndroidEntryPoint
import app.event.SingleLiveEvent
import app.media2.ImageActions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.Logger
import app.metadata.AVInfoProvider
import app.util.MediaUtils
import audio.AudioNavigator
import app.permissions.model.PermissionRequestCode
import app.res.DrawableIds
import app.res.StringIds
import share.wiring.ShareHandler
import app.startup.LifecycleHook

@AndroidEntryPoint
class ShareImageActivity : Hilt_ShareImageActivity() {

    /**
     * onAttach is called only once media permission is known to be granted, and always before
     * handleIntent.
     */
    @JvmField
    @Inject
    var lifecycleHook: LifecycleHook? = null

    /**
     * Checks and requests media permission, and interprets the grant results for both request
     * codes handled below.
     */
    @JvmField
    @Inject
    var audioNavigator: AudioNavigator? = null

    /**
     * Only its appName is used, and it is passed to the permission request and result calls even
     * when the config is null.
     */
    @JvmField
    @Inject
    var applicationConfig: ApplicationConfig? = null

    /**
     * Reads image info for MediaStore URIs. If it is null, processUri falls back to an info that
     * holds only the URI.
     */
    @JvmField
    @Inject
    var avInfoProvider: AVInfoProvider? = null

    /**
     * Receives the processed list together with the intent action, and also opens the home screen.
     */
    @JvmField
    @Inject
    var shareHandler: ShareHandler? = null

    /**
     * Written by postValue on the IO dispatcher in preProcessImageUriList and read by the observer
     * registered in onCreate.
     */
    private val imageListLiveData = SingleLiveEvent<List<IImageInfo>>()

    /**
     * setContent is called once in onCreate, so this screen-filling box with one drawable scaled
     * to fit is all the activity ever shows.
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
                modifier = Modifier.align(Alignment.Center).wrapContentWidth().wrapContentHeight(),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * The home screen is opened by shareHandler.openHome (MediaNavigator starts HomeActivity); when
     * shareHandler is not injected nothing happens.
     */
    private fun gotoHomeActivity() {
        Logger.logDebug(TAG, "gotoHomeActivity: ")
        shareHandler?.openHome(this)
    }

    /**
     * A URI that processUri maps to null is dropped, so the posted list can be shorter than the
     * input or empty. For example, three URIs where one temp copy fails post a list of two.
     */
    private fun preProcessImageUriList(externalImageUris: List<Uri>) {
        Logger.logDebug(TAG, "preProcessImageUriList: $externalImageUris")
        // lifecycleScope cancels this work if the activity is destroyed before the list is posted.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val imageInfoList = ArrayList<IImageInfo>()
                for (externalImageUri in externalImageUris) {
                    val imageInfo = processUri(externalImageUri)
                    if (imageInfo != null) {
                        Logger.logDebug(TAG, "preProcessImageUriList: PROCESSED $externalImageUri")
                        imageInfoList.add(imageInfo)
                    }
                }
                Logger.logDebug(
                    TAG,
                    "preProcessImageUriList: LIVEDATA updated with $imageInfoList"
                )
                // Posted from the IO dispatcher: observers fire once the value reaches the main
                // thread, and the observer finishes the activity once it has shared the list.
                imageListLiveData.postValue(imageInfoList)
            }
        }
    }

    private fun handleIntent() {
        // Get intent, action and MIME type
        val type = this.intent.type
        if (Intent.ACTION_SEND == this.intent.action || Intent.ACTION_SEND_MULTIPLE == this.intent.action) {
            if (type != null) {
                if (type.startsWith("image/")) {
                    // Images being sent are taken from the clip data
                    val imageUriList = clipDataUris
                    if (imageUriList.isEmpty()) {
                        gotoHomeActivity()
                    } else preProcessImageUriList(imageUriList)
                }
            }
        } else if (Intent.ACTION_VIEW == this.intent.action || Intent.ACTION_EDIT == this.intent.action) {
            if (type != null) {
                if (type.startsWith("image/")) {
                    // Handle single image being viewed or edited
                    val imageUri = this.intent.data
                    if (imageUri == null) {
                        gotoHomeActivity()
                    } else preProcessImageUriList(listOf(imageUri))
                }
            }
        } else {
            // finish only schedules the activity to close, so opening home afterwards still runs
            // from this activity.
            finish()
            gotoHomeActivity()
        }
    }

    /**
     * A MediaStore URI never yields null, because a missing provider result is replaced by a
     * minimal info built from the URI. Any other URI goes to ImageActions.createTempImageFromUri,
     * and a null result from that call is returned to the caller.
     */
    private fun processUri(externalImageUri: Uri): IImageInfo? {
        val imageInfo: IImageInfo?
        if (MediaUtils.isMediaStoreUri(externalImageUri)) {
            Logger.logDebug(TAG, "processUri: A MediaStore uri: $externalImageUri")
            imageInfo = avInfoProvider?.readImageInfo(externalImageUri)
            if (imageInfo == null) {
                val imageInfoBuilder = ImageInfo.Builder()
                imageInfoBuilder.withUri(externalImageUri)
                return imageInfoBuilder.build()
            }
        } else {
            Logger.logDebug(TAG, "processUri: NOT a MediaStore uri: $externalImageUri")
            imageInfo = ImageActions.createTempImageFromUri(this, externalImageUri)
        }
        return imageInfo
    }

    /**
     * Builds one URI per clip item in index order. It returns an empty list when the intent has no
     * clip data, and handleIntent then opens home.
     */
    private val clipDataUris: List<Uri>
        get() {
            val clipData = this.intent.clipData
            val imageUriList = mutableListOf<Uri>()
            if (clipData != null) {
                for (itemIndex in 0..<clipData.itemCount) {
                    val uri = clipData.getItemAt(itemIndex).uri
                    imageUriList.add(uri)
                }
            }
            return imageUriList
        }

    /**
     * The action (SEND, SEND_MULTIPLE, VIEW or EDIT) is forwarded with the list. finish runs even
     * if shareHandler is null.
     */
    private fun showActivityFor(list: List<IImageInfo>) {
        Logger.logDebug(TAG, "showActivityFor: Intent action: ${intent.action}")
        shareHandler?.shareFiles(this, list, intent.action)
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CenteredImage()
        }

        // The posted value is always a non-null ArrayList, possibly empty, so the !! does not fail
        // on values from preProcessImageUriList.
        imageListLiveData.observe(this) { imageList: List<IImageInfo>? ->
            Logger.logDebug(TAG, "imageListLiveData.observe")
            showActivityFor(
                imageList!!
            )
        }

        // Check for storage permissions
        if (!audioNavigator!!.isMediaPermissionGranted) {
            // No intent handling happens here. It waits for onRequestPermissionsResult, which
            // calls handleIntent only on a grant.
            audioNavigator!!.requestMediaPermission(this, applicationConfig?.appName)
            // Storage permissionSettings not granted. Ensure permissionSettings is requested first.
        } else {
            if (audioNavigator!!.isMediaPermissionGranted) {
                Logger.info("Storage permissions have already been granted. Init application!")
                this.lifecycleHook!!.onAttach(this)
            }
            // Runs only on this already-granted path, after the lifecycle hook is attached.
            handleIntent()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        Logger.logDebug(TAG, "onDestroy: ")
    }

    /**
     * The two request codes follow the same flow and differ only in which navigator method judges
     * the result. An empty grantResults array, as when the request is cancelled, counts as denied.
     * Any other request code is ignored after the super call.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionRequestCode.IMAGE_STORAGE_ACCESS.code) {
            var permissionGranted = false
            if (grantResults.isNotEmpty()) {
                permissionGranted =
                    audioNavigator!!.onImageStorageResult(
                        this, this.window.decorView, requestCode,
                        permissions, grantResults, applicationConfig?.appName
                    )
            }
            if (permissionGranted) {
                this.lifecycleHook!!.onAttach(this)
                handleIntent()
            } else {
                this.finish()
                gotoHomeActivity()
            }
        } else if (requestCode == PermissionRequestCode.MEDIA_STORAGE_ACCESS.code) {
            var permissionGranted = false
            if (grantResults.isNotEmpty()) {
                permissionGranted =
                    audioNavigator!!.onRequestPermissionsResult(
                        this, this.window.decorView, requestCode,
                        permissions, grantResults, applicationConfig?.appName
                    )
            }
            if (permissionGranted) {
                this.lifecycleHook!!.onAttach(this)
                handleIntent()
            } else {
                this.finish()
                gotoHomeActivity()
            }
        }
    }

    /**
     * TAG labels every debug log line from this activity.
     */
    companion object {
        private const val TAG = "ShareImageActivity"
    }
}
