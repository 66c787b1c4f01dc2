// Stand-in for a Vungle SDK utility (com.vungle:publisher-sdk-android, which Maven Central does not
// serve) under the short name "k_2" that the app's minified build gave it and the tree's copy of the
// SDK's log file store imports: a(closeable) closes quietly.
package com.vungle.warren.utility;

import java.io.Closeable;
import java.io.IOException;

public final class k_2 {
    private k_2() {
    }

    /** closeQuietly(closeable): closes it if not null, ignoring an IOException. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
