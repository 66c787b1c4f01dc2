/*
 * Routes videos received from an outside share to the editor: any non-empty list is gathered into
 * a VideoSelection and passed to shareRouter's openEditorFromSource, and an empty list only closes
 * the screen. onCreate hands the injected collaborators, with VideoInfoProvider as loader, to
 * checkPermissionsAndInit, and onRequestPermissionsResult forwards the grant result with the same
 * objects to handlePermissionResult. The resolved list arrives through onRequestProcessVideoList,
 * which calls onScreenNeedsToClose before launching.
 */
package com.alvovan.share

import android.os.Bundle
import android.util.Log
import com.core.app.ApplicationConfig
import com.core.media.video.data.VideoSelection
import com.core.media.video.info.IVideoInfo
import dagger.hilt.android.AndroidEntryPoint
import app.intent.NavigationKt.openHome
import javax.inject.Inject
import app.launcher.ActivityUtils
import audio.AudioNavigator
import app.startup.LifecycleHook
import videoinfo.VideoInfoProvider

@AndroidEntryPoint
class ExternalVideoShareForEditActivity : Hilt_ExternalVideoShareForEditActivity() {
    companion object {
        private val TAG: String = ExternalVideoShareForEditActivity::class.java.simpleName
    }

    @Inject
    lateinit var permissionManager: LifecycleHook

    @Inject
    lateinit var fileManager: AudioNavigator

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    /**
     * The only nullable collaborator; when it is null, ?. skips opening the editor, but the screen
     * has already been closed.
     */
    @Inject
    @JvmField
    var shareRouter: ActivityUtils? = null

    @Inject
    lateinit var loader: VideoInfoProvider

    override fun onScreenNeedsToClose() {
        finish()
        openHome(this)
    }

    /**
     * Example: 1 video also takes the first branch, logging a warning and opening the editor with
     * a 1-item selection; 3 videos give a 3-item selection; 0 videos only close.
     */
    override fun onRequestProcessVideoList(videoList: List<IVideoInfo>) {
        if (videoList.isNotEmpty()) {
            Log.w(
                TAG,
                "onRequestProcessVideoList: was expecting single vide but got ${videoList.size}"
            )
            val selection = VideoSelection()
            for (videoInfo in videoList) {
                selection.add(videoInfo)
            }
            onScreenNeedsToClose()
            shareRouter?.openEditorFromSource(this, selection)
        } else {
            Log.w(
                TAG,
                "onRequestProcessVideoList: was expecting multiple videos but got ${videoList.size}"
            )
            onScreenNeedsToClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields in super.onCreate, so they must not be read before this
        // line.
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
