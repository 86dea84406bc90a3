/*
 * Event types carry no stored index, so the name and the declaration order are the only values
 * they expose. Renaming or reordering a constant changes those values.
 */
package tech.zenreren.painless.data

enum class EventType {
    /**
     * AAA安装
     */
    INSTALL,

    /**
     * AAA注册 (微信）
     */
    REGISTER_WEIXIN,

    /**
     * AAA注册 (邮箱)
     */
    REGISTER_EMAIL,

    /**
     * AAA注册 (谷歌)
     */
    REGISTER_GOOGLE,

    /**
     * AAA 付款开始 (微信)
     */
    PAY_START_WEIXIN,

    /**
     * AAA 付款开始 (支付宝)
     */
    PAY_START_ALI,

    /**
     * AAA 付款开始 (谷歌支付）
     */
    PAY_START_GOOGLE,

    /**
     * From here on the constants use mixed case, so their name() strings differ in style from the
     * upper-case constants above.
     */
    TouchCouponNew,

    Touch100Words,

    TouchFreeLimit,

    TouchExit,

    BuyCouponNew,

    /**
     * 购买100词
     */
    Buy100Words,

    /**
     * 购买无限看词
     */
    BuyFreeLimit,

    BuyWordAffix,

    BuyWordDerivations,

    BuyPrivateReading,

    /**
     * 购买图表
     */
    BuyChart,

    BuyJoinPro,

    /**
     * 购买自选词汇
     */
    BuyCustomVocabulary,

    /**
     * 购买同步
     */
    BuySync,

    /**
     * 购买离开
     */
    BuyExit,

}
