/*
 * Tests MyInputMethod through the Keyboard helper: each test waits for the table import and then
 * binds a new keyboard over an editor field. Taps on key ids are checked against the pending code
 * in tv_number, the lists' contents and the editor's text. The expected candidates depend on the
 * shipped character table, so changing that data changes these lists.
 */
package com.elmenix.input09

import android.content.Context
import android.os.Vibrator
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The keyboard's jobs, on the shipped character table. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostInputMethodService::class, HostInputMethodManager::class])
class MyInputMethodTest {
    private lateinit var keyboard: Keyboard

    @Before
    fun setUp() {
        awaitImport()
        keyboard = Keyboard()
    }

    private fun code() = keyboard.view<TextView>(R.id.tv_number).text.toString()

    @Test
    fun strokesListTheFirst14MatchesInIdOrderAndATapCommitsOne() {
        keyboard.tap(R.id.bn_number3, R.id.bn_number4)
        assertEquals("34", code())
        assertEquals("人个全分会金入从爱今八".map { it.toString() } + listOf("", "", "", "down"),
            keyboard.items(R.id.recycler_view_candidate))
        keyboard.tap(R.id.bn_number5, R.id.bn_number5)
        assertEquals(List(14) { "" } + "down", keyboard.items(R.id.recycler_view_candidate))
        keyboard.tap(R.id.bn_backspace, R.id.bn_backspace)

        keyboard.tapItem(R.id.recycler_view_candidate, 0)
        assertEquals("人", keyboard.text)
        assertEquals("", code())
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertEquals(40, shadowOf(vibrator).milliseconds)
    }

    @Test
    fun fourteenOfManyMatchesAndABlankTapDoesNothing() {
        keyboard.tap(R.id.bn_number1)
        assertEquals("下一在页本来有更三不到大区者".map { it.toString() } + "down",
            keyboard.items(R.id.recycler_view_candidate))
        keyboard.tap(R.id.bn_number3, R.id.bn_number2)
        keyboard.tapItem(R.id.recycler_view_candidate, 13)
        assertEquals("", keyboard.text)
        assertEquals("132", code())
    }

    @Test
    fun candidatePanelListsEveryMatch() {
        keyboard.tap(R.id.bn_number1)
        keyboard.tapItem(R.id.recycler_view_candidate, 14)
        assertTrue(keyboard.shown(R.id.mcv_candidate_panel))
        assertEquals(90, keyboard.items(R.id.recycler_view_candidate_panel).size)
        keyboard.tap(R.id.bn_panel_back)
        assertFalse(keyboard.shown(R.id.mcv_candidate_panel))

        keyboard.tap(R.id.bn_hide)
        keyboard.tapItem(R.id.recycler_view_candidate_panel, 19)
        assertEquals("或", keyboard.text)
        assertFalse(keyboard.shown(R.id.mcv_candidate_panel))
        assertEquals("", code())

        keyboard.tap(R.id.bn_hide)
        assertFalse(keyboard.service.isInputViewShown)
    }

    @Test
    fun backspaceTrimsThePendingCodeElseDeletesBeforeTheCursor() {
        keyboard.editor.setText("ab")
        keyboard.editor.setSelection(2)
        keyboard.tap(R.id.bn_number1, R.id.bn_number2, R.id.bn_backspace)
        assertEquals("1", code())
        keyboard.tap(R.id.bn_backspace)
        assertEquals("", code())
        assertEquals("ab", keyboard.text)
        keyboard.tap(R.id.bn_backspace)
        assertEquals("a", keyboard.text)
    }

    @Test
    fun numberLockCommitsDigits() {
        keyboard.tap(R.id.bn_number1, R.id.bn_number)
        assertEquals("返回", keyboard.view<MaterialButton>(R.id.bn_number).text)
        assertEquals("", code())
        keyboard.tap(R.id.bn_number1, R.id.bn_number0, R.id.bn_number9)
        assertEquals("109", keyboard.text)
        keyboard.tap(R.id.bn_number, R.id.bn_number1)
        assertEquals("123", keyboard.view<MaterialButton>(R.id.bn_number).text)
        assertEquals("1", code())
        assertEquals("109", keyboard.text)
    }

    @Test
    fun spaceEnterAndComma() {
        keyboard.tap(R.id.bn_space, R.id.bn_enter, R.id.bn_dou)
        assertEquals(" \n，", keyboard.text)
    }

    @Test
    fun symbolPanelCommitsChineseAndEnglishSymbols() {
        keyboard.tap(R.id.bn_switch_symbol)
        assertTrue(keyboard.shown(R.id.mcv_symbol_panel))
        assertEquals(22, keyboard.items(R.id.recycler_view_symbol_ch_panel).size)
        assertEquals(30, keyboard.items(R.id.recycler_view_symbol_en_panel).size)
        keyboard.tapItem(R.id.recycler_view_symbol_ch_panel, 2)
        keyboard.tapItem(R.id.recycler_view_symbol_en_panel, 4)
        assertEquals("。?", keyboard.text)
        keyboard.tap(R.id.bn_symbol_panel_back)
        assertFalse(keyboard.shown(R.id.mcv_symbol_panel))
    }

    @Test
    fun letterKeyboardTypesInTheCaseItShows() {
        keyboard.tap(R.id.bn_number1, R.id.bn_switch_letter)
        assertTrue(keyboard.shown(R.id.ll_letter))
        assertEquals("", code())
        keyboard.tap(R.id.bn_q, R.id.bn_letter_case)
        assertEquals("小写", keyboard.view<MaterialButton>(R.id.bn_letter_case).text)
        assertEquals("Q", keyboard.view<MaterialButton>(R.id.bn_q).text)
        assertEquals("M", keyboard.view<MaterialButton>(R.id.bn_m).text)
        keyboard.tap(R.id.bn_m, R.id.bn_letter_case, R.id.bn_a)
        assertEquals("m", keyboard.view<MaterialButton>(R.id.bn_m).text)
        keyboard.tap(R.id.bn_letter_dou, R.id.bn_letter_dian, R.id.bn_letter_space, R.id.bn_letter_enter)
        assertEquals("qMa,. \n", keyboard.text)
        keyboard.tap(R.id.bn_letter_backspace)
        assertEquals("qMa,. ", keyboard.text)

        keyboard.tap(R.id.bn_letter_back)
        assertFalse(keyboard.shown(R.id.ll_letter))
        keyboard.tap(R.id.bn_switch_letter, R.id.bn_letter_number, R.id.bn_number7)
        assertFalse(keyboard.shown(R.id.ll_letter))
        assertEquals("返回", keyboard.view<MaterialButton>(R.id.bn_number).text)
        assertEquals("qMa,. 7", keyboard.text)
    }
}
