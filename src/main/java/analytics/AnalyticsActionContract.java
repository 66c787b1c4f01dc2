package analytics;

import actions.ActionContract;
import app.player.host.ControllerProvider;

/**
 * The editors' test options (di/ExtraModule builds it with false): while inactive the editor
 * counts no idling work and never asks for a controller.
 */
public class AnalyticsActionContract implements ActionContract, app.task.ExportController {

    /**
     * isActive and isVisible both report this one flag, so the editor's two checks always agree.
     */
    public final boolean active;

    public AnalyticsActionContract(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isVisible() {
        return active;
    }

    /** None here: the editor reads it only while active. */
    @Override
    public ControllerProvider getControllerProvider() {
        return null;
    }

    /** None here either: the video editor reads it only while active. */
    @Override
    public app.task.MediaSessionProvider getSessionProvider() {
        return null;
    }
}
