package com.alvovan.videokit.adjust;

/**
 * The colour adjust tool: the video editor opened with the adjust configuration that
 * VideoEditorLauncher.startColorAdjust puts in the intent.
 */
public class VideoColorAdjustActivity extends Hilt_VideoColorAdjustActivity {
    /* its menu (or its one panel) and panels are the editor's */
    @Override
    protected boolean showsPanels() {
        // Returning true keeps the editor's menu and adjust panels on this screen.
        return true;
    }

    /* the panel has no apply button: the filters set on it go to the export (the project keeps applied ones only) */
    @Override
    public void prepareExport(com.pribelio.IVideoEditor project) {
        // Filters set on the panel are applied to the project just before export, so they reach
        // the output.
        project.getFilterEditor().applyNonAppliedFilters();
    }
}
