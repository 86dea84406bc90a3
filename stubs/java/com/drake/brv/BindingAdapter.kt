/*
 * Stand-in for BRV's BindingAdapter (com.drake.brv, JitPack only, not served by a registry). Own
 * code written from the app's callers: a RecyclerView adapter over headers, models and footers.
 * Each model's class (or an interface it implements) maps to a layout through typePool; rows are
 * inflated from that layout, bound through onCreate/onBind, clicked through onClick/onLongClick,
 * and can be checked (onChecked) and put in toggle mode (onToggle). A row's binding is the
 * layout's generated ViewBinding/ViewDataBinding, made through its static bind(View).
 */
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemStableId

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

  var rv: RecyclerView? = null

  /** Layout of a model by its exact class. */
  val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

  /** Layout of a model by an interface (or superclass) it is an instance of. */
  val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

  private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
  private var onBind: (BindingViewHolder.() -> Unit)? = null
  private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
  private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
  private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
  private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()

  var itemTouchHelper: ItemTouchHelper? = null
    set(value) {
      field?.attachToRecyclerView(null)
      field = value
      rv?.let { value?.attachToRecyclerView(it) }
    }

  inline fun <reified M> addType(@LayoutRes layout: Int) {
    if (M::class.java.isInterface) interfacePool[M::class.java] = { layout } else typePool[M::class.java] = { layout }
  }

  /** The layout chosen per model and position (the derivative pages pick a row layout by content). */
  @Suppress("UNCHECKED_CAST")
  inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
    val anyBlock = block as Any.(Int) -> Int
    if (M::class.java.isInterface) interfacePool[M::class.java] = anyBlock else typePool[M::class.java] = anyBlock
  }

  fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
    interfacePool[type] = block
  }

  @JvmName("addInterfaceTypeOf")
  fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) {
    interfacePool[this] = block
  }

  fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
    onCreate = block
  }

  fun onBind(block: BindingViewHolder.() -> Unit) {
    onBind = block
  }

  fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
    clickListeners[id] = block
  }

  fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
    id.forEach { clickListeners[it] = block }
  }

  /** The receiver form the screens use: R.id.list_item.onClick { }. */
  @JvmName("onClickOfId")
  fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

  fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
    id.forEach { longClickListeners[it] = block }
  }

  fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
    onChecked = block
  }

  fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
    onToggle = block
  }

  // Models, headers and footers

  private var _models: MutableList<Any?>? = null

  var models: List<Any?>?
    get() = _models
    set(value) {
      _models = value?.let { it as? ArrayList<Any?> ?: ArrayList(it) }
      checkedPosition.clear()
      notifyDataSetChanged()
    }

  /** The models as a list that can be changed in place (created empty when there are none). */
  val mutable: ArrayList<Any?>
    get() = (_models as? ArrayList<Any?>) ?: ArrayList<Any?>(_models.orEmpty()).also { _models = it }

  var headers: List<Any?> = emptyList()
    set(value) {
      field = value.toList()
      notifyDataSetChanged()
    }

  var footers: List<Any?> = emptyList()
    set(value) {
      field = value.toList()
      notifyDataSetChanged()
    }

  val headerCount get() = headers.size
  val footerCount get() = footers.size
  val modelCount get() = _models?.size ?: 0

  fun isHeader(position: Int) = position in 0 until headerCount
  fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

  /** Replaces the models, telling the list only what DiffUtil finds changed. */
  fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
    val old = _models.orEmpty().toList()
    val new = newModels.orEmpty()
    val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
      override fun getOldListSize() = old.size
      override fun getNewListSize() = new.size
      override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
      override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
    }, detectMoves)
    _models = ArrayList(new)
    checkedPosition.clear()
    result.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
      override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headerCount, count)
      override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headerCount, count)
      override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
      override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + headerCount, count, payload)
    })
    commitCallback?.run()
  }

  /** The item at an adapter position: a header, a model or a footer. */
  @Suppress("UNCHECKED_CAST")
  fun <M> getModel(position: Int): M = when {
    isHeader(position) -> headers[position]
    isFooter(position) -> footers[position - headerCount - modelCount]
    else -> _models!![position - headerCount]
  } as M

  @Suppress("UNCHECKED_CAST")
  fun <M> getModelOrNull(position: Int): M? =
    if (position in 0 until itemCount) getModel<Any?>(position) as? M else null

  override fun getItemCount() = headerCount + modelCount + footerCount

  override fun getItemId(position: Int): Long =
    (getModelOrNull<Any>(position) as? ItemStableId)?.getItemId() ?: RecyclerView.NO_ID

  override fun getItemViewType(position: Int): Int {
    val model = getModel<Any>(position)
    val type = typePool[model.javaClass]
      ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
      ?: throw IllegalStateException("No layout added for ${model.javaClass.name} (addType)")
    return type(model, position)
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    rv = recyclerView
    itemTouchHelper?.attachToRecyclerView(recyclerView)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
    val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    clickListeners.forEach { (id, block) ->
      holder.itemView.findViewById<View>(id)?.setOnClickListener { block(holder, id) }
    }
    longClickListeners.forEach { (id, block) ->
      holder.itemView.findViewById<View>(id)?.setOnLongClickListener { block(holder, id); true }
    }
    onCreate?.invoke(holder, viewType)
    return holder
  }

  override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
    holder.bind(getModel(position))
  }

  // Checked state (adapter positions)

  val checkedPosition = mutableListOf<Int>()
  val checkedCount get() = checkedPosition.size

  fun isCheckedAll() = modelCount > 0 && checkedCount == modelCount

  fun setChecked(position: Int, checked: Boolean) {
    if (position !in 0 until itemCount || checkedPosition.contains(position) == checked) return
    if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
    onChecked?.invoke(position, checked, isCheckedAll())
  }

  fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))

  /** Checks (or unchecks) every model row. */
  fun checkedAll(checked: Boolean = true) {
    for (position in headerCount until headerCount + modelCount) setChecked(position, checked)
  }

  @Suppress("UNCHECKED_CAST")
  fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<Any?>(it) as M }

  // Toggle mode

  var toggleMode = false
    private set

  /** Switches toggle mode, telling onToggle for every row; the last call has end = true. */
  fun toggle(toggleMode: Boolean = !this.toggleMode) {
    if (toggleMode == this.toggleMode) return
    this.toggleMode = toggleMode
    for (position in 0 until itemCount) onToggle?.invoke(position, toggleMode, position == itemCount - 1)
  }

  inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context get() = itemView.context
    val adapter: BindingAdapter get() = this@BindingAdapter
    var viewBinding: ViewBinding? = null

    private var _data: Any? = null
    @get:JvmName("getModelOrNullValue")
    val model: Any? get() = _data

    val modelPosition: Int get() = layoutPosition - headerCount

    internal fun bind(model: Any?) {
      _data = model
      onBind?.invoke(this)
      (viewBinding as? ViewDataBinding)?.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(): M = _data as M

    fun <M> getModelOrNull(): M? = _data as? M

    fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

    inline fun <reified B : ViewBinding> getBinding(): B =
      viewBinding as? B ?: (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B)
        .also { viewBinding = it }

    inline fun <reified B : ViewBinding> getBindingOrNull(): B? =
      viewBinding as? B ?: if (viewBinding != null) null else runCatching<B> { getBinding<B>() }.getOrNull()
  }
}
