package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.zenreren.painless.data.DailyAttendanceStatus

// 签到日期状态
@Parcelize
data class SignInBean(
    val date: String, // 日期
    var status: DailyAttendanceStatus, // 打卡状态
    var learnedWordsCount: Int = 0, // 已学单词
) : Parcelable
