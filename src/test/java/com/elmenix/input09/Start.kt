/*
 * Lets a person try the app from the command line: main passes the actions to the Start test
 * through a system property and runs it with JUnitCore. run opens MainActivity, waits for the
 * import, binds a Keyboard, and prints the screen. It then applies each action, settles and prints
 * again. Failures are printed as stack traces, and the process exit code is 0 only when the run
 * succeeded.
 */
package com.elmenix.input09

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.system.exitProcess

/**
 * The start (not a test): runs the app in Robolectric as Android would, MyApplication from the manifest,
 * MainActivity, and the keyboard shown over an editor field, then does the actions given and prints what
 * a person would see after each. Actions: a view's id name (tap it), `list_id:N` (tap item N),
 * `agree`, `refuse`, `link` (the notice's buttons and link), `relaunch` (the main screen again),
 * `enable` (this keyboard enabled in the system's settings).
 */
fun main(args: Array<String>) {
    System.setProperty("start.actions", args.joinToString(" "))
    val result = JUnitCore().run(Start::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostInputMethodService::class, HostInputMethodManager::class])
class Start {
    /**
     * Replaced by each relaunch; id and show always read the current screen.
     */
    private lateinit var main: org.robolectric.android.controller.ActivityController<MainActivity>

    @Test
    fun run() {
        // The main screen comes first so its notice exists, and the import must finish before
        // Keyboard's lookups.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitImport()
        val keyboard = Keyboard()
        show(keyboard)
        for (action in System.getProperty("start.actions").split(" ").filter { it.isNotEmpty() }) {
            println("\n> $action")
            // Read before each action. agree, refuse and link throw when no notice was shown, and
            // main reports the throw as a failure.
            val notice = notice()
            when {
                action == "agree" -> notice!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                action == "refuse" -> notice!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                action == "link" -> notice!!.findViewById<TextView>(android.R.id.message)!!.let { message ->
                    (message.text as Spanned).getSpans(0, message.length(), ClickableSpan::class.java)[0].onClick(message)
                }
                action == "relaunch" -> {
                    // Clearing the dialog list keeps notice() from finding the closed screen's
                    // dialog.
                    main.pause().stop().destroy()
                    ShadowDialog.reset()
                    main = Robolectric.buildActivity(MainActivity::class.java).setup()
                }
                action == "enable" -> {
                    enableKeyboard(main.get())
                    main.pause().resume()
                }
                ":" in action -> keyboard.tapItem(id(action.substringBefore(":")), action.substringAfter(":").toInt())
                keyboard.root.findViewById<View>(id(action)) != null -> keyboard.tap(id(action))
                else -> main.get().findViewById<View>(id(action))!!.performClick()
            }
            settle()
            show(keyboard)
        }
    }

    /**
     * Looks an id up by its resource name; an unknown name gives 0.
     */
    private fun id(name: String) = main.get().resources.getIdentifier(name, "id", main.get().packageName)

    /**
     * The main-screen block is printed only when it differs from the last one.
     */
    private var lastMainScreen = ""

    private fun show(keyboard: Keyboard) {
        val activity = main.get()
        val screen = StringBuilder("main screen${if (activity.isFinishing) " (closed)" else ""}: [${activity.findViewById<Button>(R.id.bn_enable)!!.text}]\n")
        notice()?.takeIf { it.isShowing }?.let {
            screen.append("  notice: ${it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text}\n")
            screen.append("  ${it.findViewById<TextView>(android.R.id.message)!!.text}\n")
            screen.append("  [${it.getButton(DialogInterface.BUTTON_NEGATIVE).text}] [${it.getButton(DialogInterface.BUTTON_POSITIVE).text}]\n")
        }
        if (screen.toString() != lastMainScreen) print(screen)
        lastMainScreen = screen.toString()
        if (inputMethodManager(activity).pickerShown) println("  the input-method picker shows")
        // Reset after printing so each showing of the picker is reported once.
        inputMethodManager(activity).pickerShown = false
        // Drains the started intents until none is left. A WebActivity intent is really launched,
        // and its asset is printed with the head and tags removed and blank lines dropped.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { intent ->
            println("  started: ${intent.action ?: intent.component!!.className}")
            if (intent.component?.className == WebActivity::class.java.name) {
                val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
                val url = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
                println("  ${page.findViewById<Toolbar>(R.id.tool_bar)!!.title} | $url")
                // (?s) lets . cross line breaks, so the whole head is removed.
                println(page.assets.open(url.substringAfter("android_asset/")).reader().readText()
                    .replace(Regex("(?s)<head>.*</head>|<[^>]+>"), "").lines().filter { it.isNotBlank() }
                    .joinToString("\n") { "    $it" })
            }
        }
        // A hidden keyboard prints one line and skips the key and list output.
        if (!keyboard.service.isInputViewShown) return println("keyboard: hidden | editor: \"${keyboard.text}\"")
        // Shows the arrow as ↓ and a blank cell as _.
        fun cells(id: Int) = keyboard.items(id).joinToString(" ") { if (it == "down") "↓" else it.ifEmpty { "_" } }
        println("editor: \"${keyboard.text}\" | code: \"${keyboard.view<TextView>(R.id.tv_number).text}\"" +
            " | number key: ${keyboard.view<MaterialButton>(R.id.bn_number).text}")
        println("candidates: ${cells(R.id.recycler_view_candidate)}")
        if (keyboard.shown(R.id.mcv_candidate_panel)) println("candidate panel: ${cells(R.id.recycler_view_candidate_panel)}")
        if (keyboard.shown(R.id.mcv_symbol_panel)) println("symbol panel: ${cells(R.id.recycler_view_symbol_ch_panel)}\n" +
            "              ${cells(R.id.recycler_view_symbol_en_panel)}")
        // The letter labels show the current case; otherwise only the digit layout is named.
        if (keyboard.shown(R.id.ll_letter)) println("letter keys: " + listOf(R.id.bn_q, R.id.bn_w, R.id.bn_e, R.id.bn_r, R.id.bn_t,
            R.id.bn_y, R.id.bn_u, R.id.bn_i, R.id.bn_o, R.id.bn_p, R.id.bn_a, R.id.bn_s, R.id.bn_d, R.id.bn_f, R.id.bn_g,
            R.id.bn_h, R.id.bn_j, R.id.bn_k, R.id.bn_l, R.id.bn_z, R.id.bn_x, R.id.bn_c, R.id.bn_v, R.id.bn_b, R.id.bn_n,
            R.id.bn_m, R.id.bn_letter_case).joinToString(" ") { keyboard.view<MaterialButton>(it).text })
        else println("digit keys")
    }
}
