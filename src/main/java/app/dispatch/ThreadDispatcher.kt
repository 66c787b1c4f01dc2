package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ThreadDispatcher : TaskExecutor {
    override fun postToLifecycle(lifecycle: Lifecycle, block: Runnable) {
        // Cancelled when the lifecycle reaches DESTROYED, so the block may never run or may stop
        // midway if the owner is destroyed first.
        lifecycle.coroutineScope.launch(Dispatchers.Main) { block.run() }
    }


    override fun postToBackground(block: Runnable) {
        // GlobalScope is never cancelled, so this work outlives any screen.
        GlobalScope.launch(Dispatchers.IO) { block.run() }
    }

    override fun postToMainThread(block: Runnable) {
        GlobalScope.launch(Dispatchers.Main) { block.run() }
    }
}
