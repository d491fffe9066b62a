/*
 * Serves as the landing screen: one button either opens the system input method picker or sends
 * the user to the input method settings, depending on isEnabledInputMethod(). onResume reruns the
 * same check to relabel the button, so the text is updated when the user comes back from settings.
 * Until the user agrees, every creation shows a privacy dialog that cannot be dismissed and whose
 * message holds a bold, coloured link to WebActivity. Agreeing stores a flag in the "config"
 * preferences; declining finishes the activity.
 */
package com.elmenix.input09

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dylanc.longan.application
import com.dylanc.longan.appendClickable
import com.dylanc.longan.getCompatColor
import com.elmenix.input09.utils.isEnabledInputMethod

/**
 * 主页
 */
class MainActivity : AppCompatActivity() {


    private val TAG = "MainActivity"

    /**
     * Lazy, so the preferences are read only at first use in onCreate, after the activity's
     * context is attached, rather than while the object is being constructed.
     */
    private val sharePrefer by lazy { getSharedPreferences("config", Context.MODE_PRIVATE) }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        window.statusBarColor = Color.TRANSPARENT

        findViewById<Button>(R.id.bn_enable).setOnClickListener {
            // True leads to the picker so the user can switch keyboards; false leads to settings
            // so the method can be enabled first.
            if (isEnabledInputMethod()) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
            } else {
                startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
            }
        }

        //首次打开提示隐私政策
        if (sharePrefer.getBoolean("sharePrefer", false).not()) {
            val builder = AlertDialog.Builder(this)
            setFinishOnTouchOutside(false) //点击外部不关闭
            builder.setCancelable(false) //返回键不取消窗口
            builder.setTitle("温馨提示")
            //消息内容
            val ssb = SpannableStringBuilder().apply {
                append("欢迎使用${application.applicationInfo.loadLabel(application.packageManager)}，我们非常重视你的隐私保护和个人信息保护。在使用App前，请您认真阅读")
                val protocolColorSpan =
                    ForegroundColorSpan(this@MainActivity.getCompatColor(R.color.green))
                // Captured before appendClickable so both spans cover exactly the link text, from
                // start up to the new length.
                val start = length
                val protocolBoldSpan = StyleSpan(Typeface.BOLD)
                appendClickable("《隐私政策》") {
                    startActivity(Intent(this@MainActivity, WebActivity::class.java))
                }
                // With INCLUSIVE_EXCLUSIVE, text inserted at start would take the style and text
                // appended at the end would not, so the following sentence stays plain.
                setSpan(protocolBoldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(protocolColorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("如您同意上述政策中条款内容，请点击同意并使用按钮，开始使用本应用。我们将全力保护您的个人信息及合法权益，感谢您的信任。")
            }

            builder.setMessage(SpannedString(ssb))
            builder.setPositiveButton("同意并继续") { _, _ ->
                sharePrefer.edit().putBoolean("sharePrefer", true).commit()
            }
            builder.setNegativeButton("不同意并退出") { _, _ -> finish() }
            builder.show()?.run {
                // Must run after show(), because the dialog's message view is only created once
                // the dialog is shown.
                findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()//加入这行代码就能够响应连接点击事件
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, e.g. after enabling the method in settings, so
        // the label matches the current state.
        findViewById<Button>(R.id.bn_enable).text =
            if (isEnabledInputMethod()) "切换到${application.applicationInfo.loadLabel(application.packageManager)}" else "去设置中开启"
    }
}
