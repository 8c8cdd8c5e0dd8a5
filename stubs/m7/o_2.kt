// Stand-in for kotlinx.coroutines' NopCollector: a collector that drops every value.
package m7

import kotlinx.coroutines.flow.FlowCollector

object o_2 : FlowCollector<Any?> {
  @JvmField val a: FlowCollector<Any?> = this

  override suspend fun emit(value: Any?) {}
}
