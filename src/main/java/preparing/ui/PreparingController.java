/*
 * Source of the progress LiveData the screen observes, plus the cancel action.
 */
package preparing.ui;

import androidx.lifecycle.MutableLiveData;

public interface PreparingController {
    MutableLiveData getProgressState();

    void cancelPreparing();
}
