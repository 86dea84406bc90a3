/*
 * Fragment version of the data-binding base: onCreateView inflates and binds the layout from the
 * subclass's DataBindingConfig. Subclasses may wrap the root through transformRootView.
 * onViewCreated then calls initView and startObserve. The host context must implement
 * WordShowListener; it is held from onAttach to onDetach.
 */
package tech.zenreren.painless.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import tech.zenreren.painless.ui.widgets.WordShowListener
import tech.zenreren.painless.vdb.DataBindingConfig

abstract class BaseDBFragment<DB : ViewDataBinding> : Fragment() {
    lateinit var binding: DB
    /**
     * Non-null only between onAttach and onDetach.
     */
    var wordShowListener: WordShowListener? = null

    abstract fun getDataBindingConfig(): DataBindingConfig
    /**
     * use DataBindingConfig and DataBindingUtil to bind View,instead of use R.layout.xx
     */
    private fun setContentView(container: ViewGroup?): View {
        val dataBindingConfig = getDataBindingConfig()
        // Not attached to container here; the fragment manager adds the returned view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            dataBindingConfig.layout,
            container,
            false
        )
        // 支持LiveData绑定xml，数据改变，UI自动会更新
        binding.lifecycleOwner = viewLifecycleOwner
        // A variable id of 0 means no view model variable is bound.
        if (dataBindingConfig.vmVariableId != 0) {
            binding.setVariable(dataBindingConfig.vmVariableId, dataBindingConfig.viewModel)
        }

        val bindingParams = dataBindingConfig.bindingParams
        val size: Int = bindingParams.size()
        for (i in 0 until size) {
            // Each key is used as a binding variable id and its value as that variable's value.
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        return binding.root
    }


    /**
     * The returned view becomes the fragment's view, while binding.root stays the inflated layout
     * root.
     */
    open fun transformRootView(view: View): View {
        return view
    }

    /**
     * init Views
     */
    abstract fun initView()

    open fun startObserve() {

    }

    /**
     * Context on Attach
     *
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is WordShowListener) {
            wordShowListener = context
        } else {
            // Attaching to a host that does not implement WordShowListener fails at once.
            throw RuntimeException("$context must implement WordShowListener")
        }
    }
    override fun onDetach() {
        super.onDetach()
        wordShowListener = null
    }


    /**
     * onCreateView
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned before transformRootView runs, so overrides may use it.
        return transformRootView(setContentView(container))
    }

    /**
     * onViewCreated
     *
     * @param view               View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once the view exists and binding is set.
        initView()
        startObserve()

    }
}
