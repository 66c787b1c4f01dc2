/*
 * Contract a Dagger component meets to fill a FontListActivity's injected fields.
 */
package app.fontpicker.ui;

import com.peldalio.FontListActivity;

public interface FontListComponent {
    void inject(FontListActivity activity);
}
