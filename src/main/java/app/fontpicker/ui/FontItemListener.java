/*
 * Requests raised for a font at a list position: premium or download.
 */
package app.fontpicker.ui;

import com.peldalio.PeldaLioInfo;

public interface FontItemListener {
    void onPremiumRequested(PeldaLioInfo fontInfo, int position);
    void startDownload(PeldaLioInfo font, int position);
}
