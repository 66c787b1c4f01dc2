/*
 * Sets the image described by an IImageInfo as the device wallpaper, optionally after a
 * non-cancelable Yes/No dialog whose Yes button calls applyWallpaper. Decoding and setBitmap run
 * in a background task, and toasts are posted on the main dispatcher. The task is kept in a field
 * so that a lifecycle observer added at construction can cancel it when the owner is destroyed.
 */
package com.core.media.image.util

import android.app.WallpaperManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dialog.AlertBuilder
import app.bitmap2.BitmapReaderBuilder
import app.core.Logger
import app.core.StringIds
import app.util.PixelUtils
import coroutines.CoroutineTask
import coroutines.DispatcherSet
import coroutines.createScope
import coroutines.launchTask
import coroutines.switchContext
import com.core.media.image.info.IImageInfo
import java.io.IOException

class WallpaperManagerUtil constructor(
    private val context: Context, private val lifecycleOwner: LifecycleOwner,
    private val imageInfo: IImageInfo,
) {

    /**
     * The most recently launched task; each call to applyWallpaper replaces it, and it stays null
     * until the first call.
     */
    private var job: CoroutineTask? = null

    init {
        // Only a task that is still running at destroy is cancelled; a finished task is left
        // alone.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                job?.let {
                    if (it.isRunning) {
                        it.cancel()
                    }
                }
            }
        })
    }

    // Loads the image scaled to the larger screen side, sets it as wallpaper and reports the result.
    fun applyWallpaper() {
        job = createScope(DispatcherSet.background).launchTask {
            // The maximum size is the longer screen side, for example 2400 for a 1080 by 2400
            // screen.
            var frameBitmap = BitmapReaderBuilder(context).setImageInfo(imageInfo).setMaxSize(
                maxOf(PixelUtils.getScreenWidth(), PixelUtils.getScreenHeight())
            ).build().getBitmap()
            // A failed decode ends the task without showing any toast.
            if (frameBitmap == null) return@launchTask
            val wallpaperManager = WallpaperManager.getInstance(context)
            try {
                // Toasts need the main thread, while setBitmap itself stays on the background
                // dispatcher.
                switchContext(DispatcherSet.main) {
                    Toast.makeText(context, "Setting wallpaper...", Toast.LENGTH_LONG).show()
                }
                wallpaperManager.setBitmap(frameBitmap)
                switchContext(DispatcherSet.main) {
                    Toast.makeText(
                        context, "Wallpaper updated successfully!", Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: IOException) {
                switchContext(DispatcherSet.main) {
                    Toast.makeText(context, "IO Error occurred!", Toast.LENGTH_LONG).show()
                }
            }
            // This line is reached after both the success branch and the IOException branch.
            frameBitmap.recycle()
        }
    }

    fun showConfirmDialog() {
        Logger.debug("WallpaperManagerUtil.updateWallpaper")
        val builder = AlertBuilder(context)
        builder.setMessage(
            context.getString(StringIds.SET_AS_WALLPAPER_CONFIRMATION)
        ).setCancelable(false).setPositiveButton(
            context.getString(StringIds.YES)
        ) { dialog, _ ->
            dialog.dismiss()
            applyWallpaper()
        }.setNegativeButton(
            context.getString(StringIds.NO)
        ) { dialog, _ ->
            dialog.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }
}
