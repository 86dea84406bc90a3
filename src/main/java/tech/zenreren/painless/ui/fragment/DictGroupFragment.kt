/*
 * Shows a list of dictionary books in a RecyclerView, either the user's custom dictionaries (group
 * id -1) or the books of one remote group loaded through MainViewModel. Each row is tinted by
 * whether its tag matches CacheUtil.currentDictTagNew. Tapping a row's status button reports to
 * the callback and then queues InitCurrentDictWorker with that row's tag. A "change-current-tag"
 * FlowBus event later re-marks every row's checked flag against the cached tag.
 */
package tech.zenreren.painless.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.work.Data
import androidx.work.WorkManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DictBookBean
import tech.zenreren.painless.databinding.FragmentDictGroupBinding
import tech.zenreren.painless.databinding.ListItemDictTagBinding
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.work.InitCurrentDictWorker

class DictGroupFragment(
	private val callback: (usedDefault: Boolean) -> Unit = {}
) : Hilt_DictGroupFragment<FragmentDictGroupBinding>() {
	override fun getDataBindingConfig(): DataBindingConfig {
		return DataBindingConfig(R.layout.fragment_dict_group)
	}

	companion object {
		/**
		 * The group id goes into the arguments under "dict-group-id", the key groupId reads, while
		 * the callback is passed straight to the constructor.
		 */
		fun newInstance(groupId: Long, callback: (usedDefault: Boolean) -> Unit = {}): DictGroupFragment {
			return DictGroupFragment(callback).withArguments(
				"dict-group-id" to groupId,
			)
		}
	}

	private val groupId: Long by safeArguments("dict-group-id")

	private val mainViewModel: MainViewModel by viewModels()

	private val customDictViewModel: CustomDictViewModel by viewModels()

	override fun initView() {
		// The value -1 selects the custom-dictionary source; any other id is passed to
		// getDictBookList.
		if (groupId == -1L) {
			// 用户自定义
			customDictViewModel.updateDictList()
		} else {
			mainViewModel.getDictBookList(groupId)
		}
		binding.recyclerView.linear().dividerSpace(10.dp2px())
			.setup {
				addType<DictBookBean>(R.layout.list_item_dict_tag)
				onBind {
					// 首次绑定时通过反射调用 bind 创建 ViewBinding 并缓存到 holder
					val listItemDictTagBinding =
						if (viewBinding == null) {
							// The first bind of a holder calls the static bind(View) through
							// reflection, and the result is stored in viewBinding so later binds
							// only cast it.
							val byJava = ListItemDictTagBinding::class.java.getMethod("bind", View::class.java)
								.invoke(null, itemView) as ListItemDictTagBinding
							viewBinding = byJava
							byJava
						} else {
							viewBinding as ListItemDictTagBinding
						}
					listItemDictTagBinding.setDictBook(getModel<DictBookBean>())
					listItemDictTagBinding.tagContainer.setBackgroundResource(
						if (getModel<DictBookBean>().checked) {
							R.drawable.bg_list_tag_checked
						} else {
							R.drawable.bg_list_tag_uncheck
						}
					)
				}
				onClick(R.id.status_btn) { _ ->
					callback(CacheUtil.currentDictTagNew.isEmpty())
					val tag = (getModel<DictBookBean>()).tag
					val builder = Data.Builder()
					// The worker receives the tapped row's tag as input data under
					// "change-current-tag".
					builder.put("change-current-tag", tag)
					WorkManager.getInstance(context).enqueue(
						initOneTimeWorker(InitCurrentDictWorker::class.java, builder.build())
					)
					CacheUtil.userDictChange = true
				}
			}
		binding.recyclerView.addItemDecoration(SideItemDecoration(20.dp2px(), 20.dp2px()))
	}


	@SuppressLint("NotifyDataSetChanged")
	override fun startObserve() {
		mainViewModel.dictBookList.observe(this) { list ->
			binding.recyclerView.models = list
		}
		if (groupId == -1L) {
			customDictViewModel.customDictListFlow.observe(this) { list ->
				binding.recyclerView.models = list!!.map {
					DictBookBean(it.name, it.tag, it.count, 0, "", it.tag == CacheUtil.currentDictTagNew)
				}
			}
		}
		FlowBus.with<Boolean>("change-current-tag").register(this) { changed ->
			if (changed) {
				val recyclerView = binding.recyclerView
				val bindingAdapter = recyclerView.bindingAdapter
				val models = bindingAdapter.models
				// When the list is empty or null nothing is updated, so no refresh is requested.
				if (!(models == null || models.isEmpty())) {
					for (model in models) {
						if (model == null || model is DictBookBean) {
							val dictBookBean = model as DictBookBean?
							dictBookBean?.checked = dictBookBean?.tag == CacheUtil.currentDictTagNew
							dictBookBean?.notifyChange()
						}
					}
					bindingAdapter.notifyDataSetChanged()
				}
			}
		}
	}
}
