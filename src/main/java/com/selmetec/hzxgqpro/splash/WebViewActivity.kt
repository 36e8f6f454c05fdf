/*
 * Loads the URL that start passed under Constants.LOAD_URL into a WebView with JavaScript turned
 * on. The back icon closes the screen.
 */
package com.selmetec.hzxgqpro.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityWebviewBinding

/** Shows the page whose URL arrives under Constants.LOAD_URL. */
class WebViewActivity : EngineActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(Constants.LOAD_URL, url))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to a browser app.
        binding.webView.webViewClient = WebViewClient()
        // When the extra is missing, an empty string is loaded.
        binding.webView.loadUrl(intent.getStringExtra(Constants.LOAD_URL).orEmpty())
    }

    override fun initData() {}
}
