/*
 * Calls every stored suspend handler in insertion order with the same Bounds, waiting for each to
 * finish before the next.
 */
package handler.flow

import androidx.compose.runtime.collection.mutableVectorOf
import geometry.Bounds

class SuspendHandlerList internal constructor() : SuspendDispatcher {
  val handlers = mutableVectorOf<SuspendHandler>()

  override suspend fun dispatchAll(value: Bounds?) {
    // The size is read once, so handlers added during dispatch are not called.
    val listSize = handlers.size
    if (listSize <= 0) {
      return
    }
    val listArray = handlers.content
    var i = 0
    do {
      val handler = listArray[i] as SuspendHandler
      handler.handle(value)
      i += 1
    } while (i < listSize)
  }
}
