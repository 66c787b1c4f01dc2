/*
 * Turns each upstream value into a run of block against the downstream collector, with at most one
 * run active at a time. collectTo opens a coroutine scope and wraps the collector in
 * JobAwareCollector, and each emit stops the previous run before launching the next. create
 * rebuilds the same operator with new context, capacity and overflow settings.
 */
package app.belravik

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * Runs [block] for every upstream value; the run started for the previous value is cancelled
 * and awaited before the next one starts.
 */
internal class ProducerFlow<T>(
    internal val block: suspend FlowCollector<T>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : AudioInfoProvider<T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Passes block and flow through unchanged, so copies differ only in their channel settings.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): AudioInfoProvider<T> =
        ProducerFlow<T>(block, flow, context, capacity, onBufferOverflow)

    /**
     * coroutineScope makes every launched run a child, so collectTo returns only after the last
     * run finishes, and a failing run cancels the whole collection.
     */
    override suspend fun collectTo(collector: FlowCollector<T>): Unit = coroutineScope {
        flow.collect(JobAwareCollector(this, collector))
    }

    private inner class JobAwareCollector(private val scope: CoroutineScope, private val collector: FlowCollector<T>) : FlowCollector<T> {
        /**
         * Holds the run for the most recent value; it stays null until the first emit.
         */
        private var job: Job? = null

        override suspend fun emit(value: T) {
            job?.let {
                // ChildCancelledException is a CancellationException, so stopping the old run does
                // not fail the surrounding scope. join then waits for that run's cleanup to finish
                // before the new one starts.
                it.cancel(ChildCancelledException())
                it.join()
            }
            // UNDISPATCHED runs block on the emitting thread up to its first suspension, so a
            // block that never suspends has finished before emit returns.
            job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                collector.block(value)
            }
        }
    }
}
