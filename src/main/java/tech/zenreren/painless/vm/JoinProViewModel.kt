/*
 * Drives a membership purchase screen with a yearly card and a permanent card, a bottom coupon bar
 * and a payment product id. loadData fetches membership data, fills both cards from CacheUtil
 * prices, preselects the permanent card, then sets the bottom bar, starts the coupon countdown and
 * picks the id. A card's clickHandler calls selectProduct, which flips isSelect on both cards,
 * rewrites the bottom bar and recomputes the id. When the countdown reaches zero it marks the
 * discount finished, refreshes the cached discount and, if permanent is selected, switches the bar
 * and id to the original price.
 */
package tech.zenreren.painless.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.format
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DiscountType
import tech.zenreren.painless.data.PayBottomCoupon
import tech.zenreren.painless.data.repository.UserRepository
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.couponEndSec
import tech.zenreren.painless.utils.ext.formatTime
import tech.zenreren.painless.utils.ext.toFixed
import tech.zenreren.painless.utils.ext.toLocalDate

class JoinProViewModel(
    private val userRepository: UserRepository,
    private val iPaymentManager: IPaymentManager
) : ViewModel() {

    /**
     * Immutable card state; every update replaces the whole value through copy so StateFlow
     * collectors see a new object.
     */
    data class PayProduct(
        val title: String = "",
        val content: String = "",
        val price: String = "",
        val originalPrice: String = "",
        val badge: String = "",
        val isShowBadge: Boolean = false,
        val isShowOriginal: Boolean = true,
        val isSelect: Boolean = false,
        val clickHandler: () -> Unit = {}
    )

    private val _yearPayProductState = MutableStateFlow(PayProduct())
    val yearPayProductState: StateFlow<PayProduct> = _yearPayProductState.asStateFlow()
    private val _everPayProductState = MutableStateFlow(PayProduct())
    val everPayProductState: StateFlow<PayProduct> = _everPayProductState.asStateFlow()

    /**
     * Index of the chosen card: 0 is yearly, 1 is permanent.
     */
    private val selectProduct = MutableLiveData(0)
    private val _payBottomCoupon = MutableStateFlow(PayBottomCoupon())
    val payBottomCoupon = _payBottomCoupon.asStateFlow()

    /**
     * Turns true only when the countdown reaches zero; togglePayBottom then shows the
     * strikethrough price on the permanent card too.
     */
    private val _isFinished = MutableLiveData(false)
    private var countdownJob: Job? = null

    private val _finalPayId = MutableLiveData<String>()
    /**
     * Reads the last id delivered by postValue, which is applied later on the main thread, so a
     * read right after updatePayId can still return the previous id.
     */
    val finalPayId get() = _finalPayId.value


    // 设置用户选择的pay产品
    private fun selectProduct(context: Context, type: Int) {
        // Tapping the card that is already selected does nothing.
        if (selectProduct.value != type) {
            selectProduct.postValue(type)
            // A type other than 0 or 1 leaves both cards unchanged but still reaches updatePayId,
            // which posts an empty id.
            when (type) {
                0 -> {
                    _yearPayProductState.value = _yearPayProductState.value.copy(isSelect = true)
                    _everPayProductState.value = _everPayProductState.value.copy(isSelect = false)
                }

                1 -> {
                    _yearPayProductState.value = _yearPayProductState.value.copy(isSelect = false)
                    _everPayProductState.value = _everPayProductState.value.copy(isSelect = true)
                }
            }

            togglePayBottom(context, type)
            updatePayId(type)
        }
    }

    // 开始倒计时
    private fun startCountdown(context: Context) {
        // Only one countdown runs at a time; a second call while it is active returns at once.
        val isActive = countdownJob?.isActive ?: false
        if (isActive) return
        // Treated as seconds: it is compared with three days of seconds and multiplied by 1000
        // before formatTime.
        val df = couponEndSec

        // With no time left, neither the countdown nor the end date is shown.
        if (df <= 0) {
            return
        }

        when (df) {
            in 1..<60 * 60 * 24 * 3 -> {
                countdownJob = viewModelScope.launch {
                    var df = df
                    // Runs df + 1 times, so df = 3 shows 3000, 2000, 1000 and 0 ms after three
                    // delays.
                    while (df >= 0) {
                        val payBottomCoupon = _payBottomCoupon.value
                        _payBottomCoupon.value =
                            payBottomCoupon.copy(countdownTime = formatTime(1000 * df))
                        // The zero value is written before finishing, so the bar ends on a zero
                        // time.
                        if (df == 0L) {
                            // 结束了
                            _isFinished.postValue(true)
                            // 结束了刷新缓存
                            CacheUtil.initFestivalDiscount()

                            // 如果此时用户选择的是永久
                            if (selectProduct.value == 1) {
                                // 更新底部提示
                                val it = _payBottomCoupon.value
                                // Once the discount is over, the permanent price text falls back
                                // to originalPrice.
                                val tips =
                                    context.getString(
                                        R.string.gp_ever_price,
                                        "¥${CacheUtil.originalPrice}"
                                    )
                                _payBottomCoupon.value = it.copy(
                                    title = tips,
                                    countdownFinished = true
                                )
                                // 更新支付 id
                                updatePayId(1, true)
                            }
                            // Leaving here skips the final delay and decrement.
                            break
                        }
                        delay(1000)
                        --df
                    }
                }
            }

            else -> {
                // 超过了三天
                val df = DiscountType.fromIndex(CacheUtil.couponType)
                if (df != null) {
                    // The label shows the day before endDay(), formatted like 2024.5.9.
                    val it = df.endDay().toLocalDate().minusDays(1)
                    val payBottomCoupon = _payBottomCoupon.value
                    _payBottomCoupon.value =
                        payBottomCoupon.copy(
                            countdownTime = context.getString(
                                R.string.discount_period,
                                it.format("yyyy.M.d")
                            )
                        )
                }
            }
        }
    }

    // 底部的金额，以及划线
    private fun togglePayBottom(context: Context, type: Int) {
        // A couponType of -1 means the permanent price is originalPrice and no coupon price is
        // used.
        val dv = CacheUtil.couponType == -1
        val price = when (dv) {
            true -> CacheUtil.originalPrice
            else -> CacheUtil.afterCouponPrice
        }

        val original = when (type == 0) {
            true -> context.getString(
                R.string.year_pro_discount,
                "¥${CacheUtil.yearPrice}"
            )

            else -> context.getString(
                R.string.gp_ever_price,
                "¥$price"
            )
        }
        val payBottomCoupon = _payBottomCoupon.value
        // The second positional argument is the struck-through list price; it is shown on the
        // yearly card, and on the permanent card only after the countdown ends or when no coupon
        // applies.
        _payBottomCoupon.value = payBottomCoupon.copy(
            title = original,
            // 划线的原价
            if (type == 0) "¥98" else "¥198",
            countdownFinished = type == 0 || _isFinished.value == true || dv
        )
    }

    // 设置支付 id
    private fun updatePayId(radioIndex: Int, isCouponEnd: Boolean = CacheUtil.couponType == -1) {
        // The default isCouponEnd is evaluated per call from the current couponType.
        val payId = when (radioIndex) {
            0 -> {
                "painless_year"
            }

            1 -> {
                if (isCouponEnd) "painless_ever_original"
                else "painless_ever"
            }

            else -> ""
        }
        _finalPayId.postValue(payId)
    }

    // 加载数据
    fun loadData(context: Context) {
        // Any exception is printed and swallowed, leaving the cards at their defaults.
        viewModelScope.launch {
            try {
                // Matches isSelect = true on the permanent card built below, so the first tap on
                // it is ignored.
                selectProduct.postValue(1)

                // The return value is unused; the following lines read their prices from
                // CacheUtil.
                userRepository.getMembership()
                // 更新年会员信息
                val price_str = (CacheUtil.yearPrice / 12f).toFixed(2)
                // The subtitle shows yearPrice divided by 12, fixed to two decimals by toFixed.
                val yearPayProdut = _yearPayProductState.value.copy(
                    title = context.getString(R.string.year_pro),
                    content = context.getString(R.string.year_pro_subtitle, "¥$price_str"),
                    price = String.format("¥%s", CacheUtil.yearPrice),
                    originalPrice = "¥98",
                    clickHandler = { selectProduct(context, 0) }
                )
                _yearPayProductState.value = yearPayProdut

                // 更新永久订阅信息
                val price = when (CacheUtil.couponType == -1) {
                    true -> CacheUtil.originalPrice
                    else -> CacheUtil.afterCouponPrice
                }
                val everPayProduct = _everPayProductState.value.copy(
                    title = context.getString(R.string.ever_pro),
                    content = context.getString(R.string.ever_pro_subtitle),
                    price = String.format("¥%s", price),
                    originalPrice = "¥198",
                    badge = context.getString(R.string.discount_limit),
                    isShowBadge = true,
                    isSelect = true,
                    clickHandler = { selectProduct(context, 1) }
                )
                _everPayProductState.value = everPayProduct

                // The bottom bar is set before the countdown starts, because each tick copies the
                // current bar and only replaces its end time.
                togglePayBottom(context, 1)
                startCountdown(context = context)
                updatePayId(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the per-second updates when the screen's ViewModel is discarded.
        countdownJob?.cancel()
    }
}
