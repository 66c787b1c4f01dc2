package transfer

import android.graphics.Bitmap

/**
 * One styling job: the content image scaled to the transfer model's input size, and the last
 * style applied to it.
 */
class TransferProcess(val content: Bitmap, val contentSize: Int) {
    /**
     * Square: both sides are contentSize whatever the content's aspect ratio, with filtering on.
     */
    val scaledContent: Bitmap = Bitmap.createScaledBitmap(content, contentSize, contentSize, true)
    var styleBitmap: Bitmap? = null
    var startTime: Long = 0L
}
