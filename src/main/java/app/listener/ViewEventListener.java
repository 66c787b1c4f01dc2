/*
 * Item click callback that receives the view, its position and a selected flag, and returns a
 * boolean result.
 */
package app.listener;

import android.view.View;

public interface ViewEventListener {
    boolean onItemClick(View view, int position, boolean selected);

}
