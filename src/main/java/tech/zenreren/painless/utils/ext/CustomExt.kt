/*
 * Gathers app-wide helpers as top-level Kotlin functions: Alipay and WeChat payment launch,
 * view-to-bitmap rendering, dp conversion, visibility toggles, WorkManager request setup, theme
 * and screen-mode setup, random numbers and audio URLs. Alipay payment takes two steps:
 * startAliPay runs the SDK call on a new thread and posts the result map as message 1 to a
 * Handler, which initAliHandler builds on the main looper to parse it and call the success
 * callback. The random helpers share one module-level Random. initScreen, getWordUri and
 * getCouponEndSec read or write settings held in CacheUtil. Many helpers come in pairs: an
 * extension, plus a @JvmName wrapper that gives Java callers a plain static method.
 */
package tech.zenreren.painless.utils.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.alipay.sdk.app.PayTask
import com.dylanc.longan.application
import com.dylanc.longan.logError
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.DialogX
import com.luck.picture.lib.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.VoiceType
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.data.remote.response.PayResult
import tech.zenreren.painless.data.remote.response.WXPayResponse
import tech.zenreren.painless.utils.CacheUtil

/**
 * 随机数生成器
 */
private val random = Random()

/**
 * Starts an Alipay payment for a signed order string. payV2 waits for the user to finish, so it
 * runs on a new plain Thread, and the result map goes back through handler rather than as a return
 * value.
 */
fun FragmentActivity.startAliPay(orderInfo: String, handler: Handler) {
    logError("支付宝支付订单信息：$orderInfo")
    // 支付接口需在子线程中调用
    Thread {
        // 构造PayTask 对象
        val alipay = PayTask(this)
        // 调用支付接口，获取支付结果
        val result: Map<String, String> = alipay.payV2(orderInfo, true)
        // what = 1 must match the only case the handler from initAliHandler acts on; it ignores
        // any other value.
        val msg = Message()
        msg.what = 1
        msg.obj = result
        handler.sendMessage(msg)
    }.start()
}

/**
 * Sends a WeChat pay request built from the server's prepay response, registering the app with the
 * SDK before sendReq. Each order field is copied straight from response, so a null response leaves
 * every one of them null. The function returns nothing about the payment's outcome.
 */
fun FragmentActivity.startWXPay(response: WXPayResponse?) {
    logError("微信支付订单信息：$response")
    val api =
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    api.registerApp("YOUR_WX_APP_ID")
    val request = PayReq()
    request.appId = "YOUR_WX_APP_ID"

    request.partnerId = response?.partnerid
    request.prepayId = response?.prepayid
    // packageValue is a fixed literal sent with every order, not a field taken from response.
    request.packageValue = "Sign=WXPay"
    request.nonceStr = response?.noncestr
    request.timeStamp = response?.timestamp
    request.sign = response?.sign
    api.sendReq(request)
}

/**
 * Returns a picture of the view at its current size. An ImageView showing a BitmapDrawable returns
 * that drawable's own bitmap object instead of drawing. Any other view is drawn into a new
 * ARGB_8888 bitmap, and the result is null if allocation fails twice. The view must already be
 * laid out: a width or height of 0 makes createBitmap throw IllegalArgumentException, which is not
 * caught.
 */
fun createBitmapFromView(
    view: android.view.View,
    sCanvas: Canvas /* 共享画布 */
): Bitmap? {
    if (view is ImageView) {
        val drawable = view.drawable
        if (drawable != null && drawable is BitmapDrawable) {
            return drawable.bitmap
        }
    }
    // Clearing focus first means the drawing shows the view without its focused state.
    view.clearFocus()
    var bitmap: Bitmap? = createBitmapSafely(
        view.width, view.height, Bitmap.Config.ARGB_8888, 1
    )
    if (bitmap != null) {
        // The canvas is shared between callers, so the lock keeps attaching, drawing and detaching
        // together. Detaching with setBitmap(null) leaves the canvas without a reference to the
        // returned bitmap.
        synchronized(sCanvas) {
            sCanvas.setBitmap(bitmap)
            view.draw(sCanvas)
            sCanvas.setBitmap(null)
        }
    }
    return bitmap
}

