/*
 * The generated component must implement this to inject project-selection activity fields.
 */
package app.projects;

import com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity;

public interface ProjectSelectionInjector {

    void injectProjectSelection(VideoEditorProjectSelectionActivity injectedActivity);
}
