/*
 * Binds one row of the detailed word statistics list. It reads the LearnedDictEntity and view
 * binding from the holder, then sets row shading from the position, font and marker colour from
 * quality, and bar count from frequency. It also fills the translation from stored JSON, using
 * fonts, colours and the Json instance taken from the fragment.
 */
package tech.zenreren.painless.ui.fragment

import android.graphics.Color
import android.graphics.Typeface

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont

import kotlinx.serialization.decodeFromString

import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemWordStatDetailBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.frqLevel
import tech.zenreren.painless.utils.ext.visibleOrGone

/**
 * 单词统计详细信息列表绑定逻辑
 */
class WordStatFragmentInitViewClosure2x3x1(private val fragment: WordStatFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // While this is false, the RecyclerView keeps this holder out of its recycled pool.
        holder.isRecyclable = false

        val item = holder.getModel<LearnedDictEntity>()
        val binding = holder.getBinding<ListItemWordStatDetailBinding>()

        // 根据奇偶行设置不同背景颜色 (实现斑马条纹)
        binding.b.setBackgroundColor(if (holder.modelPosition % 2 == 0) Color.WHITE else Color.TRANSPARENT)

        // 设置单词文本和字体
        binding.e.text = item.word
        // Quality 0 to 3 picks the first font resource; any other value, including a negative one,
        // picks the second.
        binding.e.setTypeface(
            Typeface.create(
                fragment.getCompatFont(
                    if (item.quality in 0..3) 2131230723 else 2131230724
                ),
                Typeface.NORMAL
            )
        )

        // 根据质量等级设置标记颜色
        val color = when (item.quality) {
            in 0..1 -> fragment.getCompatColor(2131034174)
            in 2..3 -> fragment.getCompatColor(2131034195)
            in 4..5 -> fragment.getCompatColor(2131034191)
            else -> Color.parseColor("#DDDDDD") // 默认
        }
        // For example, quality 3 gives the second resource colour, while 6 or -1 falls through to
        // grey #DDDDDD.
        binding.c.setColor(color)

        // 设置词频等级条数
        binding.a.setBarCount(item.frq.frqLevel())

        // 处理中文翻译展示逻辑
        binding.d.visibleOrGone(!CacheUtil.isTranslateHide())
        val trans = item.translation
        // Null or empty gives an empty string; malformed JSON makes decodeFromString throw here.
        // If the transform yields a and b\nc, the text becomes a；b，c.
        binding.d.text = if (trans.isNullOrEmpty()) {
            ""
        } else {
            // 释义以 JSON 数组字符串保存，解析后拼接为一行
            fragment.json.decodeFromString<List<InterpretationBean>>(trans)
                .joinToString("；", transform = WordStatFragmentInitViewClosure2x3x1x1x1)
                .replace('\n', '，')
        }
    }
}