/**
 * Retries after an OutOfMemoryError up to retryCount more times, with a System.gc() hint before
 * each retry. For example, retryCount 1 allows at most two attempts, then returns null. A null
 * config fails at the !! with an uncaught NullPointerException, and other exceptions, such as the
 * one for a zero size, propagate.
 */
fun createBitmapSafely(
    width: Int,
    height: Int,
    config: Bitmap.Config?,
    retryCount: Int
): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config!!)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * From API 23 uses the two-argument overload with a null theme, so theme attributes in the list
 * are not resolved; earlier versions use the deprecated one-argument form.
 */
@Suppress("DEPRECATION")
@SuppressLint("UseCompatLoadingForColorStateLists")
fun createColorStateList(context: Context, @ColorRes id: Int): ColorStateList {
    val res = context.resources
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) res.getColorStateList(
        id,
        null
    ) else res.getColorStateList(id)
}

/**
 * Uses the system display density and adds 0.5 before truncating, which rounds to the nearest
 * pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px. Truncation goes toward
 * zero, so at density 2 a value of -1 dp gives -1.5, which becomes -1.
 */
fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
/**
 * Same rounding for Int input. Resources.getSystem() gives the device's display metrics, not those
 * of an app context.
 */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Shared by every request from initOneTimeWorker: the work runs only while a network connection is
 * available.
 */
fun getNetConstraints() =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

/**
 * /proc/<pid>/cmdline separates arguments with NUL bytes and has no newline, so readLine returns
 * the whole content. Trimming characters <= ' ' strips trailing NULs along with spaces and control
 * characters. Any failure is printed and gives null, and the reader is closed in finally either
 * way.
 */
private fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    return try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName: String? = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName?.trim { it <= ' ' }
        }
        processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        null
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
}

/**
 * 获取 PictureSelector 的微信风格配置
 */
fun getWechatStyle(context: Context): PictureSelectorStyle {
    // 主体风格
    val selectMainStyle = SelectMainStyle()
    // Builds the main part first, then the title bar and bottom bar, and joins them at the end.
    // The Context only resolves colors and strings.
    selectMainStyle.setSelectNumberStyle(true)
    selectMainStyle.setPreviewSelectNumberStyle(false)
    selectMainStyle.setPreviewDisplaySelectGallery(true)
    selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
    selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
    selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
    selectMainStyle.setSelectNormalTextColor(
        ContextCompat.getColor(
            context, R.color.ps_color_53575e
        )
    )
    selectMainStyle.setSelectNormalText(context.getString(R.string.ps_send))
    selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
    // 52 dp converted with the system display metrics and rounded to whole pixels; at density 3
    // that is 156 px.
    selectMainStyle.setAdapterPreviewGalleryItemSize(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            52f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    )
    selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select))
    selectMainStyle.setPreviewSelectTextSize(14)
    // Several colors come from R classes of other libraries in the build, not from
    // PictureSelector's own resources.
    selectMainStyle.setPreviewSelectTextColor(
        ContextCompat.getColor(
            context,
            com.just.agentweb.R.color.white
        )
    )
    selectMainStyle.setPreviewSelectMarginRight(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    )
    selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
    selectMainStyle.setSelectText(context.getString(R.string.ps_send_num))
    selectMainStyle.setSelectTextColor(
        ContextCompat.getColor(
            context,
            com.just.agentweb.R.color.white
        )
    )
    selectMainStyle.setMainListBackgroundColor(
        ContextCompat.getColor(
            context,
            com.kongzue.dialogx.iostheme.R.color.black
        )
    )
    selectMainStyle.setCompleteSelectRelativeTop(true)
    selectMainStyle.setPreviewSelectRelativeBottom(true)
    selectMainStyle.setAdapterItemIncludeEdge(false)

    // 头部风格
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.setHideCancelButton(true)
    titleBarStyle.setAlbumTitleRelativeLeft(true)
    titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
    titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
    titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)

    // 底部风格
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.ps_color_half_grey
        )
    )
    bottomNavBarStyle.setBottomPreviewNormalText(context.getString(com.luck.picture.lib.R.string.ps_preview))
    bottomNavBarStyle.setBottomPreviewNormalTextColor(
        ContextCompat.getColor(
            context,
            com.luck.picture.lib.R.color.ps_color_9b
        )
    )
    bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
    bottomNavBarStyle.setCompleteCountTips(false)
    bottomNavBarStyle.setBottomPreviewSelectText(context.getString(com.luck.picture.lib.R.string.ps_preview_num))
    bottomNavBarStyle.setBottomPreviewSelectTextColor(
        ContextCompat.getColor(
            context,
            com.just.agentweb.R.color.white
        )
    )

    // None of the three part styles takes effect until it is set on this returned object.
    val selectorStyle = PictureSelectorStyle()
    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle
    return selectorStyle
}

