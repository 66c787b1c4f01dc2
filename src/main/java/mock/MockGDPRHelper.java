package mock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import app.core.Logger;
import app.gdpr.consent.GdprConsentHost;

public class MockGDPRHelper  implements GdprConsentHost {
    @Override
    public void dismissForm() {
        Logger.error("MockGDPRHelper is used!!");
    }

    @Override
    public LiveData getConsentState() {
        Logger.error("MockGDPRHelper is used!!");
        // Null, not a LiveData holding a state, so observers need a null check first.
        return null;
    }

    @Override
    public void showConsentForm(AppCompatActivity activity) {
        Logger.error("MockGDPRHelper is used!!");
    }
}
