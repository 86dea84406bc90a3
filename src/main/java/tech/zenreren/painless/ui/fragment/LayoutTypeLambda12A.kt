/*
 * Ignores both arguments and always returns the layout given at construction, cast to C.
 */
package tech.zenreren.painless.ui.fragment

/**
 * 模板类，用于匹配对应方法的对应参数，此处为A对应数据项，B对应位置，以此类推
 */
class LayoutTypeLambda12A<A : Any, B : Int, C : Int>(private val layout: Int) : (A, B) -> C {
    override operator fun invoke(handler: A, position: B): C = layout as C
}
