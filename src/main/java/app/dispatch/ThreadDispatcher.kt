package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ThreadDispatcher : TaskExecutor {
    override fun postToLifecycle(lifecycle: Lifecycle, block: Runnable) {
        // Runs at once on the main thread (the lifecycle scope's own Main.immediate: a panel that
        // posts here and is then replaced still runs it); from another thread it is dispatched, and
        // cancelled when the lifecycle reaches DESTROYED first.
        lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) { block.run() }
    }


    override fun postToBackground(block: Runnable) {
        // GlobalScope is never cancelled, so this work outlives any screen.
        GlobalScope.launch(Dispatchers.IO) { block.run() }
    }

    override fun postToMainThread(block: Runnable) {
        GlobalScope.launch(Dispatchers.Main) { block.run() }
    }
}
