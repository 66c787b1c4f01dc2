package mock;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.core.Logger;
import app.ads4.ThumbnailLoader;

public class MockNativeAdStyleManager implements ThumbnailLoader {
    @Override
    public int getDesignIndex() {
        Logger.error("MockNativeAdStyleManager is used!!");
        // Zero style on every call; the apply calls ignore it anyway.
        return 0;
    }

    /**
     * Circular, grid and rectangular styling all behave the same here, so whichever one a caller
     * picks, the view keeps its current look.
     */
    @Override
    public void applyCircularStyle(NativeAdView nativeAdView) {
        Logger.error("MockNativeAdStyleManager is used!!");
    }

    @Override
    public void applyGridStyle(NativeAdView nativeAdView) {
        Logger.error("MockNativeAdStyleManager is used!!");
    }

    @Override
    public void applyRectangularStyle(NativeAdView nativeAdView) {
        Logger.error("MockNativeAdStyleManager is used!!");
    }
}
