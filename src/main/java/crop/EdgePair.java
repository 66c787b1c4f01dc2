/*
 * Mutable pair of crop sides, either of which may be null, reordered in place by
 * CropHandler.orderEdges.
 */
package crop;

import androidx.annotation.Nullable;

public class EdgePair {
    @Nullable
    public CropEdge first;
    @Nullable
    public CropEdge second;

    public EdgePair(@Nullable CropEdge cropEdge, @Nullable CropEdge cropEdge2) {
        this.first = cropEdge;
        this.second = cropEdge2;
    }
}
