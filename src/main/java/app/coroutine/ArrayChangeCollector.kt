package app.coroutine

import java.util.ArrayList

/**
 * Forwards to [delegate] the names of the tables whose versions changed since the last
 * emission; the first emission forwards all table names.
 */
class ArrayChangeCollector(
  @JvmField val state: kotlin.jvm.internal.r_2,
  @JvmField val delegate: l7.h_2<Set<String>>,
  @JvmField val tableNames: Array<String>,
  @JvmField val columnIndices: IntArray,
) : l7.h_2<IntArray> {
  suspend fun emitChanges(changes: IntArray) {
    val prev = state.a
    if (prev == null) {
      delegate.d(m6.j_2.Y(tableNames))
    } else {
      val diff = ArrayList<String>()
      var i = 0
      // Table i compares slot columnIndices[i]. Example: indices [2,0], previous [5,1,7], changes
      // [5,1,8] forwards only the first table.
      for (table in tableNames) {
        val snapshotIndex = i++
        val prevCounts = state.a ?: run {
          g7.d_2.i("Required value was null.")
          return
        }
        val colIndex = columnIndices[snapshotIndex]
        if ((prevCounts as IntArray)[colIndex] != changes[colIndex]) {
          diff.add(table)
        }
      }
      if (diff.isNotEmpty()) {
        delegate.d(m6.k_2.J0(diff))
      }
    }
    // This runs even when nothing differed. It does not run if the delegate throws, so the next
    // emission compares against the older snapshot.
    state.a = changes
  }

  override suspend fun d(value: IntArray) = emitChanges(value)
}
