/*
 * Fills a flow page's avatar area from a word. If there is no avatar URL, the default image is
 * shown only for one specific author and the area is hidden for everyone else. If there is a URL,
 * a circle-cropped image is loaded through Coil and shown when the load succeeds.
 */
package tech.zenreren.painless.ui

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

import com.dylanc.longan.LogLevel
import com.dylanc.longan.getSimpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import kotlin.coroutines.cancellation.CancellationException

import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.LayoutFlowContentBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.invisible
import tech.zenreren.painless.utils.ext.visible

suspend fun loadFlowAvatar(
  adapter: WordViewPager2Adapter,
  wordBean: WordBean,
  pageBinding: LayoutFlowContentBinding
) {
  if (wordBean.avatar.isNullOrEmpty()) {
    pageBinding.avatarIv.gone()
    // Only an exact match on this author value gets the default image; any other author without an
    // avatar has the container hidden.
    if (wordBean.author == "Painless") {
      pageBinding.defaultIv.visible()
      pageBinding.avatarRl.visible()
    } else {
      pageBinding.avatarRl.invisible()
    }
  } else {
    pageBinding.defaultIv.gone()
    try {
      // requireContext throws when the fragment is detached, and that exception is caught and
      // logged below.
      val loader = ImageLoader(adapter.fragment.requireContext())
      // The request is tied to the fragment's lifecycle and disallows hardware bitmaps. A new
      // loader is created on every call.
      val request = ImageRequest.Builder(adapter.fragment.requireContext())
        .lifecycle(adapter.fragment)
        .data(wordBean.avatar)
        .allowHardware(false)
        .transformations(CircleCropTransformation())
        .build()
      val result = loader.execute(request)
      // Any result that is not a success hides the container, and the default image is already
      // gone at this point.
      if (result is SuccessResult) {
        pageBinding.avatarIv.setImageDrawable(result.drawable)
        pageBinding.avatarIv.visible()
        pageBinding.avatarRl.visible()
      } else
        pageBinding.avatarRl.invisible()
    } catch (e: Exception) {
      pageBinding.avatarRl.invisible()
      if (e is CancellationException) throw e
      // Tag is the simple class name of the first caller that is not ignorable
      val tag = Thread.currentThread().stackTrace
        .find { !it.isIgnorable() }
        ?.getSimpleClassName()
      // Only a log line is written here, without the exception object. The avatar container is
      // hidden, as for a result that is not a success.
      log(LogLevel.ERROR, tag ?: "", "加载头像失败 ${e.message}", null)
    }
  }
}
