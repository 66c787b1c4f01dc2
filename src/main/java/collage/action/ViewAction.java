/*
 * A single change applied to the collage controller, with a context available.
 */
package collage.action;

import android.content.Context;

import com.telvivo.view.CollageController;

public interface ViewAction {

    void apply(Context context, CollageController controller);
}
