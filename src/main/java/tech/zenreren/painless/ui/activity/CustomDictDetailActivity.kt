/*
 * Shows one custom word dictionary as a list and lets the user import words from a text file,
 * rename the dictionary or delete it. The dictionary tag and name come from intent extras.
 * initView wires the toolbar, the popup menu and the list, then asks the view model to load the
 * data. startObserve sends each word list to dataChanged, which updates the list and the empty
 * placeholder. For an import, launchFilePicker leads to onFilePicked, which checks the file type,
 * starts the importing animation and enqueues a FileImportWorker; its WorkInfo updates reach
 * onImportFinished, which stops the animation through the shared animatorSet and reports errors.
 */
package tech.zenreren.painless.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import com.dylanc.longan.logE
import com.dylanc.longan.safeIntentExtras
import com.kongzue.dialogx.dialogs.InputDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.databinding.ActivityCustomDictDetailBinding
import tech.zenreren.painless.databinding.ListItemWordStatDetailBinding
import tech.zenreren.painless.ui.widgets.CustomDictMorePopup
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.getTextInfo
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showDelCustomDictDialog
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.utils.ext.toDetailPage
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.SpanDsl
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.work.FileImportWorker

@AndroidEntryPoint
class CustomDictDetailActivity : Hilt_CustomDictDetailActivity<ActivityCustomDictDetailBinding>() {

    /**
     * Tag read from the "custom-dict-tag" extra. It keys every view model call and the import
     * worker input, and it is compared with the cached current dictionary tag.
     */
    private val dictTag: String by safeIntentExtras("custom-dict-tag")

    /**
     * Used only for the initial toolbar title; a rename changes the title text but not this value.
     */
    private val dictName: String by safeIntentExtras("custom-dict-name")

    private val customDictViewModel by viewModels<CustomDictViewModel>()

    /**
     * Created on first use in initView and reused for every tap on the menu icon.
     */
    private val customDictMorePopup by lazy { createMorePopup() }

