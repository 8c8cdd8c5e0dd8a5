/*
 * Wraps three one-argument actions on the bound receiver in one function reference, chosen by
 * kind. Kinds other than 0 and 1 all cancel receiver as a Job.
 */
package app.coroutine

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.ObserverWrapper
import h5.ApplicationContextHolder
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** Runs one of several one-argument function references bound to a receiver, selected by [kind]. */
class DispatchFunction1(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
  @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        val holder = receiver as InvalidationTracker
        val lock: ReentrantLock = holder.observerMapLock
        lock.lock()
        val entries: Iterable<*>
        try {
          // Observers are copied into a list while observerMapLock is held and notified after it
          // is released, so observer code runs without the lock.
          entries = holder.observerMap.values.toList()
        } finally {
          lock.unlock()
        }
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
          (iterator.next() as ObserverWrapper).notifyByTableIds(p1 as Set<Int>)
        }
        Unit
      }
      1 -> ApplicationContextHolder(p1 as Context)
      else -> {
        (receiver as Job).cancel("Job was cancelled", p1 as Throwable)
        Unit
      }
    }
  }
}
