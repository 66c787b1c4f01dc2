/*
 * Declares three no-argument editor callbacks: preview ready, editing finished, editing cancelled.
 */
package app.resources7;

    public interface EditorCallbacks {
        void onPreviewReady();
        void onEditingFinished();
        void onEditingCancelled();
    }
