/*
 * Placeholder page that only inflates the fragment_placeholder layout through its data-binding
 * config and sets up nothing in initView.
 */
package tech.zenreren.painless.ui.fragment.pager

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.FragmentPlaceholderBinding
import tech.zenreren.painless.ui.base.BaseDBFragment
import tech.zenreren.painless.vdb.DataBindingConfig

class FragmentPlaceholder : BaseDBFragment<FragmentPlaceholderBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_placeholder)

    override fun initView() {

    }
}
