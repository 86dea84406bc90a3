/*
 * Builds the content of the PDF export bottom dialog: a preview table, a three-row settings list
 * and an export button. Clicking a row opens a wheel picker that starts at that setting's current
 * index. The picker callback updates the matching index field and rewrites that row's title, and
 * for template and line spacing it also refreshes the preview table. The three index fields are
 * reset on every bind and are read only when export is clicked, then passed with the binding and
 * dialog to exportPdfAndDismiss in the activity's lifecycle scope.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogExportPdfBinding
import tech.zenreren.painless.databinding.ListItemExportPdfActionBinding
import tech.zenreren.painless.pdf.WordData
import tech.zenreren.painless.ui.view.TableHeader
import tech.zenreren.painless.ui.view.TableStyle

class ExportPdfOnBindView(
    private val activity: FragmentActivity,
    private val dictName: String,
    private val wordList: List<WordData>,
    layoutId: Int
) : OnBindView<BottomDialog>(
    layoutId
) {

    /**
     * Selected positions in the template, paper-size and line-spacing picker lists. 0 is the first
     * entry of each list, which matches the defaults shown when the dialog is bound.
     */
    private var templateIndex = 0
    private var pagerIndex = 0
    private var lineSpaceIndex = 0

    /**
     * A null view leaves nothing to bind, so the dialog gets no listeners or list models.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        if (v == null) return
        val binding = DialogExportPdfBinding.bind(v)

        binding.closeBtn.doOnClick(1000) {
            dialog?.dismiss()
        }

        // The preview starts in the state for index 0 of both template and line spacing, so it
        // matches the reset fields below.
        binding.previewTable.apply {
            setStyle(TableStyle.ALTERNATING)
            setHeaders(TableHeader.EBBINGHAUS)
        }

        // Every bind starts again from the default selections
        templateIndex = 0
        pagerIndex = 0
        lineSpaceIndex = 0

        binding.actionList.linear().divider {
            setColorRes(R.color.colorSeparator)
        }.setup {
            // Each model is an (action label, current choice) pair. The row position, not the
            // pair, decides which picker onActionItemClick opens, so the model order must stay
            // template, paper size, line spacing.
            addType<Pair<String, String>>(R.layout.list_item_export_pdf_action)
            onBind {
                bindActionItem(this)
            }
            onClick(R.id.list_item) {
                onActionItemClick(this, binding)
            }
        }.models =
            listOf(
                Pair(activity.getString(R.string.template), activity.getString(R.string.ebbinghaus)),
                Pair(activity.getString(R.string.pager_size), activity.getString(R.string.pager_a4)),
                Pair(
                    activity.getString(R.string.line_space_style),
                    activity.getString(R.string.line_space_alternating)
                )
            )

        // The button is disabled before the coroutine launches, so further clicks do nothing. The
        // index fields are read at click time, and lifecycleScope ties the launched work to the
        // activity's lifecycle.
        binding.exportBtn.doOnClick(1000) {
            binding.exportBtn.isEnabled = false
            binding.exportBtn.setLayoutBackground(activity.getCompatColor(R.color.colorTheme60))
            activity.lifecycleScope.launch {
                exportPdfAndDismiss(
                    activity,
                    dictName,
                    wordList,
                    templateIndex,
                    pagerIndex,
                    lineSpaceIndex,
                    binding,
                    dialog
                )
            }
        }
    }

    private fun onTemplateSelected(
        itemExportPdfActionBinding: ListItemExportPdfActionBinding?,
        binding: DialogExportPdfBinding,
        index: Int
    ) {
        // An index outside 0..3 matches no branch and is ignored. Picking the current template
        // does nothing. For example, with templateIndex 0, picking 2 sets the field to 2, shows
        // template_double on the row and gives the preview DOUBLE headers.
        when (index) {
            0 -> {
                if (templateIndex != 0) {
                    templateIndex = 0
                    itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.ebbinghaus)
                    binding.previewTable.setHeaders(TableHeader.EBBINGHAUS)
                }
            }

            1 -> {
                if (templateIndex != 1) {
                    templateIndex = 1
                    itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.template_single)
                    binding.previewTable.setHeaders(TableHeader.SINGLE)
                }
            }

            2 -> {
                if (templateIndex != 2) {
                    templateIndex = 2
                    itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.template_double)
                    binding.previewTable.setHeaders(TableHeader.DOUBLE)
                }
            }

            3 -> {
                if (templateIndex != 3) {
                    templateIndex = 3
                    itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.template_quadrant)
                    binding.previewTable.setHeaders(TableHeader.QUADRANT)
                }
            }
        }
    }

    private fun onPagerSizeSelected(
        itemExportPdfActionBinding: ListItemExportPdfActionBinding?,
        index: Int
    ) {
        // Paper size has no preview effect, so only the field and the row text change. Any index
        // other than 0 or 1 is ignored.
        when (index) {
            0 -> {
                pagerIndex = 0
                itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.pager_a4)
            }

            1 -> {
                pagerIndex = 1
                itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.pager_letter)
            }
        }
    }

    private fun onLineSpaceSelected(
        itemExportPdfActionBinding: ListItemExportPdfActionBinding?,
        binding: DialogExportPdfBinding,
        index: Int
    ) {
        // Index 0 maps to the ALTERNATING preview style and 1 to DIVIDER. Picking the current
        // choice does nothing, and any other index is ignored.
        when (index) {
            0 -> {
                if (lineSpaceIndex != 0) {
                    lineSpaceIndex = 0
                    itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.line_space_alternating)
                    binding.previewTable.setStyle(TableStyle.ALTERNATING)
                }
            }

            1 -> {
                if (lineSpaceIndex != 1) {
                    lineSpaceIndex = 1
                    itemExportPdfActionBinding?.titleView?.text = activity.getString(R.string.line_space_divider)
                    binding.previewTable.setStyle(TableStyle.DIVIDER)
                }
            }
        }
    }

    private fun onActionItemClick(holder: BindingAdapter.BindingViewHolder, binding: DialogExportPdfBinding) {
        // The item binding is captured here and used later inside the picker callback. If it is
        // null, the field and preview still change but the row title does not.
        val itemBinding = holder.getBindingOrNull<ListItemExportPdfActionBinding>()
        // The current index is passed as the picker's start position, so each wheel opens on the
        // choice that is already selected.
        when (holder.modelPosition) {
            0 -> {
                // 选择模板
                activity.showWheelPickerDialog(
                    listOf(
                        activity.getString(R.string.ebbinghaus),
                        activity.getString(R.string.template_single),
                        activity.getString(R.string.template_double),
                        activity.getString(R.string.template_quadrant)
                    ), templateIndex
                ) {
                    onTemplateSelected(itemBinding, binding, it)
                }
            }

            1 -> {
                // 纸张大小
                activity.showWheelPickerDialog(
                    listOf(
                        activity.getString(R.string.pager_a4),
                        activity.getString(R.string.pager_letter)
                    ),
                    pagerIndex
                ) {
                    onPagerSizeSelected(itemBinding, it)
                }
            }

            2 -> {
                // 行间距
                activity.showWheelPickerDialog(
                    listOf(
                        activity.getString(R.string.line_space_alternating),
                        activity.getString(R.string.line_space_divider)
                    ),
                    lineSpaceIndex
                ) {
                    onLineSpaceSelected(itemBinding, binding, it)
                }
            }
        }
    }

    private fun bindActionItem(holder: BindingAdapter.BindingViewHolder) {
        // Both texts come only from the model pair, so a rebind shows the pair's second value
        // rather than the current index fields.
        val model = holder.getModel<Pair<String, String>>()
        val binding = holder.getBindingOrNull<ListItemExportPdfActionBinding>()
        binding?.actionView?.text = model.first
        binding?.titleView?.text = model.second
    }

}
