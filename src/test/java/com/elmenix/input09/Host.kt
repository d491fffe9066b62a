package com.elmenix.input09

import android.app.Activity
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmenix.input09.data.Character
import com.elmenix.input09.utils.roomDb
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * The host's part, played in Robolectric for the tests and the start: what Android's input-method
 * system does around the app's real classes.
 */

/** The system hides the keyboard that asks to hide itself. */
@Implements(InputMethodService::class)
class HostInputMethodService {
    @RealObject
    lateinit var service: InputMethodService

    @Implementation
    fun requestHideSelf(flags: Int) = service.hideWindow()
}

/** The system's input-method picker: records that it was shown. */
@Implements(InputMethodManager::class)
class HostInputMethodManager : ShadowInputMethodManager() {
    var pickerShown = false

    @Implementation
    fun showInputMethodPicker() {
        pickerShown = true
    }
}

fun inputMethodManager(context: Context): HostInputMethodManager =
    Shadow.extract(context.getSystemService(Context.INPUT_METHOD_SERVICE))

/** Marks this app's keyboard enabled in the system's settings. */
fun enableKeyboard(context: Context) = inputMethodManager(context).setEnabledInputMethodInfoList(
    listOf(InputMethodInfo(context.packageName, MyInputMethod::class.java.name, "", null)))

/** Runs the main looper until the app's background work (the table import, a lookup) has come back. */
fun settle() {
    repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Waits until the first start's import has committed the table. */
fun awaitImport() {
    var tries = 0
    while (roomDb.characterDao().getAll().size < 300 && tries++ < 500) Thread.sleep(20)
}

/** The main screen's privacy notice, the last AlertDialog shown (the keyboard's window is a dialog too). */
fun notice() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

/** MyInputMethod shown over an editor field, as the system binds it. */
class Keyboard {
    val editor: EditText
    val service: MyInputMethod = Robolectric.buildService(MyInputMethod::class.java).create().get()
    val root: View

    init {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        editor = EditText(activity)
        activity.setContentView(editor)
        editor.requestFocus()
        // attachToken, less the window context's display area, which Robolectric has no system for.
        val token: IBinder = Binder()
        ReflectionHelpers.setField(service, "mToken", token)
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField(service, "mWindow"), "setToken",
            ClassParameter.from(IBinder::class.java, token))
        val editorInfo = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod)
            .startInput(editor.onCreateInputConnection(editorInfo) as InputConnection, editorInfo)
        service.showWindow(true)
        root = service.onCreateInputView()
        settle()
    }

    val text get() = editor.text.toString()

    fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE

    fun <T : View> view(id: Int): T = root.findViewById(id)!!

    fun tap(vararg ids: Int) = ids.forEach {
        view<View>(it).performClick()
        settle()
    }

    /** Taps item [position] of the list [id], laid out as it shows. */
    fun tapItem(id: Int, position: Int) {
        val list = view<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /** The names that list [id] shows: "" for a blank, "down" for the arrow. */
    fun items(id: Int): List<String> = (view<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>)
        .items.map { if (it is Character) it.cn_name else it.toString() }
}
