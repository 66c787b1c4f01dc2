package app.belravik

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Collector that emits each value to [collector] in the given [context] without dispatching.
 */
internal class ContextPreservingFlow<T>(collector: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {

    /**
     * Computed once per collector, so each emit reuses it instead of recomputing it.
     */
    internal val contextHash: Any? = threadContextElements(context)
    /**
     * Created once here, so no new lambda is allocated on every emit.
     */
    internal val collectBlock: suspend (value: T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextHash, collectBlock)
    }
}
