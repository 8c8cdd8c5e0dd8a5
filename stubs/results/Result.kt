// Stand-in for kotlin.Result's compiled boxing members (constructor-impl, box-impl), which Java cannot name.
package results

object Result {
  @JvmStatic fun constructor_impl(value: Any?): Any? = value

  @JvmStatic fun box_impl(value: Any?): Any = kotlin.Result.success(value)
}
