package tech.zenreren.painless.ui.view

/**
 * 表格显示模式, 是否由分割线做表格分割
 */
enum class TableStyle { ALTERNATING, DIVIDER }
