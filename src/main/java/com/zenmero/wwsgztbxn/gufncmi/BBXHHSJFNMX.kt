package com.zenmero.wwsgztbxn.gufncmi

import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.bbnczmsd.wweiuoa.ScreenUtils
import com.zenmero.wwsgztbxn.vhguryz.BaseActivity
import com.yt.translate.trip.R

/**
 * Shows one page in a WebView. The url and the first title come from the launching Intent's "url"
 * and "title" extras.
 */
class BBXHHSJFNMX : BaseActivity() {
    private var mUrl: String? = null
    private var mInitTitle: String? = null
    var isLoad: Boolean = false


    /**
     * Replaces the header text with each page's own title, so the title from the extras shows only
     * until the page reports one.
     */
    val webChromeClient : WebChromeClient = object:WebChromeClient(){
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            findViewById<TextView>(R.id.koidb_ekum).setText(title)
        }
    }

    val webClient : WebViewClient = object:WebViewClient(){

        // Returning false lets the WebView load every link in place instead of handing it to
        // another app.
        override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
            return false
        }

        // Any certificate error stops the load, so a page whose certificate check failed is never
        // shown.
        override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
            //证书错误时取消加载
            sslErrorHandler.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }
    override fun initViewZs(savedInstanceState: Bundle?) {
    }

    override fun setZsLayoutId(): Int {
        return R.layout.wymxhkn_fhsqjog_stnrrjc
    }

    /**
     * This must run before loadUrl so the clients and settings apply to the first load. Cache,
     * form data, history and all cookies are wiped on every open, so nothing carries over between
     * visits.
     */
    private fun initWebView() {
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).getSettings().setJavaScriptEnabled(true)  //支持JS
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).getSettings().setDomStorageEnabled(true) //支持DomStorage
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).webViewClient = webClient
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).webChromeClient = webChromeClient
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).getSettings().setJavaScriptCanOpenWindowsAutomatically(true) //支持window.open打开新窗口
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).clearCache(true)
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).clearFormData()
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).clearHistory()
        CookieManager.getInstance().removeAllCookies(null)   //清除cookie
        CookieManager.getInstance().flush()

        var settings = findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).getSettings()
        settings.setSupportZoom(true);             //支持缩放
        settings.setUseWideViewPort(true);         //调整图片至适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 缩放至屏幕的大小
        settings.setDisplayZoomControls(true); //显示缩放控件
        settings.setDefaultFontSize(12);           //设置默认字体大小

        // Kotlin's infix and binds tighter than !=, so the flags are masked first. Content
        // debugging is on only in debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE);
        }
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers applies to every WebView in the process, not just this one.
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).resumeTimers()
        findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).onResume()
    }
    override fun initZsData() {
        // With no extras, both fields stay null, so nothing is loaded and no title is set.
        val bundle = this.intent.extras
        if(bundle != null){
            getBundleExtras(bundle)
        }
        initViewsAndEvents()
    }

    protected fun getBundleExtras(extras: Bundle) {
        mUrl = extras.getString("url", "")
        mInitTitle = extras.getString("title", "")
    }

    protected fun initViewsAndEvents() {
        ScreenUtils.setPaddingSmart(this, findViewById(R.id.eogfboh_bydpacx))
        ScreenUtils.darkMode(this, false)

        initWebView()
        // An empty or missing url leaves the WebView blank.
        if(!TextUtils.isEmpty(mUrl)){
            findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).loadUrl(mUrl!!)
        }
        if(!TextUtils.isEmpty(mInitTitle)){
            findViewById<TextView>(R.id.koidb_ekum).setText(mInitTitle)
        }
        initListener()
    }
    fun initListener(){
        findViewById<ImageView>(R.id.xzon_uhwwlb).setOnClickListener {
            finish()
        }
    }

    /**
     * Back closes the screen instead of stepping back through page history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown exceptions are ignored, so a failed destroy cannot crash the closing activity.
        try {
            findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).removeAllViews()
            findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn).destroy()
        }catch (e:Exception){

        }
    }
}
