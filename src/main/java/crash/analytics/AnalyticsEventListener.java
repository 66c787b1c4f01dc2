/*
 * Callback receiving an analytics event's name and its parameter bundle.
 */
package crash.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
   void onEvent(String name, Bundle params);
}
