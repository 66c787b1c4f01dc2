package crop;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public class EdgePairCropHandler extends CropHandler {
    public EdgePairCropHandler(CropEdge startEdge, CropEdge endEdge) {
        super(startEdge, endEdge);
    }

    @Override
    public void applyCrop(float x, float y, float aspectRatio, @Nullable Rect rect, float snapRadius) {
        // The first edge follows the touch and the second is derived from aspectRatio. If the derived
        // edge reaches the bounds, it is snapped and the first edge is recomputed.
        EdgePair edges = orderEdges(x, y, aspectRatio);
        CropEdge followingEdge = edges.first;
        CropEdge derivedEdge = edges.second;
        followingEdge.clampToRect(x, y, rect, snapRadius, aspectRatio);
        derivedEdge.updateFromOpposite(aspectRatio);
        if (derivedEdge.isNearEdge(rect, snapRadius)) {
            derivedEdge.snapToRect(rect);
            followingEdge.updateFromOpposite(aspectRatio);
        }
    }
}
