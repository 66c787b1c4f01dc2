package app.style2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import app.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import app.core.Logger
import com.bumptech.glide.request.target.CustomTarget
import transfer.TransferProcess
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.Executors

class StyleTransferManager(val context: Context, val lifecycleOwner: LifecycleOwner): StyleTransferer.StyleResultListener{
    private val loadingState = SingleLiveEvent<Boolean>()
    private val styledBitmapState = MutableLiveData<Bitmap>()
    private var inputImage: Bitmap? = null

    /**
     * One thread backs the scope, so work launched on it never runs concurrently.
     */
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    private val transferer = StyleTransferer(context, scope, this)

    // This LiveData will keep track of the styling state in progress.
    private val processingState = MutableLiveData(false)

    fun getProcessingState(): LiveData<Boolean> {
        return processingState
    }

    fun getStyledBitmapState(): LiveData<Bitmap> {
        return styledBitmapState
    }
    private var styleJob: TransferProcess? = null

    override fun onReady() {
        loadingState.value = true

        // Start the transfer process if an input image was set before the transferer was ready.
        if (styleJob == null && inputImage != null) {
            styleJob = transferer.createProcess(inputImage!!)
        }
    }

    override fun onError(error: String) {
        Logger.logError("StyleTransferManager", "onError: $error")
    }

    override fun onStyledFrame(bitmap: Bitmap, timestamp: Long) {
        // Assigning value requires the main thread, so this callback must arrive there.
        styledBitmapState.value = bitmap
        processingState.value = false
    }

    fun release() {
        transferer.release()
    }

    fun applyStyle(styleAssetPath: String) {
        try {
            Logger.logDebug("StyleTransferManager", "getStyledImage...")
            // postValue is used since applyStyle may be called off the main thread; the value
            // lands on the main thread later.
            // With no process yet, nothing is styled, so processing is not shown: only
            // onStyledFrame would reset it.
            processingState.postValue(styleJob != null)
            styleJob?.let{
                // Load the style image into a bitmap
                Glide.with(context)
                    .asBitmap()
                    .load(styleAssetPath)
                    .override(transferer.getStyleSize())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            styleBitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The style is applied on the single-thread scope, so style updates
                            // for this manager run one at a time and in order.
                            scope.launch {
                                transferer.setStyleImage(
                                    styleJob!!, styleBitmap
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Nothing is held that needs clearing.
                        }
                    })
            }
        } catch (e: Exception) {
            Logger.logError("StyleTransferManager", "getStyledImage: $e")
        }
    }


    fun setInputImage(bmp: Bitmap) {
        Logger.logDebug("StyleTransferManager", "setInputImage: ")
        inputImage = bmp
        // loadingState doubles as the readiness flag: onReady sets it true, so a process is
        // created here only once the transferer is ready; an earlier image is picked up by onReady
        // instead.
        if (loadingState.value == true)
            // Each new image replaces styleJob, so later styles apply to the newest image.
            styleJob = transferer.createProcess(bmp)
    }
}
