package com.alvovan.share

import android.os.Bundle
import com.core.app.ApplicationConfig
import com.core.media.image.info.IImageInfo
import app.intent.NavigationKt.openCollage
import app.intent.NavigationKt.openHome
import app.launcher.ActivityUtils
import app.metadata.AVInfoProvider
import app.startup.LifecycleHook
import audio.AudioNavigator

/**
 * Receives images shared from other apps and puts them in a collage.
 * Its fields are set by {@link app.intent.CollageShareBinder}.
 */
class ExternalImageShareForCollageActivity : Hilt_ExternalImageShareForCollageActivity() {

    lateinit var permissionManager: LifecycleHook
    lateinit var fileManager: AudioNavigator
    lateinit var applicationConfig: ApplicationConfig
    lateinit var imageLoader: AVInfoProvider
    @JvmField
    var shareRouter: ActivityUtils? = null

    override fun onScreenNeedsToClose() {
        // Finishing first keeps this screen off the back stack. Home then opens in its place.
        finish()
        openHome(this)
    }

    override fun onRequestProcessImageList(imageList: List<IImageInfo>) {
        // Home is opened before the collage, so the collage lands on top of home and back returns
        // there.
        onScreenNeedsToClose()
        // nothing arrived: the user lands on home
        if (imageList.isNotEmpty()) {
            openCollage(this, imageList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both this and the permission result pass the same four fields, which injection sets
        // before the body of onCreate.
        checkPermissionsAndInit(this, permissionManager, fileManager, applicationConfig, imageLoader)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(this, requestCode, permissions, grantResults, permissionManager, fileManager, applicationConfig, imageLoader)
    }
}
