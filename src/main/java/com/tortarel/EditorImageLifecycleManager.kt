package com.tortarel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.Resolution
import com.core.media.image.info.IImageInfo
import com.core.media.image.info.ImageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.Logger
import persist.Persistable
import rating.DirectoryConfig
import app.util.PixelUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Handles the image being edited: loads it, keeps its current Bitmap and saves
 * edited versions of it to disk.
 */
class EditorImageLifecycleManager(
    private val context: Context
): Persistable {
    // Reference to the current image
    private var currentImageInfo: IImageInfo? = null

    // Keep a reference to the original image, in case we need to query details or properties
    // from it, as the currently displayed image reference could be updated as the user modifies
    // the original image
    private var originalImage: IImageInfo? = null
    /**
     * True only when the current Bitmap was created by this class via updateWith(Bitmap);
     * Glide-loaded Bitmaps must not be recycled here.
     */
    private var shouldRecycleCurrentBitmap = false

    var currentBitmapData = MutableLiveData<Bitmap>()
    // Keep a list of the edited images' info
    private val cachedImageList = mutableListOf<IImageInfo>()

    /**
     * Lazily created and never cancelled in this class, so pending saves continue after the
     * manager is dropped.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
    // The save of the latest edit; its Bitmap is recycled only once this save is done.
    private var saveJob: Job? = null
    private val screenWidth: Int by lazy { PixelUtils.getScreenWidth() }
    private val screenHeight: Int by lazy { PixelUtils.getScreenHeight() }

    override fun getBundleName(): String = BUNDLE_NAME

    override fun restoreInstance(context: Context?, bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun saveInstance(bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    // Writes the Bitmap to the given file as WebP
    // Recycles a replaced Bitmap once the latest edit's save, which may still be writing it, is done.
    private fun recycleAfterSave(bitmap: Bitmap?) {
        val pendingSave = saveJob
        coroutineScope.launch { pendingSave?.join(); bitmap?.recycle() }
    }

    private suspend fun saveBitmapAsWebP(bitmap: Bitmap, file: File) {
        withContext(Dispatchers.IO) {
            val fOut = FileOutputStream(file)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Lossless WebP is only available from API 30; older versions fall back to
                    // WEBP at quality 100.
                    bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, fOut)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fOut)
                }

                fOut.flush()
                // The stream is closed only on the success path; an exception from compress or
                // flush leaves it open.
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Updates the image being currently managed, by replacing the data with the one given.
     * The edited image will be saved to disk.
     */
    fun updateWith(bmp: Bitmap) {
        // The file name comes from the Bitmap's hash code, so two Bitmaps with equal hash codes
        // share one file and the later save overwrites it.
        val cacheDirPath = DirectoryConfig.getInstance().getCacheDir().absolutePath
        val bitmapHashCode = bmp.hashCode()
        val file = File("$cacheDirPath/${bitmapHashCode}.webp")
        var infoBuilder = ImageInfo.Builder()
            .withId(bitmapHashCode)
            .withFilePath(file)
            .withResolution(Resolution(bmp.width, bmp.height))

        // Edited images keep the original's mime type, name, tag and modified date so they still
        // describe the same picture.
        if (null != originalImage) {
            infoBuilder = infoBuilder
                .withMimeType(originalImage?.mimeType)
                .withName(originalImage?.name)
                .withTag(originalImage?.tag)
            originalImage?.dateModified?.let { infoBuilder = infoBuilder.withDateModified(it) }
        }

        val imageInfo = infoBuilder.build()
        currentImageInfo = imageInfo
        // Every edit is appended and the list is never trimmed here, so it grows by one per edit.
        cachedImageList.add(imageInfo)

        // Replace old Bitmap if needed
        val oldBitmap = currentBitmapData.value
        // The previous Bitmap is recycled only if it was an edit result; the first edit after a
        // Glide load leaves the loaded Bitmap alone.
        if (shouldRecycleCurrentBitmap) {
            Logger.logDebug(TAG, "updateWith: Recycle old bitmap")
            recycleAfterSave(oldBitmap)
        } else {
            Logger.logDebug(TAG, "updateWith: Do not recycle old bitmap")
        }
        shouldRecycleCurrentBitmap = true

        // Set the new value
        currentBitmapData.value = bmp

        // Finally, save the Bitmap to disk
        saveJob = coroutineScope.launch {
            saveBitmapAsWebP(bmp, file)
        }
    }

    fun updateWith(imageInfo: IImageInfo) {
        // Only the first image passed in becomes the original; later calls replace just the
        // current image.
        if (null == originalImage) originalImage = imageInfo
        currentImageInfo = imageInfo

        val requestOptions = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
            .format(DecodeFormat.PREFER_ARGB_8888)
            // The screen caps the loaded size and never enlarges a smaller image (Glide's default enlarges it, and the save writes the loaded size)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
        val builder: RequestBuilder<Bitmap>
        // A Uri takes precedence; the file path is used only when the info has no Uri.
        if (imageInfo.hasUri()) {
            builder = Glide.with(context)
                .applyDefaultRequestOptions(requestOptions)
                .asBitmap()
                .load(imageInfo.uri)
        } else {
            builder = Glide.with(context)
                .applyDefaultRequestOptions(requestOptions)
                .asBitmap()
                .load(imageInfo.filePath)
        }
        builder
            .into(object: CustomTarget<Bitmap>(screenWidth, screenHeight) {
                override fun onResourceReady(loadedBitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    // Here, we want to recycle the Bitmap from the LiveData instance instead of the loaded one
                    // as the loaded one returned by CustomTarget needs to not be recycled after this method call
                    val oldBitmap = currentBitmapData.value
                    if (shouldRecycleCurrentBitmap) {
                        Logger.logDebug(TAG, "onResourceReady: Recycle old bitmap")
                        recycleAfterSave(oldBitmap)
                    } else {
                        Logger.logDebug(TAG, "onResourceReady: Do not recycle old bitmap")
                    }
                    // Glide calls a target on the main thread, so the value reaches observers now,
                    // before anything can draw the recycled Bitmap.
                    currentBitmapData.value = loadedBitmap
                    // The newly loaded Bitmap belongs to Glide, so the next replacement must not
                    // recycle it.
                    shouldRecycleCurrentBitmap = false
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    Logger.logDebug(TAG, "onLoadCleared: ")
                }
            })
    }

    companion object {
        const val TAG = "EditorImageLifecycleManager"
        const val BUNDLE_NAME = "$TAG"
    }
}
