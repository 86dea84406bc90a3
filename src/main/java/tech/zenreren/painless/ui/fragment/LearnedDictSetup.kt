/*
 * Sets up the nested list of LearnedDictEntity items. The class is registered with one fixed
 * layout resource, through the interface pool if it is an interface and the type pool otherwise,
 * and then a bind handler is attached.
 */
package tech.zenreren.painless.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter

import java.lang.reflect.Modifier

import tech.zenreren.painless.data.local.table.LearnedDictEntity

/**
 * 已学会词语列表的bind配置
 */
internal val LearnedDictSetup: BindingAdapter.(RecyclerView) -> Unit = {
    // 接口类型需注册到接口类型池
    if (Modifier.isInterface(LearnedDictEntity::class.java.modifiers)) {
        LearnedDictEntity::class.java.addInterfaceType(
            ArticleFragmentInitViewInvokeInlinedAddTypeClosure1x4x1x1x1(2131492998)
        )
    } else {
        // A class that is not an interface is keyed by its exact class in typePool.
        typePool[LearnedDictEntity::class.java] =
            ArticleFragmentInitViewInvokeInlinedAddTypeClosure1x4x1x1x2(2131492998)
    }

    onBind(ArticleFragmentInitViewClosure1x4x1x1x1)
}
