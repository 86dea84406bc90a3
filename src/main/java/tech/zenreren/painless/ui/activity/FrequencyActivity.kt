/*
 * Shows a list of word groups that arrives as JSON in the "word-group-info" intent extra, and adds
 * a toolbar with a back button and a title. initView decodes the JSON first, then creates the
 * text-to-speech service, and then fills a BRV RecyclerView, so the lateinit fields are set before
 * any item is bound. Row binding and clicks are handled by separate closure classes that get this
 * activity, and they read its json, mainViewModel and listenWordAudio. Each list from
 * mainViewModel.wordGroupList replaces the adapter's models, and an empty list falls back to
 * DEFAULT_WORDS.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.dylanc.longan.safeIntentExtras
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.databinding.ActivityFrequencyBinding
import tech.zenreren.painless.tts.TextToSpeechService
import tech.zenreren.painless.utils.ext.DEFAULT_WORDS
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel
import kotlin.math.roundToInt

@AndroidEntryPoint
class FrequencyActivity : Hilt_FrequencyActivity<ActivityFrequencyBinding>() {
    /**
     * The delegate reads the extra lazily, and wordGroup is only set once initView decodes it.
     */
    private val wordGroupJson: String by safeIntentExtras("word-group-info")
    private lateinit var wordGroup: List<WordGroupItemBean>

    /**
     * ignoreUnknownKeys lets JSON keys with no matching property be skipped instead of throwing;
     * the nested item click closure reuses this instance.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var ttsService: TextToSpeechService
    internal val mainViewModel: MainViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_frequency)
    }

    override fun initView() {
        // Malformed JSON throws a SerializationException here, so the activity fails during setup.
        wordGroup = json.decodeFromString(wordGroupJson)
        ttsService = TextToSpeechService(this)

        binding.toolbar.apply {
            goBack.visible()
            goBack.doOnClick(1000) { finish() }
            titleNormal.text = "阅读助记"
            titleNormal.visible()
        }

        initRecyclerView(wordGroup)
    }

    /**
     * Each call returns a new lambda; each time that lambda is invoked it launches a coroutine in
     * lifecycleScope, which is cancelled when the activity is destroyed.
     */
    internal fun listenWordAudio(): (String) -> Unit = { word ->
        lifecycleScope.launch(block = FrequencyActivityListenWordAudioClosure1x1(this, word))
        logI("")
    }

    override fun startObserve() {
        // Each emission replaces the whole model list, with the same empty-list fallback as
        // initRecyclerView.
        mainViewModel.wordGroupList.observe(this) {
            logE("已接收到分组返回！")
            binding.recyclerView.models = it.ifEmpty { DEFAULT_WORDS }
        }
    }

    private fun initRecyclerView(list: List<WordGroupItemBean>) {
        // Turns 10dp into pixels with the system display metrics; at density 2.75 this gives 27.5,
        // which roundToInt makes 28.
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
        ).roundToInt()
        binding.recyclerView.linear().dividerSpace(space).setup {
            addType<WordGroupItemBean>(R.layout.list_item_frequency)
            onBind(FrequencyActivityInitViewClosure1x2x1(this@FrequencyActivity))
            onClick(R.id.list_item, FrequencyActivityInitViewClosure1x2x2(this@FrequencyActivity))
        }.models = list.ifEmpty { DEFAULT_WORDS }
    }
}
