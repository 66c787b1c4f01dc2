/*
 * Single-method callback handed a RecyclerView view holder through onHolderChanged.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderListener {
    void onHolderChanged(RecyclerView.ViewHolder holder);
}
