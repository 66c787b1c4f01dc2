/*
 * Wraps an item View so it can serve as a RecyclerView row holder.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(final View itemView)
    {
        super(itemView);
    }
}
