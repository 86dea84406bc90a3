/*
 * Same as LayoutTypeLambda12A, but declares type parameter B before A.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda12B<B : Int, A : Any, C : Int>(private val layout: Int) : (A, B) -> C {
    override operator fun invoke(handler: A, position: B): C = layout as C
}
