/*
 * Observes a LiveData and passes each value to ProjectListAdapter.ViewHolder.onSelectionChanged,
 * together with the holder and position fixed at construction. Each value is cast to Boolean, so
 * any other type throws ClassCastException.
 */
package app.projects;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.projects.ProjectListAdapter;

public final class ProjectSelectionObserver implements Observer {

    public final ProjectListAdapter.ViewHolder owner;
    public final int position;

    public ProjectSelectionObserver(ProjectListAdapter.ViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onChanged(Object selected) {
        ProjectListAdapter.ViewHolder.onSelectionChanged(this.owner, this.position, (Boolean) selected);
    }
}
