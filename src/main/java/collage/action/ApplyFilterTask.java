/*
 * Applies a GPUImage filter group to a collage piece's bitmap as a piece task, either
 * synchronously through execute or in the background through runAsync. runAsync submits the
 * filtering to the given executor. When that work ends, it posts the completion callback to the
 * main looper, so the callback runs on the main thread whether or not a filter was applied. The
 * task's order comes from the editor session it was built with.
 */
package collage.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import app.collage.EditorSession;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.solreno.gpuimage.GPUImageFilterGroup;

import app.piece.CollagePiece;

import java.util.concurrent.ExecutorService;

public class ApplyFilterTask extends PieceTaskBase {

    public final GPUImageFilterGroup filter;

    public ApplyFilterTask(EditorSession piece, GPUImageFilterGroup filter) {
        super(piece);
        this.filter = filter;
    }

    /**
     * Invokes the callback directly; the runnable posted to the main looper calls it.
     */
    public static void runCallback(PieceTask.Callback callback){
        callback.onComplete();
    }

    @Override
    public void runAsync(
            Context context,
            LifecycleOwner owner,
            CollagePiece drawable,
            ExecutorService executor,
            Callback callback
    ) {
        // The handler is created on the calling thread but bound to the main looper, so posting
        // from the executor thread delivers the callback on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.submit(() -> applyFilterTo(drawable, context, handler, callback));
    }

    private void applyFilterTo(
            CollagePiece drawable,
            Context context,
            Handler handler,
            Callback callback
    ) {
        Drawable d = drawable.getDrawable();

        // Non-bitmap drawables are skipped, but the callback below is still posted.
        if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            GPUImage filterRenderer = new GPUImage(context.getApplicationContext());
            filterRenderer.setFilter(filter);
            Bitmap filteredBitmap = filterRenderer.getBitmapWithFilterApplied(bitmap);

            drawable.setDrawable(new BitmapDrawable(context.getResources(), filteredBitmap));
        }

        // The callback is posted after the drawable swap, so it runs once the filtered drawable is
        // in place.
        handler.post(() -> runCallback(callback));
    }

    @Override
    public void execute(Context context, LifecycleOwner owner, CollagePiece scale) {
        // The filtering matches the background path but runs on the calling thread and has no
        // callback.
        Drawable d = scale.getDrawable();

        if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();

            GPUImage filterRenderer = new GPUImage(context.getApplicationContext());
            filterRenderer.setFilter(filter);
            Bitmap filteredBitmap = filterRenderer.getBitmapWithFilterApplied(bitmap);

            scale.setDrawable(new BitmapDrawable(context.getResources(), filteredBitmap));
        }
    }
}
