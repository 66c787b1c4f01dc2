package crop;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public class EdgePairCropHandler extends CropHandler {
    public EdgePairCropHandler(CropEdge cropEdge, CropEdge cropEdge2) {
        super(cropEdge, cropEdge2);
    }

    @Override
    public void applyCrop(float f, float f2, float f3, @Nullable Rect rect, float f4) {
        // The first edge follows the touch and the second is derived from ratio f3. If the derived
        // edge reaches the bounds, it is snapped and the first edge is recomputed.
        EdgePair orderEdges = orderEdges(f, f2, f3);
        CropEdge cropEdge = orderEdges.first;
        CropEdge cropEdge2 = orderEdges.second;
        cropEdge.clampToRect(f, f2, rect, f4, f3);
        cropEdge2.updateFromOpposite(f3);
        if (cropEdge2.isNearEdge(rect, f4)) {
            cropEdge2.snapToRect(rect);
            cropEdge.updateFromOpposite(f3);
        }
    }
}
