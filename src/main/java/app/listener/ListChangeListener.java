/*
 * Single callback that receives both the previous and the new tab lists when they change.
 */
package app.listener;

import java.util.List;

public interface ListChangeListener {
    void onListsChanged(List oldTabs, List newTabs);
}
