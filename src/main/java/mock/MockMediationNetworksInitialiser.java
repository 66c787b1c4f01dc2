package mock;

import android.app.Activity;

import app.core.Logger;
import app.startup.ActivityListener;

public class MockMediationNetworksInitialiser implements ActivityListener {
    @Override
    public void onActivity(Activity activity) {
        Logger.error("MockMediationNetworksInitialiser is used!!");
    }
}
