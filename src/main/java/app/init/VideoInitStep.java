/*
 * Defines a startup step with separate service, activity and application entry points, plus
 * release.
 */
package app.init;

import android.content.Context;

public interface VideoInitStep {

    void initialiseForService(Context context);

    void initialiseForActivity(Context context);

    void initialiseForApp(Context context);

    void release();
}
