package app.coroutine

import java.util.ArrayList

/**
 * Forwards to [delegate] the names of the tables whose versions changed since the last
 * emission; the first emission forwards all table names.
 */
class ArrayChangeCollector(
  @JvmField val state: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
  @JvmField val delegate: kotlinx.coroutines.flow.FlowCollector<Set<String>>,
  @JvmField val tableNames: Array<String>,
  @JvmField val columnIndices: IntArray,
) : kotlinx.coroutines.flow.FlowCollector<IntArray> {
  suspend fun emitChanges(changes: IntArray) {
    val prev = state.element
    if (prev == null) {
      delegate.emit(tableNames.toSet())
    } else {
      val diff = ArrayList<String>()
      var i = 0
      // Table i compares slot columnIndices[i]. Example: indices [2,0], previous [5,1,7], changes
      // [5,1,8] forwards only the first table.
      for (table in tableNames) {
        val snapshotIndex = i++
        val prevCounts = state.element ?: run {
          g7.d_2.i("Required value was null.")
          return
        }
        val colIndex = columnIndices[snapshotIndex]
        if ((prevCounts as IntArray)[colIndex] != changes[colIndex]) {
          diff.add(table)
        }
      }
      if (diff.isNotEmpty()) {
        delegate.emit(diff.toSet())
      }
    }
    // This runs even when nothing differed. It does not run if the delegate throws, so the next
    // emission compares against the older snapshot.
    state.element = changes
  }

  override suspend fun emit(value: IntArray) = emitChanges(value)
}
