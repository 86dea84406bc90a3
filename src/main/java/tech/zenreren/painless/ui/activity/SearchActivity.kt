/*
 * Sets up the search screen: a cancel label that closes the activity, an edit text with a change
 * listener and a search key that hides the keyboard, a clear button, and a linear result list with
 * a thin divider. List rows are set up by SearchActivityInitViewClosure1x5, built from the binding
 * and this activity. Words are spoken through a TextToSpeechService created in initView, so
 * listenWordAudio relies on initView having run first.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.math.roundToInt
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivitySearchBinding
import tech.zenreren.painless.tts.StrategyType
import tech.zenreren.painless.tts.TextToSpeechService
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    /**
     * Internal rather than private so helper classes in this module, such as
     * SearchActivityInitViewClosure1x2x1x1, can call searchDict on it.
     */
    internal val mainViewModel: MainViewModel by viewModels()

    /**
     * Assigned in initView; calling listenWordAudio before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ttsService : TextToSpeechService

    @Inject
    lateinit var json: Json

    fun listenWordAudio(word: String) {
        // Runs in lifecycleScope, so a pending wait is cancelled when the activity is destroyed;
        // the safe call skips awaiting when speakAsync returns null.
        lifecycleScope.launch {
            ttsService
                .speakAsync(word, StrategyType.Network)
                ?.await()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search)
    }

    override fun initView() {
        ttsService = TextToSpeechService(this)
        binding.apply {
            textView.doOnClick(1000) {
                finish()
            }
            editText.addTextChangedListener(SearchActivityInitViewLambdaLambdaInlinedDoOnTextChangedClosure3x2x1(binding, this@SearchActivity))
            // Returning true consumes the search action after hiding the keyboard; any other
            // action returns false and keeps the default handling.
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        editText.hideKeyboard()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            // Clears the query and hides the results container in one step.
            imageView.doOnClick(1000) {
                editText.setText("")
                relativeLayout.gone()
            }
            recyclerView.linear().divider {
                setColorRes(R.color.list_divider)
                // Converts 0.5 dp to whole pixels with the system display metrics: at density 2.0
                // that is exactly 1 px, and at density 1.0 the 0.5 px rounds up to 1.
                setDivider(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0.5f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt(), false
                )
            }.setup(SearchActivityInitViewClosure1x5(binding, this@SearchActivity))

        }
    }
}
