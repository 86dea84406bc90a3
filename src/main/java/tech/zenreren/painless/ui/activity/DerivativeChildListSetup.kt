/*
 * Configures a nested derivative list's BindingAdapter. It registers the theme item layout for
 * DerivativesBean models, binds each row through DerivativeThemeBinder and routes taps on word_tv
 * to DerivativeThemeClickHandler.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DerivativesBean

class DerivativeChildListSetup(private val activity: WordDetailActivity) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(linearSetup: BindingAdapter, it: RecyclerView) {
        // If the model type is an interface, it is registered through addInterfaceType; otherwise
        // it goes into the type pool. Both branches map it to the same theme layout.
        if (DerivativesBean::class.java.isInterface) {
            linearSetup.addInterfaceType(
                DerivativesBean::class.java, DerivativeInterfaceTypeProvider(
                    R.layout.list_item_derivative_theme
                )
            )
        } else {
            linearSetup.typePool.put(
                DerivativesBean::class.java, DerivativePoolTypeProvider(
                    R.layout.list_item_derivative_theme
                )
            )
        }
        linearSetup.onBind(DerivativeThemeBinder(activity, linearSetup))
        linearSetup.onClick(R.id.word_tv, block = DerivativeThemeClickHandler(activity))
    }
}
