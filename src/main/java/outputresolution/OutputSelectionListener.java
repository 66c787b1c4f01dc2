/*
 * Callback for the output settings choice: onConfirm passes the selected StandardResolution and
 * FrameRate, and onDismiss passes nothing.
 */
package outputresolution;

import resolution.StandardResolution;

public interface OutputSelectionListener {
    void onDismiss();

    void onConfirm(StandardResolution res, FrameRate fps);
}
