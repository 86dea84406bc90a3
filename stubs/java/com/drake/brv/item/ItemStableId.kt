/*
 * Stand-ins for BRV's item interfaces (com.drake.brv.item, JitPack only, not served): a model's
 * stable id (BindingAdapter.getItemId), the hover flag of a header row, and the directions a row
 * may be dragged in (DefaultItemTouchCallback).
 */
package com.drake.brv.item

interface ItemStableId {
  fun getItemId(): Long
}

interface ItemHover {
  var itemHover: Boolean
}

interface ItemDrag {
  var itemOrientationDrag: Int
}
