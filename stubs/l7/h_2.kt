// Stand-in for kotlinx.coroutines' FlowCollector: receives each value of a flow.
package l7

interface h_2<T> {
  suspend fun d(value: T)
}
