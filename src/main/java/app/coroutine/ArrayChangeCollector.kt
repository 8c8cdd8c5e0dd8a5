/*
 * Turns each emitted IntArray of counters into the set of table names whose counter changed since
 * the previous array, which is kept in the shared state ref. With null state all names are
 * forwarded; otherwise only a non-empty difference is forwarded.
 */
package app.coroutine

import errors.StateErrors
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [delegate] the names of the tables whose versions changed since the last
 * emission; the first emission forwards all table names.
 */
class ArrayChangeCollector(
  @JvmField val state: Ref.ObjectRef<Any?>,
  @JvmField val delegate: FlowCollector<Set<String>>,
  @JvmField val tableNames: Array<String>,
  @JvmField val columnIndices: IntArray,
) : FlowCollector<IntArray> {
  suspend fun emitChanges(changes: IntArray) {
    val prev = state.element
    if (prev == null) {
      delegate.emit(tableNames.toSet())
    } else {
      val diff = ArrayList<String>()
      var i = 0
      for (table in tableNames) {
        val snapshotIndex = i++
        val prevCounts = state.element ?: run {
          StateErrors.report("Required value was null.")
          return
        }
        val colIndex = columnIndices[snapshotIndex]
        // Example: columnIndices [0, 2], previous [1, 5, 3], changes [1, 5, 4]. Index 0 matches
        // and index 2 differs, so only the second table is added.
        if ((prevCounts as IntArray)[colIndex] != changes[colIndex]) {
          diff.add(table)
        }
      }
      if (diff.isNotEmpty()) {
        delegate.emit(diff.toSet())
      }
    }
    // Stored after either path, so the first array becomes the baseline for the next comparison.
    state.element = changes
  }

  override suspend fun emit(value: IntArray) = emitChanges(value)
}
