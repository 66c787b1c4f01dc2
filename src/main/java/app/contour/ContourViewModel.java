/*
 * Keeps the contour and shadow settings for a screen as observable live data, which can be
 * restored from a saved bundle. The contour config is the main record. Its color and stroke width
 * are also copied into their own int and float live data. The setters change the current config in
 * place, post it again and then update the matching copy.
 */
package app.contour;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalrilix.contour.ContourConfig;
import com.jalrilix.contour.ShadowConfig;

public class ContourViewModel extends ViewModel {
    public MutableLiveData contourLiveData = new MutableLiveData();
    public MutableLiveData shadowLiveData = new MutableLiveData();

    // Mirror the contour config's int and float values
    public MutableLiveData contourIntLiveData = new MutableLiveData();
    public MutableLiveData contourFloatLiveData = new MutableLiveData();

    public MutableLiveData contourExtraLiveData = new MutableLiveData();


    public ContourViewModel() {
    }

    /**
     * A null bundle, or one without a given key, leaves the matching live data unchanged.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("contourConfig")) {
                contourLiveData.setValue((ContourConfig) savedInstanceState.getParcelable("contourConfig"));

                ContourConfig contourConfig = (ContourConfig) contourLiveData.getValue();

                // The config must be read back from the live data right after p; a null
                // config in the bundle is skipped here.
                if (contourConfig != null) {
                    contourIntLiveData.setValue(contourConfig.getColor());
                    contourFloatLiveData.setValue(contourConfig.getStrokeWidth());
                }
            }

            if (savedInstanceState.containsKey("shadowConfig")) {
                shadowLiveData.setValue((ShadowConfig) savedInstanceState.getParcelable("shadowConfig"));
            }
        }
    }

    public void saveState(Bundle outState) {
        // Writes the contour config under the same key that restoreState reads back.
        outState.putParcelable("contourConfig", (Parcelable) contourLiveData.getValue());
    }

    public void setContourIntValue(int contourIntValue) {
        // A config must already be in the live data, from restoreState or an earlier set, or
        // setColor throws a NullPointerException.
        ContourConfig contourConfig = (ContourConfig) contourLiveData.getValue();
        contourConfig.setColor(contourIntValue);

        // The same changed object is posted again so observers are notified. postValue delivers it
        // later on the main thread, while the setValue call below updates the int copy at once.
        contourLiveData.postValue(contourConfig);
        contourIntLiveData.setValue(contourIntValue);
    }

    public void setContourFloatValue(float contourFloatValue) {
        ContourConfig contourConfig = (ContourConfig) contourLiveData.getValue();
        contourConfig.setStrokeWidth(contourFloatValue);

        contourLiveData.postValue(contourConfig);
        contourFloatLiveData.setValue(contourFloatValue);
    }

    public void setShadowConfig(ShadowConfig shadowConfig) {
        // postValue can be called from any thread, and observers get the new config on a later
        // main-thread pass.
        shadowLiveData.postValue(shadowConfig);
    }
}
