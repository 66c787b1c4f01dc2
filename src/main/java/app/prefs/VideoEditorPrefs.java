/*
 * Contract for reading and writing the crop aspect-ratio editor preference.
 */
package app.prefs;

public interface VideoEditorPrefs {

    void setCropChangeAspectRatio(boolean enabled);

    boolean isCropChangeAspectRatio();

}
