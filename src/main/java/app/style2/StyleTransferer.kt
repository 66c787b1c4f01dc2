package app.style2

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import transfer.TransferProcess
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Runs the two style transfer models (style prediction: 256x256 style image to a style vector;
 * transfer: 384x384 content image plus the style vector to the styled image) from the app's
 * assets. The models are loaded on the given scope; when they cannot be loaded the listener gets
 * onError and no process ever styles. The TFLite runtime is not on this build's classpath
 * (org.tensorflow:tensorflow-lite), so loaded models are reported as not runnable.
 */
class StyleTransferer(
    private val context: Context,
    private val scope: CoroutineScope,
    private val listener: StyleResultListener
) {
    interface StyleResultListener {
        fun onReady()
        fun onError(error: String)
        fun onStyledFrame(bitmap: Bitmap, timestamp: Long)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var predictModel: ByteBuffer? = null
    private var transferModel: ByteBuffer? = null
    /**
     * Volatile so a release() on one thread is seen by the check that runs on the main thread.
     */
    @Volatile private var released = false

    init {
        // Loading starts during construction, so onError can arrive before the caller finishes
        // setting up. It is always posted to the main thread.
        scope.launch { loadModels() }
    }

    private fun loadModels() {
        try {
            predictModel = loadAsset(PREDICT_MODEL)
            transferModel = loadAsset(TRANSFER_MODEL)
            // Reported even when both assets load. onReady is therefore never called, and every
            // process ends in onError.
            postError("no TFLite runtime to run $PREDICT_MODEL")
        } catch (e: IOException) {
            postError("cannot load style models: $e")
        }
    }

    private fun loadAsset(name: String): ByteBuffer {
        context.assets.open(name).use { input ->
            val bytes = input.readBytes()
            // A direct buffer in native order, rewound so reads start at position 0. For example,
            // a 1000-byte asset gives capacity 1000 and position 0.
            return ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes)
                .also { it.rewind() }
        }
    }

    private fun postError(message: String) {
        Logger.logWarn("StyleTransferer", message)
        // Checked at delivery time, so an error posted before release() but delivered after it is
        // dropped.
        mainHandler.post { if (!released) listener.onError(message) }
    }

    fun getStyleSize(): Int = STYLE_SIZE

    fun createProcess(content: Bitmap): TransferProcess = TransferProcess(content, CONTENT_SIZE)

    /** Styles the process's content with the style image; without runnable models this fails. */
    fun setStyleImage(process: TransferProcess, style: Bitmap) {
        // Set before the model check, so a process that fails still holds its style bitmap and
        // start time.
        process.styleBitmap = style
        process.startTime = System.currentTimeMillis()
        if (predictModel == null || transferModel == null) {
            postError("style models not loaded")
            return
        }
        postError("no TFLite runtime to run $TRANSFER_MODEL")
    }

    fun release() {
        released = true
        predictModel = null
        transferModel = null
    }

    companion object {
        const val STYLE_SIZE = 256
        const val CONTENT_SIZE = 384
        const val PREDICT_MODEL = "style_predict.tflite"
        const val TRANSFER_MODEL = "style_transfer.tflite"
    }
}
