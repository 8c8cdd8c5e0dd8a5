/*
 * Checks that ArrayChangeCollector forwards to its delegate only the table names whose compared
 * slot changed since its last snapshot, and that the snapshot moves on only when the delegate
 * accepts the set.
 */
package app.coroutine

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArrayChangeCollectorTest {
  private val got = ArrayList<Set<String>>()
  private var failing = false

  // Table "a" compares slot 1 and "b" slot 0.
  private fun collector() = ArrayChangeCollector(
    kotlin.jvm.internal.Ref.ObjectRef<Any?>(),
    object : kotlinx.coroutines.flow.FlowCollector<Set<String>> {
      override suspend fun emit(value: Set<String>) {
        if (failing) throw IllegalStateException("delegate")
        got += value
      }
    },
    arrayOf("a", "b"),
    intArrayOf(1, 0),
  )

  @Test
  fun forwardsAllTablesFirstThenOnlyChangedOnes() = runBlocking {
    val c = collector()
    c.emit(intArrayOf(5, 0))
    // Slot 1 went from 0 to 1, so only "a" is forwarded, and the repeat on the next line forwards
    // nothing.
    c.emit(intArrayOf(5, 1))
    c.emit(intArrayOf(5, 1))
    assertEquals(listOf(setOf("a", "b"), setOf("a")), got)
  }

  @Test
  fun failedDelegateKeepsTheOlderSnapshot() = runBlocking {
    val c = collector()
    c.emit(intArrayOf(5, 0))
    failing = true
    assertThrows(IllegalStateException::class.java) { runBlocking { c.emit(intArrayOf(6, 0)) } }
    failing = false
    // Compared with the 5,0 snapshot the failed call left behind, only slot 0 changed, so only "b"
    // is forwarded.
    c.emit(intArrayOf(6, 0))
    assertEquals(listOf(setOf("a", "b"), setOf("b")), got)
  }
}
