package app.watermark;

/**
 * Receives the watermark dialog's taps: one callback per button.
 */
public interface WatermarkDialogListener {

    void onSubscribeClick();

    void onWatchAdClick();

}
