/*
 * Runs a GPUImage filter group over one collage piece's bitmap on the calling thread, then swaps
 * the piece's drawable for the filtered result. The piece is chosen by its position in the
 * controller's piece list, not by an id.
 */
package collage.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.collage.CollageEditorContract;

import com.telvivo.view.CollageController;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.solreno.gpuimage.GPUImageFilterGroup;

import app.piece.CollagePiece;

import java.util.List;

public class ApplyFilterAction extends ActionBase {

    /**
     * Position in the list returned by getICollagePieces.
     */
    public final int index;
    public final GPUImageFilterGroup filter;

    public ApplyFilterAction(CollageEditorContract session, int index, GPUImageFilterGroup filter) {
        super(session);
        this.index = index;
        this.filter = filter;
    }

    @Override
    public void apply(Context context, CollageController controller) {
        List<CollagePiece> pieces = controller.getICollagePieces();
        // A null list or an index at or past the end turns the action into a silent no-op; for
        // example, index 3 with 3 pieces returns here.
        if (pieces == null || pieces.size() <= index) return;

        CollagePiece piece = pieces.get(index);
        Drawable d = piece.getDrawable();

        // Only bitmap-backed drawables are filtered, and any other drawable leaves the piece
        // unchanged.
        if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();

            // A new renderer is built on the application context for each call.
            GPUImage filterRenderer = new GPUImage(context.getApplicationContext());
            filterRenderer.setFilter(filter);
            Bitmap filteredBitmap = filterRenderer.getBitmapWithFilterApplied(bitmap);

            // Replace drawable only
            piece.setDrawable(new BitmapDrawable(context.getResources(), filteredBitmap));
        }
    }
}
