package app.fontpicker.ui;

import com.peldalio.PeldaLioListActivity;

/**
 * Interface, needed to inject dependencies to PeldaLioListActivity
 */
public interface PeldaLioListComponent {
    /**
     * Injects the dependencies of PeldaLioListActivity.
     */
    void inject(PeldaLioListActivity activity);
}
