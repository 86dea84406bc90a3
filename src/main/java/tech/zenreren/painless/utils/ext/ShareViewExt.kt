/*
 * The views drawn into share images: a quote card and a session-summary card.
 */
package tech.zenreren.painless.utils.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import coil.imageLoader
import coil.request.ImageRequest
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.LayoutSectionShareBinding
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.spannable.spannable

/**
 * The quote with each learned word underlined in its familiarity colour, its translation, its
 * author and, when it loads, the author's picture in place of the default one.
 */
suspend fun initQuoteShareView(
    context: Context,
    bean: WordBean,
    matchWords: List<Pair<String, LearnedWordAndQuality>>,
): View {
    // a plain inflation: callers build the card off the main thread, where no binding may be created
    val root = LayoutInflater.from(context).inflate(R.layout.layout_quote_share, null)
    root.findViewById<TextView>(R.id.english_tv)!!.text = spannable {
        bean.quote.orEmpty().span {
            matchWords.forEach { (word, learned) ->
                val color = formatQuality2Color(getQuality(learned.stability), learned.inCurrentDict == true, learned.isDeleted)[0]
                underlineCustom(context.getCompatColor(color), replaceRule = Regex("\\b${Regex.escape(word)}\\b", RegexOption.IGNORE_CASE))
            }
        }
    }
    root.findViewById<TextView>(R.id.translate_tv)!!.text = bean.translate
    root.findViewById<TextView>(R.id.author_tv)!!.text = "― ${bean.author.orEmpty()}"
    bean.avatar?.takeIf { it.isNotEmpty() }?.let { url ->
        context.imageLoader.execute(ImageRequest.Builder(context).data(url).build()).drawable?.let {
            root.findViewById<ImageView>(R.id.avatar_iv)!!.setImageDrawable(it)
            root.findViewById<View>(R.id.default_iv)!!.gone()
        }
    }
    return root
}

/** The session summary, bound by the layout from the bean. */
fun Fragment.initSectionShareView(bean: SubSectionBean): View =
    LayoutSectionShareBinding.inflate(layoutInflater).apply {
        setSubSection(bean)
        executePendingBindings()
    }.root
