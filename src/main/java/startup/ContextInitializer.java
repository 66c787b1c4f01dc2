/*
 * Accepts a Context for initialization and performs no work.
 */
package startup;

import android.content.Context;

public abstract class ContextInitializer {

    public static void initialize(Context context) {
    }
}
