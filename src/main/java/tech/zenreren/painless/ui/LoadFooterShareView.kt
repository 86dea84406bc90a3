/*
 * Builds the section share view from a copy of the bean with its avatar replaced, so the caller's
 * bean stays unchanged.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.utils.ext.initSectionShareView

suspend fun loadFooterShareView(
  adapter: WordViewPager2Adapter,
  bindBean: SubSectionBean,
  avatar: String
) =
  adapter.fragment.initSectionShareView(bindBean.copy(avatar = avatar))
