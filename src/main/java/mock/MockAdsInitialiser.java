package mock;

import android.app.Activity;

import app.core.Logger;
import app.startup.ActivityInitializer;

public class MockAdsInitialiser implements ActivityInitializer {
    @Override
    public void initialise(Activity activity) {
        Logger.error("MockAdsInitialiser is used!!");
    }
}