/**
 * GONE also removes the view from layout, whereas invisible() keeps its space.
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 获取支付宝 [Handler] 给一个回调
 */
fun initAliHandler(paySuccess: () -> Unit) = @SuppressLint("HandlerLeak")
/**
 * Bound to the main looper, so paySuccess and showTip run on the UI thread even though startAliPay
 * posts from a worker thread. Status "9000" calls paySuccess, any other status shows a failure
 * tip, and a null status does nothing.
 */
object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // The cast is unchecked; an obj that is not a Map throws ClassCastException here.
                @Suppress("UNCHECKED_CAST") val payResult =
                    PayResult(msg.obj as Map<String, String>)
                // 支付状态码
                payResult.resultStatus?.let { currentResultStatus ->
                    if (currentResultStatus == "9000") {
                        logError("支付宝支付结果：${payResult.result}")
                        paySuccess()
                    } else {
                        showTip("支付失败", true)
                    }
                }

            }

            else -> {}
        }

    }
}


/**
 * DialogX 初始化暗黑模式配置
 */
fun initNightMode(uiMode: Int) {
    // Sets the AppCompat night mode and DialogX's global theme together so they agree: 0 light, 1
    // dark, 2 follow the system. Any other value changes neither.
    when (uiMode) {
        0 -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DialogX.globalTheme = DialogX.THEME.LIGHT
        }

        1 -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DialogX.globalTheme = DialogX.THEME.DARK
        }

        2 -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            DialogX.globalTheme = DialogX.THEME.AUTO
        }
    }
}

/**
 * 初始化一次性工作请求 [OneTimeWorkRequest]
 */
fun initOneTimeWorker(
    workerClass: Class<out ListenableWorker>,
    inputData: Data? = null,
    tag: String? = null,
    backoffCriteria: Boolean = false
): OneTimeWorkRequest {
    // Adds the tag and input data only when they are given. With backoffCriteria true, a retried
    // run waits under linear backoff from 10 000 ms, growing 10 s, 20 s, 30 s. Otherwise
    // WorkManager's default backoff applies. Every request gets the network constraint, and the
    // request is returned, not enqueued.
    val builder = OneTimeWorkRequest.Builder(workerClass)
    if (tag != null) {
        builder.addTag(tag)
    }
    if (inputData != null) {
        builder.setInputData(inputData)
    }
    if (backoffCriteria) {
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000L, TimeUnit.MILLISECONDS)
    }
    builder.setConstraints(getNetConstraints())
    return builder.run {
        builder.build()
    }
}

/**
 * 拦截指定 id 的 ViewGroup childView 的长按事件
 */
