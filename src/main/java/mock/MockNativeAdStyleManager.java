package mock;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.core.Logger;
import nativead.ThumbnailLoader;

public class MockNativeAdStyleManager implements ThumbnailLoader {
    @Override
    public int getStyle() {
        Logger.error("MockNativeAdStyleManager is used!!");
        // Zero style on every call; applyStyle ignores it anyway.
        return 0;
    }

    @Override
    public void applyStyle(NativeAdView nativeAdView) {
        // The view is not changed by this or the bind calls.
        Logger.error("MockNativeAdStyleManager is used!!");
    }

    @Override
    public void bindView(NativeAdView nativeAdView) {
        Logger.error("MockNativeAdStyleManager is used!!");
    }

    @Override
    public void unbindView(NativeAdView nativeAdView) {
        Logger.error("MockNativeAdStyleManager is used!!");
    }
}
