/*
 * Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion, JitPack only, not served):
 * HORIZONTAL lines between rows, VERTICAL lines between columns, GRID both.
 */
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
