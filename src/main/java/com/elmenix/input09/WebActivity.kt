package com.elmenix.input09

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * 隐私政策: the policy page that ships in the assets, under the tool bar.
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val toolBar = findViewById<Toolbar>(R.id.tool_bar)
        toolBar.title = "隐私政策"
        setSupportActionBar(toolBar)
        findViewById<WebView>(R.id.web_view).loadUrl("file:///android_asset/privacy.html")
    }
}
