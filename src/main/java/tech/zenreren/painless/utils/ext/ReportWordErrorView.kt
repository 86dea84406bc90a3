/*
 * Fills a bottom dialog that lets the user report a problem with the current word. It binds the
 * inflated view and shows five report categories in a single-choice list. On submit it packs four
 * values into a WordReportReq: the chosen category's code, the trimmed description, the cached
 * user id and the cached current word. That request goes to the caller's callback and then the
 * dialog closes, so the class itself sends nothing.
 */
package tech.zenreren.painless.utils.ext

import android.content.Context
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logError
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordReportBean
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.databinding.DialogReportWordErrorBinding
import tech.zenreren.painless.databinding.ListItemWordReportBinding
import tech.zenreren.painless.utils.CacheUtil

class ReportWordErrorView(private val context: Context, private val callback: (WordReportReq) -> Unit, layoutId: Int) :
    OnBindView<BottomDialog>(layoutId) {
    override fun onBind(dialog: BottomDialog?, v: View?) {
        // Without an inflated view there is nothing to bind, so every listener setup is skipped.
        v ?: return
        val binding: DialogReportWordErrorBinding = DialogReportWordErrorBinding.bind(v)

        // The 1000 passed to doOnClick is a millisecond interval within which repeat taps are
        // ignored, so one quick double tap cannot fire twice.
        binding.closeBtn.doOnClick(1000) {
            dialog?.dismiss()
        }

        // Rows are laid out vertically, with separators tinted in the separator colour and inset
        // 15 dp.
        binding.radioList.linear().divider {
            setColorRes(R.color.colorSeparator)
            setMargin(15, dp = true)
        }.setup {
            addType<WordReportBean>(R.layout.list_item_word_report)

            onBind {
                val model = getModel<WordReportBean>()
                getBindingOrNull<ListItemWordReportBinding>()?.setWordReport(model)
            }

            // Runs when a row's check state changes. Clearing the flag on every other row keeps at
            // most one category checked, which the submit handler relies on because it takes the
            // first checked model.
            onChecked { position, _, _ ->
                val model = getModel<WordReportBean>(position)
                logError("onChecked: ${model.title} ${model.checked}")

                // Uncheck every other option so only one stays selected
                @Suppress("UNCHECKED_CAST")
                (models as? MutableList<WordReportBean>)?.forEachIndexed { index, wordReportBean ->
                    if (index != position) {
                        wordReportBean.checked = false
                        // notifyChange makes data binding redraw the row whose flag was just
                        // cleared.
                        wordReportBean.notifyChange()
                    }
                }
            }

            onClick(R.id.check_box) {
                // modelPosition is the tapped row's index in models, and toggling it there is what
                // triggers onChecked above.
                checkedSwitch(modelPosition)
            }
        }.models = listOf(
            WordReportBean(
                context.getString(R.string.phonetics_symbols),
                true,
                101
            ),
            WordReportBean(
                context.getString(R.string.word_pronunciation),
                errorType = 102
            ),
            WordReportBean(
                context.getString(R.string.definition),
                errorType = 103
            ),
            WordReportBean(
                context.getString(R.string.word_sentence),
                errorType = 104
            ),
            WordReportBean(
                context.getString(R.string.other),
                errorType = 105
            ),
        )

        binding.submitBtn.doOnClick(1000) {
            val wordReportDetail = binding.reportEt.text.toString().trim()

            // If no row is checked this is null, and the type sent below becomes the text "null".
            // Otherwise the code is converted, so 103 becomes "103".
            val checkedType =
                binding.radioList.bindingAdapter.models?.firstOrNull { (it as WordReportBean).checked } as WordReportBean?

            logError("选中的为：${checkedType?.title} , 问题描述为：$wordReportDetail")

            callback.invoke(
                WordReportReq(
                    CacheUtil.user.uid,
                    CacheUtil.currentWord,
                    checkedType?.errorType.toString(),
                    wordReportDetail
                )
            )

            // The dialog closes only after the callback returns.
            dialog?.dismiss()
        }
    }
}
