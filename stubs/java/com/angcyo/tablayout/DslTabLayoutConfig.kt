/*
 * Stand-in for DslTabLayout's configuration (com.angcyo.tablayout, JitPack only, not served):
 * the selection listener that configTabLayoutConfig { } sets.
 */
package com.angcyo.tablayout

class DslTabLayoutConfig(private val tabLayout: DslTabLayout) {
  fun setOnSelectIndexChange(listener: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
    tabLayout.onSelectIndexChange = { from, list, reselect, fromUser -> listener(from, list, reselect, fromUser) }
  }
}

fun DslTabLayout.configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
  DslTabLayoutConfig(this).config()
}
