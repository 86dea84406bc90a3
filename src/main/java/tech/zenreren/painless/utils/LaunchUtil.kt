/*
 * Opens other apps: an app's page in the store, and WeChat.
 */
package tech.zenreren.painless.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's page in the device's app store, or its web page on Google Play when no store app opens it. */
fun Context.launchAppMarket(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

@JvmName("launchAppMarketOf")
fun launchAppMarket(context: Context, packageName: String) = context.launchAppMarket(packageName)

/** Opens WeChat; false when it is not installed. */
fun launchWechat(context: Context): Boolean {
    val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm") ?: return false
    context.startActivity(intent)
    return true
}
