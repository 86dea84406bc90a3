/*
 * Stand-in for Longan's app, activity and intent helpers (com.dylanc.longan, JitPack only, not
 * served by a registry). Own code written from the app's callers. LonganInitializer, a content
 * provider in the manifest, records the Application and tracks the started activities, so that
 * `application` and `topActivity` need no context from the caller.
 */
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.LinkedList
import kotlin.properties.ReadOnlyProperty

private var app: Application? = null
private val activities = LinkedList<Activity>()

val application: Application
  get() = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?)
    ?.also(::install) ?: app!!

/** Whether the app was built debuggable. */
val isAppDebug: Boolean
  get() = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/** The most recently created activity that is still alive. */
val topActivity: Activity
  get() = activities.lastOrNull() ?: throw IllegalStateException("No activity is running")

/** Tracks the given Application; a new one (a new process, or a new Robolectric test) starts a fresh list. */
private fun install(application: Application) {
  if (app === application) return
  app = application
  activities.clear()
  application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
      if (activities.remove(activity)) activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
      activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
  })
}

/** Declared in the manifest; Android creates it before Application.onCreate. */
class LonganInitializer : ContentProvider() {
  override fun onCreate(): Boolean {
    install(context!!.applicationContext as Application)
    return true
  }

  override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
  override fun getType(uri: Uri): String? = null
  override fun insert(uri: Uri, values: ContentValues?): Uri? = null
  override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int = 0
  override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?): Int = 0
}

inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, *>) = topActivity.startActivity<T>(*pairs)

inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, *>) =
  startActivity(Intent(this, T::class.java).putExtras(bundleOf(*pairs)).apply {
    if (this@startActivity !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  })

fun Activity.finishWithResult(vararg pairs: Pair<String, *>) {
  setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*pairs)))
  finish()
}

/** Back moves the task to the background instead of finishing the activity. */
fun ComponentActivity.pressBackToNotExitApp() {
  onBackPressedDispatcher.addCallback(this) { moveTaskToBack(false) }
}

fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, *>): T = apply { arguments = bundleOf(*pairs) }

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.safeArguments(name: String): Lazy<T> = lazy {
  arguments?.get(name) as T ?: throw IllegalArgumentException("Argument $name is missing")
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.safeIntentExtras(name: String) = ReadOnlyProperty<Activity, T> { _, _ ->
  intent.extras?.get(name) as T ?: throw IllegalArgumentException("Intent extra $name is missing")
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.intentExtras(name: String, default: T) = ReadOnlyProperty<Activity, T> { _, _ ->
  intent.extras?.get(name) as? T ?: default
}

private fun startFromTop(intent: Intent, newTask: Boolean = false): Boolean = try {
  val context: Context = activities.lastOrNull() ?: application
  if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  context.startActivity(intent)
  true
} catch (e: ActivityNotFoundException) {
  false
}

fun browse(url: String, newTask: Boolean = false): Boolean =
  startFromTop(Intent(Intent.ACTION_VIEW, Uri.parse(url)), newTask)

fun email(email: String, subject: String? = null, text: String? = null): Boolean =
  startFromTop(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
    subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
    text?.let { putExtra(Intent.EXTRA_TEXT, it) }
  })

fun shareImage(imageUri: Uri, title: String? = null): Boolean =
  startFromTop(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
    type = "image/*"
    putExtra(Intent.EXTRA_STREAM, imageUri)
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  }, title))

fun CharSequence.copyToClipboard(label: CharSequence? = null) {
  application.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, this))
}

fun toast(text: CharSequence?) {
  Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
}
