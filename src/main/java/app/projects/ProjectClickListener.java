/*
 * Forwards each click to VideoEditorProjectSelectionActivity.onViewClicked, passing the activity
 * captured at construction along with the clicked view. One instance can therefore serve several
 * views.
 */
package app.projects;

import android.view.View;

import com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity;

public final class ProjectClickListener implements View.OnClickListener {

    public final VideoEditorProjectSelectionActivity activity;

    public ProjectClickListener(VideoEditorProjectSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoEditorProjectSelectionActivity.onViewClicked(this.activity, v);
    }
}
