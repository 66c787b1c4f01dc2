/*
 * Forwards view clicks to the static EmptyVideoListActivity.handleViewClick. It passes along both
 * the activity captured at construction and the clicked view.
 */
package app.videolist.di;

import android.view.View;

import com.alvovan.videokit.videolist.EmptyVideoListActivity;

/**
 * Click Listener
 */

public final class EmptyVideoListClickListener implements View.OnClickListener {
    
    public final EmptyVideoListActivity activity;
    
    public EmptyVideoListClickListener(EmptyVideoListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // Passing the view lets the single static handler tell which view was clicked.
        EmptyVideoListActivity.handleViewClick(activity, view);
    }
}
