package com.alvovan.share

import android.os.Bundle
import com.core.app.ApplicationConfig
import com.core.media.video.data.VideoSelection
import com.core.media.video.info.IVideoInfo
import app.intent.NavigationKt.openHome
import app.launcher.ActivityUtils
import audio.AudioNavigator
import app.startup.LifecycleHook
import videoinfo.VideoInfoProvider

/**
 * Receives videos shared from other apps and grabs frames from one; several open the editor.
 * Its fields are set by {@link app.intent.FrameGrabShareBinder}.
 */
class ExternalVideoShareForFrameGrabActivity : Hilt_ExternalVideoShareForFrameGrabActivity() {

    lateinit var permissionManager: LifecycleHook
    lateinit var fileManager: AudioNavigator
    lateinit var applicationConfig: ApplicationConfig
    lateinit var videoLoader: VideoInfoProvider
    @JvmField
    var shareRouter: ActivityUtils? = null

    override fun onScreenNeedsToClose() {
        // Finishing first keeps this screen off the back stack, and home takes its place.
        finish()
        openHome(this)
    }

    override fun onRequestProcessVideoList(videoList: List<IVideoInfo>) {
        // Home is opened first, so whatever opens next sits above it.
        onScreenNeedsToClose()
        // nothing arrived: the user lands on home
        if (videoList.size == 1) {
            // A single video goes to the frame grabber. If shareRouter is null, only home remains.
            shareRouter?.openFrameGrabber(this, videoList[0])
        } else if (videoList.size > 1) {
            // Several videos go into one selection, in arrival order, for the editor.
            val selection = VideoSelection()
            for (videoInfo in videoList) {
                selection.add(videoInfo)
            }
            shareRouter?.openEditorFromSource(this, selection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The video loader takes the image loader's place here, and is likewise set by injection
        // before this runs.
        checkPermissionsAndInit(this, permissionManager, fileManager, applicationConfig, videoLoader)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(this, requestCode, permissions, grantResults, permissionManager, fileManager, applicationConfig, videoLoader)
    }
}
