/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by a registry). Own code written from the
 * app's callers: a WebView with a thin progress bar in the given colour, added to a parent view,
 * with the page loaded by go(), back navigation through handleKeyEvent, the WebView's lifecycle
 * and cache calls.
 */
package com.just.agentweb

import android.app.Activity
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(val webCreator: WebCreator) {

    val webLifeCycle = WebLifeCycle(webCreator.webView)

    /** Back goes back in the page history while there is one. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = webCreator.webView
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun clearWebCache() {
        webCreator.webView.clearCache(true)
    }

    class WebCreator(val webView: WebView)

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class AgentBuilder(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) =
            IndicatorBuilder(activity, parent, layoutParams)
    }

    class IndicatorBuilder(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams,
    ) {
        fun useDefaultIndicator(color: Int) = CommonBuilder(activity, parent, layoutParams, color)
    }

    class CommonBuilder(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams,
        private val indicatorColor: Int,
    ) {
        fun createAgentWeb(): PreAgentWeb {
            val frame = FrameLayout(activity)
            val webView = WebView(activity)
            val indicator = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                progressTintList = ColorStateList.valueOf(indicatorColor)
                max = 100
            }
            // The WebView keeps its default settings here, so JavaScript stays disabled, whereas
            // AgentWeb's default web settings enable it.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    indicator.progress = newProgress
                    indicator.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            val height = (3 * activity.resources.displayMetrics.density).toInt()
            frame.addView(indicator, FrameLayout.LayoutParams(-1, height))
            parent.addView(frame, layoutParams)
            return PreAgentWeb(AgentWeb(WebCreator(webView)))
        }
    }

    class PreAgentWeb(private val agentWeb: AgentWeb) {
        fun ready() = this

        fun go(url: String?): AgentWeb {
            if (!url.isNullOrEmpty()) agentWeb.webCreator.webView.loadUrl(url)
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}
