package tech.zenreren.painless.ui.activity

const val COUPON = 30
