/*
 * Callback that receives the view that was clicked.
 */
package app.ui5;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
