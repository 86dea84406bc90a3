package tech.zenreren.painless.ui.widgets.explosion

import androidx.recyclerview.widget.a_2

const val DEFAULT_DURATION = 1024L
const val END_VALUE = 1.4f

val X = a_2.a(1, 5)
val Y = a_2.a(1, 20)
val V = a_2.a(1, 2)
val W = a_2.a(1, 1)
