/*
 * Routes videos received from an outside share: one video goes to shareRouter's openAudioExtract,
 * several are gathered into a VideoSelection for openEditorFromSource, and an empty list only
 * closes the screen. onCreate gives the injected collaborators, with VideoInfoProvider as loader,
 * to checkPermissionsAndInit, and the grant result goes with the same objects to
 * handlePermissionResult. The resolved list reaches onRequestProcessVideoList, where each branch
 * calls onScreenNeedsToClose before any launch.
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
class ExternalVideoShareForExtractAudioActivity : Hilt_ExternalVideoShareForExtractAudioActivity() {

    companion object {
        private const val TAG: String = "ExternalVideoShareForDranoToActivity"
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
    lateinit var loader: VideoInfoProvider

    override fun onScreenNeedsToClose() {
        finish()
        openHome(this)
    }

    /**
     * Example: 1 video opens openAudioExtract with videoList[0]; 5 videos log a warning and open
     * the editor with a 5-item selection in list order; 0 videos only close.
     */
    override fun onRequestProcessVideoList(videoList: List<IVideoInfo>) {
        if (videoList.size == 1) {
            onScreenNeedsToClose()
            shareRouter?.openAudioExtract(this, videoList[0])
        } else if (videoList.size > 1) {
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
                "onRequestProcessVideoList: was expecting single video but got ${videoList.size}"
            )
            onScreenNeedsToClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first because Hilt injects the lateinit fields inside it.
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
