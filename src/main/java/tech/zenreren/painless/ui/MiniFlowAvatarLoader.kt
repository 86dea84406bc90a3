/*
 * Fills the avatar area of a flow-content layout for one word entry, suspending while the image
 * loads. With no avatar URL, the image view is hidden and the area shows the default icon only for
 * one fixed author name; for any other author the area is made invisible. With a URL, a new Coil
 * ImageLoader fetches the image circle-cropped and tied to the adapter's fragment lifecycle. A
 * successful result shows the image, any other result or a thrown exception hides the area, and a
 * thrown exception other than cancellation is logged.
 */
package tech.zenreren.painless.ui

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import kotlin.coroutines.cancellation.CancellationException

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.LayoutFlowContentBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.invisible
import tech.zenreren.painless.utils.ext.visible

//加载头像
internal suspend fun loadMiniFlowAvatar(
    wordBean: WordBean,
    binding: LayoutFlowContentBinding,
    adapter: WordViewPager2Adapter
) {
    if (wordBean.avatar.isNullOrEmpty()) {
        binding.avatarIv.gone()
        if (wordBean.author == "Painless") {
            binding.defaultIv.visible()
            binding.avatarRl.visible()
        } else {
            // Invisible rather than gone, so the area keeps its space in the card.
            binding.avatarRl.invisible()
        }
    } else {
        binding.defaultIv.gone()
        try {
            val loader = ImageLoader(adapter.fragment.requireContext())
            val request = ImageRequest.Builder(adapter.fragment.requireContext())
                .lifecycle(adapter.fragment)
                .data(wordBean.avatar)
                .allowHardware(false)
                .transformations(CircleCropTransformation())
                .build()
            // execute suspends until the request finishes and reports load errors as a result
            // rather than throwing.
            when (val result = loader.execute(request)) {
                is SuccessResult -> {
                    binding.avatarIv.setImageDrawable(result.drawable)
                    binding.avatarIv.visible()
                    binding.avatarRl.visible()
                }

                else -> {
                    binding.avatarRl.invisible()
                }
            }
        } catch (e: Exception) {
            binding.avatarRl.invisible()
            if (e is CancellationException) throw e
            // Tag is the simple class name of the first stack frame outside the logger
            val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
            // After an exception the default icon stays hidden and the area is hidden, as for a
            // result that is not a success.
            log(LogLevel.ERROR, tag, "加载头像失败 ${e.message}", null)
        }
    }
}
