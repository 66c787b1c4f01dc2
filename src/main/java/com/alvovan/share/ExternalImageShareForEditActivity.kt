/*
 * Routes images received from an outside share: a single image goes to openImageEditor, several
 * are gathered into an ImageSelection for shareRouter's openSlideshow, and an empty list only
 * closes the screen. onCreate hands the injected collaborators to checkPermissionsAndInit, and the
 * grant result is forwarded with the same objects to handlePermissionResult. The resolved list
 * then arrives through onRequestProcessImageList, and each of its branches calls
 * onScreenNeedsToClose before any launch.
 */
package com.alvovan.share

import android.os.Bundle
import android.util.Log
import com.core.app.ApplicationConfig
import com.core.media.image.info.IImageInfo
import com.core.media.image.info.ImageSelection
import app.metadata.AVInfoProvider
import dagger.hilt.android.AndroidEntryPoint
import app.intent.NavigationKt.openHome
import app.intent.NavigationKt.openImageEditor
import javax.inject.Inject
import app.launcher.ActivityUtils
import audio.AudioNavigator
import app.startup.LifecycleHook

@AndroidEntryPoint
class ExternalImageShareForEditActivity : Hilt_ExternalImageShareForEditActivity() {

    companion object {
        private val TAG: String = ExternalImageShareForEditActivity::class.java.simpleName
    }

    @Inject
    lateinit var permissionManager: LifecycleHook

    @Inject
    lateinit var fileManager: AudioNavigator

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    @JvmField
    var shareRouter: ActivityUtils? = null

    @Inject
    lateinit var loader: AVInfoProvider

    /**
     * finish() only schedules removal, so this stays a usable Context for openHome and for the
     * launch the caller makes right after.
     */
    override fun onScreenNeedsToClose() {
        finish()
        openHome(this)
    }

    /**
     * Example: 3 images log a warning, become a 3-item selection in list order and open the
     * slideshow; 0 images log and close with nothing else opened.
     */
    override fun onRequestProcessImageList(imageList: List<IImageInfo>) {
        if (imageList.size == 1) {
            onScreenNeedsToClose()
            openImageEditor(this, imageList[0])
        } else {
            if (imageList.size > 1) {
                Log.w(
                    TAG,
                    "onRequestProcessVideoList: was expecting single image but got ${imageList.size}"
                )
                val selection = ImageSelection()
                for (imageInfo in imageList) {
                    selection.add(imageInfo)
                }
                onScreenNeedsToClose()
                shareRouter?.openSlideshow(this, selection)
            } else {
                Log.w(
                    TAG,
                    "onRequestProcessVideoList: was expecting single video but got ${imageList.size}"
                )
                onScreenNeedsToClose()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields inside super.onCreate, so the lateinit fields may only
        // be read after this call.
        super.onCreate(savedInstanceState)
        checkPermissionsAndInit(this, permissionManager, fileManager, applicationConfig, loader)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(
            this,
            requestCode,
            permissions,
            grantResults,
            permissionManager,
            fileManager,
            applicationConfig,
            loader
        )
    }
}
