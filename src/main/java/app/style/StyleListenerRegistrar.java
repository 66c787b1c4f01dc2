/*
 * Declares one callback that receives a StyleTransferViewModel.Style.
 */
package app.style;

public interface StyleListenerRegistrar {
    void setStyleListener(StyleTransferViewModel.Style style);
}
