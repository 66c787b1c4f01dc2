/*
 * Font item click contract; the adapter sets its FontItemListener before each reported click.
 */
package app.fontpicker.ui;

import androidx.fragment.app.FragmentActivity;

import com.peldalio.PeldaLioInfo;

public interface FontClickHandler {
    void onItemClick(FragmentActivity activity, PeldaLioInfo font, int position);
    void setItemListener(FontItemListener listener);
}
