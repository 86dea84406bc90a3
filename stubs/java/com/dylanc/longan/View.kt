/*
 * Stand-in for Longan's view, resource, text, lifecycle and date helpers (com.dylanc.longan,
 * JitPack only, not served by a registry). Own code written from the app's callers.
 */
package com.dylanc.longan

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.os.CountDownTimer
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private var sharedLastClickTime = 0L

/**
 * Runs block on a click, ignoring clicks that come within clickIntervals ms (500 unless given) of this
 * view's last one (of any view's, when the intervals are shared).
 */
fun View.doOnClick(clickIntervals: Int = 500, isSharingIntervals: Boolean = false, block: () -> Unit) {
  var lastClickTime = 0L
  setOnClickListener {
    val now = System.currentTimeMillis()
    val last = if (isSharingIntervals) sharedLastClickTime else lastClickTime
    if (last == 0L || now - last >= clickIntervals) {
      if (isSharingIntervals) sharedLastClickTime = now else lastClickTime = now
      block()
    }
  }
}

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)
fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Context.getCompatFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)
fun Fragment.getCompatFont(@FontRes id: Int): Typeface? = requireContext().getCompatFont(id)
fun View.getCompatFont(@FontRes id: Int): Typeface? = context.getCompatFont(id)

fun View.getString(@StringRes id: Int): String = context.getString(id)

fun View.hideKeyboard() {
  context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
  clearFocus()
}

fun TextView.isTextEmpty(): Boolean = text.toString().isEmpty()

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

val Int.dp: Float
  get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * Counts down from millisInFuture seconds, calling onTick with the seconds left each second and
 * onFinish at zero; the timer is cancelled when the owner is destroyed.
 */
fun TextView.startCountDown(
  lifecycleOwner: LifecycleOwner,
  millisInFuture: Int = 60,
  onTick: TextView.(Int) -> Unit,
  onFinish: TextView.() -> Unit
): CountDownTimer {
  val timer = object : CountDownTimer(millisInFuture * 1000L, 1000) {
    override fun onTick(millisUntilFinished: Long) {
      onTick(this@startCountDown, ((millisUntilFinished + 999) / 1000).toInt())
    }

    override fun onFinish() {
      onFinish(this@startCountDown)
    }
  }.start()
  lifecycleOwner.doOnLifecycle(onDestroy = { timer.cancel() })
  return timer
}

fun LifecycleOwner.doOnLifecycle(
  onCreate: (() -> Unit)? = null,
  onStart: (() -> Unit)? = null,
  onResume: (() -> Unit)? = null,
  onPause: (() -> Unit)? = null,
  onStop: (() -> Unit)? = null,
  onDestroy: (() -> Unit)? = null,
) {
  lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) { onCreate?.invoke() }
    override fun onStart(owner: LifecycleOwner) { onStart?.invoke() }
    override fun onResume(owner: LifecycleOwner) { onResume?.invoke() }
    override fun onPause(owner: LifecycleOwner) { onPause?.invoke() }
    override fun onStop(owner: LifecycleOwner) { onStop?.invoke() }
    override fun onDestroy(owner: LifecycleOwner) { onDestroy?.invoke() }
  })
}

val Fragment.viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope

/** true while the device has a network, false once it is lost. */
class NetworkAvailableLiveData : LiveData<Boolean>() {
  private val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
  private val callback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = postValue(true)
    override fun onLost(network: Network) = postValue(false)
  }

  override fun onActive() {
    value = connectivityManager.activeNetwork != null
    connectivityManager.registerDefaultNetworkCallback(callback)
  }

  override fun onInactive() {
    connectivityManager.unregisterNetworkCallback(callback)
  }
}

fun LocalDateTime.format(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))
fun LocalDate.format(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

fun LocalDateTime.toInstant(zone: ZoneId = ZoneId.systemDefault()): Instant = atZone(zone).toInstant()

fun LocalDate.isToday(): Boolean = this == LocalDate.now()
