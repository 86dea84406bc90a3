package tech.zenreren.painless.data.remote.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemStableId
import tech.zenreren.painless.utils.ext.formatStability2Color
import tech.zenreren.painless.utils.ext.formatStatus2Icon

/**
 * # [WordFlowBean] - 英语单词流数据模型
 * ## 概述
 * - 表示英语单词流项的数据模型，用于展示单词的学习状态和相关信息。
 * - 包含单词的基本信息、学习状态、翻译、学习时间等。
 * ## 属性
 * @param id 单词的ID，[Long]类型。
 * @param word 单词的拼写，[String]类型。
 * @param stability 单词的记忆稳定性，[Double]类型，可为空。
 * @param status 单词的学习状态，[Int]类型。
 * @param frq 单词的频率，[Int]类型。
 * @param difficulty 单词的难度等级，[Int]类型。
 * @param translation 单词的翻译，[String]类型，可为空。
 * @param learningTime 学习时间，[Long]类型。
 * @param updateTime 更新时间，[Long]类型。
 * @param lastReviewed 最后复习时间，[Long]类型。
 * @param lastMarkTime 最后标记时间，[Long]类型。
 * @param tag 单词的标签，[String]类型。默认为空字符串。
 * @param checked 是否被选中，[Boolean]类型。
 * @param visible 是否可见，[Boolean]类型。
 * @param isBaseLine 是否为基准线，[Boolean]类型。
 */
data class WordFlowBean(
    val id: Long,  // 单词ID
    val word: String,  // 单词拼写
    var stability: Double?,  // 记忆稳定性
    var status: Int,  // 学习状态
    val frq: Int,  // 频率
    val difficulty: Int,  // 难度等级
    val translation: String?,  // 翻译
    val learningTime: Long,  // 学习时间
    val updateTime: Long,  // 更新时间
    val lastReviewed: Long,  // 最后复习时间
    val lastMarkTime: Long,  // 最后标记时间
    val tag: String = "",  // 单词标签
    var checked: Boolean = false,  // 是否被选中
    var visible: Boolean = false,  // 是否可见
    var isBaseLine: Boolean = false // 是否为基准线
) : ItemStableId, BaseObservable() {

    /**
     * 获取单词状态对应的图标
     */
    val icon get() = formatStatus2Icon(status)

    /**
     * 获取item的稳定ID
     * @return 返回单词ID作为稳定ID
     */
    override fun getItemId(): Long = id

    /**
     * 根据记忆稳定性和学习状态获取对应的颜色值
     * @return 颜色值
     */
    val tintColor get() = formatStability2Color(stability, status)
}