fun BottomNavigationView.interceptLongClick(ids: IntArray, action: () -> Unit) {
    // The menu is taken as the first child, and ids are matched by position: ids[i] is looked up
    // only inside the i-th item. The ids must therefore follow menu order and be no more than the
    // items. Returning true consumes the long press, so the item's default long-press handling
    // does not run.
    val view = getChildAt(0) as ViewGroup
    for (i in ids.indices) {
        view.getChildAt(i).findViewById<View>(ids[i])?.setOnLongClickListener {
            action()
            true
        }
    }
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 判断单词是否为英语
 */
fun isEnglishWord(word: String): Boolean {
    // Accepts one or more ASCII letters only: "hello" is true, while "don't", "café" and "" are
    // false. The Regex is compiled again on each call.
    return Regex("^[a-zA-Z]+$").matches(word)
}

/**
 * True when this process's name equals the package name, and also true when the name cannot be
 * read.
 */
fun isMainProcess() =
    getProcessName(android.os.Process.myPid())?.equals(application.packageName) ?: true

/**
 * 将值从 [inMin, inMax] 区间线性映射到 [outMin, outMax] 区间
 */
fun Float.mapInRange(inMin: Float, inMax: Float, outMin: Float, outMax: Float): Float {
    // For example, 5 in [0, 10] mapped to [100, 200] gives 5 / 10 × 100 + 100 = 150. Inputs
    // outside the input range land outside the output range, and inMax equal to inMin divides by
    // zero, giving Infinity or NaN.
    return (outMax - outMin).let {
        (this - inMin) / (inMax - inMin) * it + outMin
    }
}

/**
 * Check if a random float number is less than a chosen probability.
 */
fun randomBoolean(trueProbabilityPercentage: Int) =
    (trueProbabilityPercentage / 100f).let {
        // nextFloat lies in [0, 1), so 0 always gives false and 100 or more always gives true; 30
        // gives true about 3 times in 10.
        return@let random.nextFloat() < it
    }

/**
 * Generate random float number in range.
 */
fun randomInRange(min: Float, max: Float) =
    (max - min).randomTillZero() + min

/**
 * Generate random float number till 0. Can be negative depending on input sign.
 */
fun Float.randomTillZero() = random.nextFloat() * this

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    this.visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    this.visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()

/** dp in pixels, unrounded, for sizes DialogX takes as a float. */
@JvmName("dp2pxFloatOf")
fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * This function and the property below both forward to isEnglishWord(word) and differ only in call
 * syntax.
 */
@JvmName("isEnglishWordOf")
fun String.isEnglishWord(): Boolean = isEnglishWord(this)

@get:JvmName("isEnglishWordValue")
val String.isEnglishWord: Boolean get() = isEnglishWord(this)

/** A screen at least 600 dp wide on its shortest side. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

@JvmName("isTabletOf")
fun isTablet(context: Context): Boolean = context.isTablet()

/** Hides the status and navigation bars; a swipe from the edge shows them for a while. */
fun Activity.hideSystemUI() {
    // Goes through WindowInsetsControllerCompat, so one code path covers API levels before and
    // after the platform insets controller.
    WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

@JvmName("hideSystemUIOf")
fun hideSystemUI(activity: Activity) = activity.hideSystemUI()

/**
 * Saves the screen mode the word cards lay out for: TABLET on a tablet, MINI_WINDOW for a window
 * under 400 dp high (split screen), COMPACT for a phone window less than 1.9 times as high as wide,
 * STANDARD otherwise. onChange runs when the mode differs from the saved one.
 */
fun WindowManager.initScreen(resources: Resources, onChange: (() -> Unit)? = null) {
    val density = resources.displayMetrics.density
    // From API 30 the size is the window's current bounds, which shrink in split screen; before
    // that, it is the display metrics' size.
    val (width, height) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        currentWindowMetrics.bounds.let { it.width() to it.height() }
    } else {
        resources.displayMetrics.let { it.widthPixels to it.heightPixels }
    }
    // Checks run in order, so a tablet is TABLET at any window size. Height is tested in dp: 1000
    // px at density 2.75 is about 364 dp, which gives MINI_WINDOW. COMPACT compares raw pixels:
    // 1080 × 2000 gives 2000 < 2052, so COMPACT, while 1080 × 2400 gives STANDARD.
    val mode = when {
        resources.configuration.smallestScreenWidthDp >= 600 -> ScreenMode.TABLET
        height / density < 400 -> ScreenMode.MINI_WINDOW
        height < width * 1.9f -> ScreenMode.COMPACT
        else -> ScreenMode.STANDARD
    }
    // Only a changed mode is saved and reported, so repeated calls at the same size run onChange
    // once.
    if (mode != CacheUtil.screenMode) {
        CacheUtil.screenMode = mode
        onChange?.invoke()
    }
}

/**
 * Java form without a callback, so a change is saved but not reported.
 */
@JvmName("initScreenOf")
fun initScreen(windowManager: WindowManager, resources: Resources) = windowManager.initScreen(resources)

/** Lays the view out at exactly width × height pixels and draws it into a bitmap. */
fun View.createBitmap(width: Int, height: Int): Bitmap? {
    // Forces measure and layout at the given size before drawing, so the view need not have been
    // laid out already. It draws into a fresh Canvas rather than a shared one and returns null if
    // allocation fails twice.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, width, height)
    clearFocus()
    val bitmap = createBitmapSafely(width, height, Bitmap.Config.ARGB_8888, 1) ?: return null
    draw(Canvas(bitmap))
    return bitmap
}

/** The size a view takes for a measure spec: the spec's size when exact, at most it when capped. */
fun measureDimension(desiredSize: Int, measureSpec: Int): Int = View.resolveSize(desiredSize, measureSpec)

/** Shown by the frequency page before the user has any word group: one empty group. */
val DEFAULT_WORDS: List<WordGroupItemBean> = listOf(WordGroupItemBean(0f, emptyList()))

/**
 * The audio of a word, sentence, quote or article read in the chosen voice: words and articles
 * are files on the audio host (setting painless.files.url), sentences and quotes are spoken by the
 * server's sentence service (setting painless.api.url).
 */
fun getWordUri(textType: TextType, word: String, articleId: String = ""): String? {
    // The voice segment is the lowercased enum name of the saved voice type. Each base URL can be
    // overridden by a JVM system property. Paths are joined by plain concatenation, so both bases
    // must end with a slash.
    val voice = VoiceType.ordinal2VoiceType(CacheUtil.voiceType).name.lowercase()
    val files = System.getProperty("painless.files.url") ?: "https://files.example/"
    val api = System.getProperty("painless.api.url") ?: "https://api.example/app/"
    return when (textType) {
        // Words and sentences pass through Uri.encode, so spaces and non-ASCII text stay within
        // one path segment; "ice cream" becomes "ice%20cream". articleId is inserted unencoded. A
        // blank word, or a blank articleId for articles, gives null.
        TextType.WORD -> if (word.isBlank()) null else "$files$voice/${Uri.encode(word)}.mp3"
        TextType.ARTICLE -> if (articleId.isBlank()) null else "${files}articles/$voice/$articleId.mp3"
        TextType.SENTENCE, TextType.QUOTE ->
            if (word.isBlank()) null else "${api}painless/sentence/$voice/content/${Uri.encode(word)}"
    }
}

/** Seconds until the current coupon ends, 0 once it has. */
fun getCouponEndSec(): Long = ((CacheUtil.couponEndTimeMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0)

/**
 * Recomputed from the clock on each read. Integer division drops partial seconds, so 1 999 ms left
 * reads as 1, and a past end time clamps to 0.
 */
@get:JvmName("couponEndSecValue")
val couponEndSec: Long get() = getCouponEndSec()
