/*
 * Holds the native-ad style arrays, each built lazily from its factory on first access and then
 * reused by this instance. The grid is a two-row table whose rows are the default rectangular and
 * non-rounded arrays, so forcing the grid also forces those two lazies. The index methods do no
 * range checks and throw ArrayIndexOutOfBoundsException outside 0 to 3.
 */
package app.ads4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NativeAdStyles {

    public final Lazy rectangularStyles = LazyKt.lazy(RectangularStyleFactory.INSTANCE);

    public final Lazy circularStyles = LazyKt.lazy(CircularStyleFactory.INSTANCE);

    public final Lazy defaultRectangularStyles = LazyKt.lazy(DefaultRectangularStyleFactory.INSTANCE);

    public final Lazy nonRoundedStyles = LazyKt.lazy(NonRoundedStyleFactory.INSTANCE);

    /**
     * This needs a new inner instance rather than a shared singleton, because the factory reads
     * the other lazies of this object.
     */
    public final Lazy styleGrid = LazyKt.lazy(new StyleGridFactory());

    public final NativeAdStyle getRectangularStyle(int designIndex) {
        return getRectangularStyles()[designIndex];
    }

    public final NativeAdStyle[] getRectangularStyles() {
        return (NativeAdStyle[]) this.rectangularStyles.getValue();
    }

    public final NativeAdStyle getCircularStyle(int designIndex) {
        return getCircularStyles()[designIndex];
    }

    public final NativeAdStyle[] getCircularStyles() {
        return (NativeAdStyle[]) this.circularStyles.getValue();
    }

    public final NativeAdStyle[] getDefaultRectangularStyles() {
        return (NativeAdStyle[]) this.defaultRectangularStyles.getValue();
    }

    public final NativeAdStyle[] getNonRoundedStyles() {
        return (NativeAdStyle[]) this.nonRoundedStyles.getValue();
    }

    public final NativeAdStyle[][] getStyleGrid() {
        return (NativeAdStyle[][]) this.styleGrid.getValue();
    }

    public final NativeAdStyle getStyleFromGrid(int designIndex, int roundedIndex) {
        // Example: getStyleFromGrid(1, 2) returns the third non-rounded style.
        return getStyleGrid()[designIndex][roundedIndex];
    }

    final class StyleGridFactory extends Lambda<NativeAdStyle[][]> implements Function0<NativeAdStyle[][]> {
        StyleGridFactory() {
            super(0);
        }

        @Override
        public final NativeAdStyle[][] invoke() {
            // The rows are the same array objects the getters return, so changing a grid entry
            // changes those arrays too.
            return new NativeAdStyle[][]{NativeAdStyles.this.getDefaultRectangularStyles(), NativeAdStyles.this.getNonRoundedStyles()};
        }
    }
}
