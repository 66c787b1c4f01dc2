package nortarex

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.bitmap.BitmapHolder
import kotlinx.coroutines.Dispatchers
import com.core.gpu.IGPUImageFilter
import com.solreno.gpuimage.NortaRexRenderer

class FilterRepository(
    private val bitmapHolder: BitmapHolder,
    val context: Context,
) {

    fun applyFilter(filter: IGPUImageFilter): LiveData<Bitmap?> {
        return liveData(context = Dispatchers.IO) {
            if (bitmapHolder.isBitmapUsable()) {
                // The bitmap stays locked while the renderer reads it and is unlocked only after
                // release.
                bitmapHolder.lockBitmap()

                // Unlocked also when the renderer fails (no EGL), so later thumbnails and the
                // panels that check the bitmap do not wait on it for ever.
                val filteredBitmap = try {
                    val gpuImage = NortaRexRenderer(context).apply {
                        setImage(bitmapHolder.bitmap)
                        setFilter(filter)
                    }
                    gpuImage.getFilteredBitmap().also { gpuImage.release() }
                } finally {
                    bitmapHolder.unlockBitmap()
                }

                // Nothing is emitted when filtering yields null or the bitmap is unusable, so
                // observers keep their last value.
                filteredBitmap?.let { emit(it) }
            }
        }
    }

}
