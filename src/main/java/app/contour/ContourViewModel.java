package app.contour;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.p0_2;

import com.jalrilix.contour.ContourConfig;
import com.jalrilix.contour.ShadowConfig;

public class ContourViewModel extends p0_2 {
    public a0_2 contourLiveData = new a0_2();
    public a0_2 shadowLiveData = new a0_2();

    // Mirror the contour config's int and float values
    public a0_2 contourIntLiveData = new a0_2();
    public a0_2 contourFloatLiveData = new a0_2();

    public a0_2 contourExtraLiveData = new a0_2();


    public ContourViewModel() {
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("contourConfig")) {
                contourLiveData.p((ContourConfig) savedInstanceState.getParcelable("contourConfig"));

                ContourConfig contourConfig = (ContourConfig) contourLiveData.e();

                // The config must be read back from the live data right after p, because a null
                // config in the bundle would throw here.
                contourIntLiveData.p(contourConfig.getIntValue());
                contourFloatLiveData.p(contourConfig.getFloatValue());
            }

            if (savedInstanceState.containsKey("shadowConfig")) {
                shadowLiveData.p((ShadowConfig) savedInstanceState.getParcelable("shadowConfig"));
            }
        }
    }

    public void saveState(Bundle outState) {
        // Only the contour config is saved, so a shadow config is not kept between save and
        // restore.
        outState.putParcelable("contourConfig", (Parcelable) contourLiveData.e());
    }

    public void setContourIntValue(int contourIntValue) {
        // The config is changed in place, so a config must already be set or this throws
        // NullPointerException.
        ContourConfig contourConfig = (ContourConfig) contourLiveData.e();
        contourConfig.setIntValue(contourIntValue);

        // m is called with the same instance again, so observers get notified even though the
        // reference has not changed.
        contourLiveData.m(contourConfig);
        contourIntLiveData.p(contourIntValue);
    }

    public void setContourFloatValue(float contourFloatValue) {
        ContourConfig contourConfig = (ContourConfig) contourLiveData.e();
        contourConfig.setFloatValue(contourFloatValue);

        contourLiveData.m(contourConfig);
        contourFloatLiveData.p(contourFloatValue);
    }

    public void setShadowConfig(ShadowConfig shadowConfig) {
        shadowLiveData.m(shadowConfig);
    }
}
