/*
 * Drives MainActivity and WebActivity under Robolectric, using the HostInputMethodManager shadow
 * to stand in for the system's keyboard settings and picker. The tests check button labels,
 * started intents, the privacy notice's buttons and link, and the stored agreement. Shared
 * preferences written in a test survive a second launch in the same test, and ShadowDialog.reset
 * clears the list of shown dialogs so that only the new screen's dialogs are seen.
 */
package com.elmenix.input09

import android.content.Context
import android.content.DialogInterface
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen and the privacy policy page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostInputMethodManager::class])
class MainActivityTest {
    /**
     * setup takes the activity through create, start and resume, so the notice is already shown
     * when this returns.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun launchesUnderTheAppTheme() {
        assertEquals(R.style.Theme_TestInputMethod, launch().get().themeResId)
    }

    @Test
    fun enableButtonOpensSettingsUntilEnabledThenThePicker() {
        val controller = launch()
        val activity = controller.get()
        val button = activity.findViewById<Button>(R.id.bn_enable)!!
        assertEquals("去设置中开启", button.text)
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        enableKeyboard(activity)
        controller.pause().resume()
        assertEquals("切换到笔画九键输入法", button.text)
        button.performClick()
        assertTrue(inputMethodManager(activity).pickerShown)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun privacyNoticeLinksThePolicyAndAgreeingKeepsItAway() {
        val activity = launch().get()
        val notice = notice()!!
        assertTrue(notice.isShowing)
        assertFalse(shadowOf(notice).isCancelable)
        assertEquals("温馨提示", notice.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        val message = notice.findViewById<TextView>(android.R.id.message)!!
        assertTrue(message.text.startsWith("欢迎使用笔画九键输入法，"))
        val text = message.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(message)
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        assertEquals("同意并继续", notice.getButton(DialogInterface.BUTTON_POSITIVE).text)
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(activity.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("sharePrefer", false))
        ShadowDialog.reset()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingClosesTheScreenAndTheNoticeComesBack() {
        val activity = launch().get()
        assertEquals("不同意并退出", notice()!!.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        notice()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertTrue(activity.isFinishing)
        ShadowDialog.reset()
        launch()
        assertTrue(notice()!!.isShowing)
    }

    @Test
    fun policyPageShowsTheShippedPolicy() {
        val page = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        assertEquals("隐私政策", page.findViewById<Toolbar>(R.id.tool_bar)!!.title)
        val url = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals("file:///android_asset/privacy.html", url)
        assertTrue(page.assets.open("privacy.html").reader().readText().contains("不向任何地方发送任何数据"))
    }
}
