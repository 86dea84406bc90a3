package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.loge
import com.kongzue.dialogx.R
import kotlin.math.roundToInt
import kotlinx.serialization.decodeFromString
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.SentenceBean
import tech.zenreren.painless.databinding.ActivitySearchBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.spannable.spannable

class SearchActivityInitViewClosure1x5(val binding: ActivitySearchBinding, private val activity: SearchActivity) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) = adapter.run {
        addType<DictEntity>(2131492975)
        onBind(SearchActivityInitViewClosure1x5x1)
        onClick(R.id.list_item) {
            binding.searchSrl.gone()
            binding.searchEt.clearFocus()
            binding.searchEt.hideKeyboard()
            val dictEntity = getModel<DictEntity>()
            binding.wordDetail.wordTv.apply {
                text = dictEntity.word
                doOnClick(1000, false, SearchActivityInitViewClosure1x5x2x1x1x1(dictEntity, activity))
            }
            "[${dictEntity.phonetic}]".let {
                binding.wordDetail.phoneticTv.apply {
                    text = it
                    doOnClick(1000, false, SearchActivityInitViewClosure1x5x2x1x2x1(dictEntity, activity))
                }
            }
            binding.wordDetail.definitionRv.linear().setup {
                addType<InterpretationBean>(2131492973)
                onBind(SearchActivityInitViewClosure1x5x2x1x3x1)
            }
            if (!dictEntity.definition.isNullOrEmpty()) {
                val listInterpretationBean =
                    activity.json.decodeFromString<List<InterpretationBean>>(dictEntity.definition)
                binding.wordDetail.definitionRv.setModels(listInterpretationBean)
            }
            if (!dictEntity.translation.isNullOrEmpty()) {
                val listInterpretationBean =
                    activity.json.decodeFromString<List<InterpretationBean>>(dictEntity.translation)
                var string = ""
                listInterpretationBean.forEachIndexed { index, interpretationBean ->
                    string += interpretationBean.content
                    if (index != listInterpretationBean.lastIndex) string += '，'
                }
                val spannableString = binding.wordDetail.spannable {
                    bullet(
                        string.replace('\n', ';'),
                        "#CC000000",
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).roundToInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt()
                    )
                }
                binding.wordDetail.translationTv.text = spannableString
            }
            if (!dictEntity.sentence.isNullOrEmpty()) {
                try {
                    val sentenceBean =
                        activity.json.decodeFromString<SentenceBean>(dictEntity.sentence)
                    val sentence = binding.wordDetail.spannable {
                        bullet(
                            sentenceBean.sentence,
                            "#CC000000",
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).roundToInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt()
                        )
                    }
                    binding.wordDetail.sentenceTv.text = sentence
                } catch (e: Exception) {
                    loge("例句json转换实体失败", e)
                }
            }
            binding.wordDetail.root.visible()
        }
    }
}