    /**
     * 这个属性必须在 onCreate 前初始化
     */
    private val openDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ::onFilePicked
    )

    /**
     * Non-null only while an import animation exists: showImporting builds it when it is null, and
     * onImportFinished cancels and clears it, so each import gets a fresh set.
     */
    private var animatorSet: AnimatorSet? = null

    private fun createMorePopup() =
        CustomDictMorePopup(
            context = this,
            importDict = ::launchFilePicker,
            rename = ::showRenameDialog,
            del = ::showDelDialog
        )

    private fun showDelDialog() {
        // Deletion runs only from the callback given to showDelCustomDictDialog.
        showDelCustomDictDialog {
            deleteDict()
        }
    }

    private fun deleteDict() {
        lifecycleScope.launch {
            // The view model call completes inside the coroutine before finish(), so the screen
            // closes only after deleteCustomDict returns; errMsg joins an emoji with the
            // service-error string.
            customDictViewModel.deleteCustomDict(
                tag = dictTag,
                failTip = getCombineString(
                    emoji = "😭",
                    resId = R.string.toast_err_service
                )
            )
            finish()
        }
    }

    private fun launchFilePicker() {
        // 注意： getContent 的入参为 mimeType，一定要设置好，否则选择文件时会是灰色的，无法选择！
        openDocumentLauncher.launch("text/plain")
    }

    /**
     * The import button and the popup's import entry both end in launchFilePicker.
     */
    private fun onImportClick() {
        launchFilePicker()
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * 构建导入说明文字，其中的示例文件名可点击打开示例文件
     */
    private fun buildExampleLink(dsl: SpanDsl) {
        // The description ends with the example file name. color, typeface and clickable all
        // target that same fileName substring, so only the name is styled, and tapping it calls
        // openRawFile.
        val fileName = getString(R.string.example_file)
        with(dsl) {
            "${getString(R.string.import_words_desc)}$fileName".span {
                color(
                    color = getCompatColor(R.color.colorTheme),
                    replaceRule = fileName
                )
                typeface(
                    typeface = getCompatFont(R.font.roboto_medium),
                    replaceRule = fileName
                )
                clickable(replaceRule = fileName) { _, _, _, _ ->
                    openRawFile()
                }
            }
        }
    }

    /**
     * 设置词性标记的样式
     */
    private fun updatePosStyle(holder: BindingAdapter.BindingViewHolder, dsl: SpanDsl) {
        val primaryColor = holder.context.getCompatColor(R.color.colorFore3)
        // Turns each key of posFullNames into a marker such as "n.", so that textAppearance can
        // style every part-of-speech abbreviation found in a translation with colorFore3 and a
        // black sans-serif family.
        val strings = posFullNames.map { entry ->
            "${entry.key}."
        }
        with(dsl) {
            textAppearance(
                2,
                color = primaryColor,
                family = "sans-serif-black",
                replaceRule = strings
            )
        }
    }

    /**
     * The onWordBind label lets the nested span block pass this view holder to updatePosStyle.
     */
    private val onWordBind: BindingAdapter.BindingViewHolder.() -> Unit = onWordBind@{
        val model = getModel<WordFlowBean>()
        val binding = getBinding<ListItemWordStatDetailBinding>()
        binding.setWordFlow(model)
        binding.setClickProxy(WordStatClickProxy())
        // Alternating rows: positions 0, 2, 4 get colorReverse and odd positions get transparent.
        // Both branches set a color, so a recycled row never keeps the previous row's background.
        if (modelPosition % 2 == 0) {
            binding.listItem.setBackgroundColor(getCompatColor(R.color.colorReverse))
        } else {
            binding.listItem.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.wordTv.setFontByCache(true)
        // Only a non-empty translation is built into a spannable with its part-of-speech markers
        // highlighted.
        if (!model.translation.isNullOrEmpty()) {
            val translation = binding.spannable {
                model.translation.span {
                    updatePosStyle(this@onWordBind, this)
                }
            }
            binding.translationTv.text = translation
        }
    }

    /**
     * Tapping a row opens the detail page for that row's word.
     */
    private val onWordClick: BindingAdapter.BindingViewHolder.(position: Int) -> Unit = {
        val wordFlowBean = getModel<WordFlowBean>()
        toDetailPage(wordFlowBean.word)
    }

    private fun showRenameDialog() {
        InputDialog.build().apply {
            setTitle(getString(R.string.dict_name))
            titleTextInfo = getTextInfo(
                this@CustomDictDetailActivity,
                colorRes = R.color.colorFore,
                bold = true
            )
            setOkButton(getString(R.string.confirm_save))
            okTextInfo = getTextInfo(this@CustomDictDetailActivity, bold = true)
            setCancelButton(getString(R.string.cancel))
            cancelTextInfo = getTextInfo(this@CustomDictDetailActivity, colorRes = R.color.colorFore)

        }.setOkButton { dialog, _, s ->
            lifecycleScope.launch {
                // The new name is saved through the view model first, then shown in the toolbar.
                // The cached current-dictionary name is refreshed only when this dictionary is the
                // selected one.
                customDictViewModel.updateDictName(dictTag, s!!)
                binding.layoutToolbar.titleNormal.text = s
                if (CacheUtil.currentDictTagNew == dictTag) {
                    CacheUtil.currentDictTagName = s
                }
                // The dialog is dismissed from inside the coroutine, after the save and title
                // update have run.
                dialog.dismiss()
            }
            false
        }.show()
    }

    private fun showImporting() {
        // The animators are built only when no set exists. Each reverses forever over 2000 ms, so
        // scaleX swings 3 → 3.5 → 3 every 4 s until onImportFinished cancels the set.
        if (animatorSet == null) {
            val weightAnimator = ObjectAnimator.ofFloat(binding.divider, "scaleX", 3f, 3.5f)
            weightAnimator.duration = 2000
            weightAnimator.repeatMode = ObjectAnimator.REVERSE
            weightAnimator.repeatCount = ObjectAnimator.INFINITE
            val heighAnimator = ObjectAnimator.ofFloat(binding.divider, "scaleY", 1.1f, 1.5f)
            heighAnimator.duration = 2000
            heighAnimator.repeatMode = ObjectAnimator.REVERSE
            heighAnimator.repeatCount = ObjectAnimator.INFINITE
            animatorSet = AnimatorSet().apply {
                playTogether(weightAnimator, heighAnimator)
            }
        }
        animatorSet?.start()
        binding.importingRl.visible()
    }

    private fun onFilePicked(uri: Uri?) {
        // 获得 uri 后开展后续操作
        if (uri == null) {
            logE("文件Uri为空")
            return
        }
        // 文件格式检查
        val ext = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(application.contentResolver.getType(uri))
        if (ext != "txt") {
            showTip(
                msg = getCombineString("😭", R.string.import_file_format_error),
                type = ToastType.ERROR
            )
            return
        }
        // The placeholder is hidden and the animation shown before the work is enqueued;
        // onImportFinished undoes both.
        binding.placeholderRl.gone()
        showImporting()
        // The worker input holds the picked uri as a string under "fileUri" and the dictionary tag
        // under "dictTag".
        val inputData = workDataOf(
            "fileUri" to uri.toString(),
            "dictTag" to dictTag
        )
        val workManager = WorkManager.getInstance(this@CustomDictDetailActivity)
        // 获取后台工作
        val importWorker = initOneTimeWorker(FileImportWorker::class.java, inputData)
        workManager.enqueue(importWorker)
        // Observe the work
        val liveData = workManager.getWorkInfoByIdLiveData(importWorker.id)
        // 监听任务进度返回
        liveData.observe(this@CustomDictDetailActivity) {
            onImportFinished(it)
        }
    }

    private fun onImportFinished(it: WorkInfo?) {
        // Only terminal states act here (succeeded, failed or cancelled); enqueued and running
        // updates are ignored.
        if (it?.state?.isFinished == true) {
            animatorSet?.cancel()
            animatorSet = null
            binding.importingRl.gone()
            if (it.state == WorkInfo.State.SUCCEEDED) {
                // On success the call only logs; the list itself changes only through dataChanged.
                logE("import success")
            } else {
                // On failure, the placeholder hidden in onFilePicked comes back only if the list
                // has no words.
                if (binding.wordRv.models.isNullOrEmpty()) {
                    binding.placeholderRl.visible()
                }
                // A message under "import_error" in the worker output is shown as a warning only
                // when present.
                val errorMsg = it.outputData.getString("import_error")
                if (errorMsg != null) {
                    showTip(msg = errorMsg, type = ToastType.WARNING)
                }
            }
        }
    }

    /**
     * 打开词典文件示例
     */
    private fun openRawFile() {
        try {
            val cacheDir: File? = application.cacheDir
            // The example is kept as example.txt in the cache directory. createNewFile returns
            // true only when the file did not exist, so the raw resource is copied once and reused
            // afterwards.
            val file = File((cacheDir?.absolutePath ?: "") + "/example.txt")
            // 文件首次创建时写入示例内容
            if (file.createNewFile()) {
                val inputStream: InputStream =
                    resources.openRawResource(R.raw.painless_word_list_sample)
                inputStream.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                logE("写入示例文件成功")
            }
            // The file is exposed through FileProvider with the "<packageName>.fileProvider"
            // authority, and the read-permission flag lets the viewing app open the content uri.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                val uri =
                    FileProvider.getUriForFile(this@CustomDictDetailActivity,
                        "$packageName.fileProvider",
                        file)
                setDataAndType(uri, "text/plain")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            logE("打开示例文件失败， error: $e")
        }
    }

    private val dataChanged: (List<WordFlowBean>) -> Unit = { wordFlows ->
        if (binding.wordRv.models == wordFlows) {
            logE("列表无变化！")
        } else {
            binding.placeholderRl.visibleOrGone(wordFlows.isEmpty())
            binding.wordRv.models = wordFlows
        }
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_custom_dict_detail)

    override fun initView() {
        // Starts loading this dictionary's data in the view model for dictTag.
        customDictViewModel.updateDictAndWords(dictTag)
        with(customDictMorePopup) {
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            popupGravity = Gravity.BOTTOM
            setBackground(null)
            bindLifecycleOwner(this@CustomDictDetailActivity)
            // The delete entry is disabled when this dictionary is the one currently selected.
            if (dictTag == CacheUtil.currentDictTagNew) {
                disableDel()
            }
        }
        binding.run {
            layoutToolbar.run {
                // doOnClick(1000) ignores repeated taps within 1000 ms, here and on the other
                // toolbar and import buttons.
                goBack.doOnClick(1000) { onBackClick() }
                titleNormal.text = dictName
                rightIcon.run {
                    doOnClick(1000) { customDictMorePopup.showPopupWindow(this) }
                    visible()
                }
            }
            importBtn.doOnClick(1000) { onImportClick() }
            importDescTv.activateClick(false).text = spannable {
                buildExampleLink(this)
            }
            wordRv.linear().setup {
                addType<WordFlowBean>(R.layout.list_item_word_stat_detail)
                onBind(onWordBind)
                onClick(R.id.list_item, onWordClick)
                setHasStableIds(true)
            }
            secondaryButton.text = getCombineString("⏳", R.string.importing)
        }
    }

    override fun startObserve() {
        // Each emission of this dictionary's word list goes to dataChanged while the activity is
        // active.
        customDictViewModel.getCustomDictFlowByTag(dictTag).observe(this, dataChanged)
    }
}
