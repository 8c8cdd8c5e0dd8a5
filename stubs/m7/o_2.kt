// Stand-in for kotlinx.coroutines' NopCollector: a collector that drops every value.
package m7

object o_2 : l7.h_2<Any?> {
  @JvmField val a: l7.h_2<Any?> = this

  override suspend fun d(value: Any?) {}
}
