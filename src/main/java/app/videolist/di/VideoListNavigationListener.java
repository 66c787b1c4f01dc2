/*
 * Navigation bar listener that delegates to VideoListActivity.handleNavigationItemSelected with
 * the captured activity. It returns that handler's boolean, which NavigationBarView uses to decide
 * whether to show the item as selected.
 */
package app.videolist.di;

import android.view.MenuItem;

import com.alvovan.videokit.videolist.VideoListActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Navigation Listener
 */


public final class VideoListNavigationListener implements NavigationBarView.OnItemSelectedListener {
    
    public final VideoListActivity activity;
    
    public VideoListNavigationListener(VideoListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return VideoListActivity.handleNavigationItemSelected(activity, item);
    }
}
