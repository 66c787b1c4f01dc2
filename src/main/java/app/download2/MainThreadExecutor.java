/*
 * Executor that posts each task through a Handler to the Android main thread's queue, where tasks
 * run later in posting order.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
