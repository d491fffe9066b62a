/*
 * An Android input method whose main mode is a digit pad: typed digits build a prefix, and stored
 * characters whose strokes_en starts with that prefix become candidates. The `serialNumber`
 * buffer, the `isLockNumber` flag and the cached `allCharacter` list are shared by every key
 * handler. `addSerialNumber` is the single path that edits the buffer, updates the digit display
 * and reruns matching. Matching fills a fixed candidate row and a scrollable panel holding every
 * match. Separate layers offer full-width and half-width symbols and a QWERTY letter keyboard with
 * a case toggle. `onWindowShown` must wire everything before any key can act.
 */
package com.elmenix.input09

import android.annotation.SuppressLint
import android.inputmethodservice.InputMethodService
import android.view.KeyEvent
import android.view.View
import com.elmenix.input09.adapter.CandidateAdapter
import com.elmenix.input09.adapter.CandidatePanelAdapter
import com.elmenix.input09.adapter.SymbolAdapter
import com.elmenix.input09.data.Character
import com.elmenix.input09.databinding.LayoutKeyboardBinding
import com.elmenix.input09.utils.roomDb
import com.elmenix.input09.utils.vibrator
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The service is the single click listener for every key. `onClick` tells the keys apart only by
 * view id, so each new key needs both a `setOnClickListener(this)` call in `onWindowShown` and a
 * branch in `onClick`.
 */
class MyInputMethod : InputMethodService(), View.OnClickListener {
    private val TAG = "MyInputMethod"

    // 绑定 xml 布局
    private val binding: LayoutKeyboardBinding by lazy {
        // The layout is inflated with no parent. Because the property is lazy, `onCreateInputView`
        // and every later `onWindowShown` work on the same view tree.
        LayoutKeyboardBinding.bind(layoutInflater.inflate(R.layout.layout_keyboard, null))
    }

    // 候选词的 Adapter
    private val candidateAdapter: CandidateAdapter by lazy { CandidateAdapter() }

    // 英文半角符号的 Adapter
    private val symbolEnAdapter: SymbolAdapter by lazy { SymbolAdapter() }

    // 中文全角符号的 Adapter
    private val symbolChAdapter: SymbolAdapter by lazy { SymbolAdapter() }

    // 候选词面板的 Adapter
    private val candidatePanelAdapter: CandidatePanelAdapter by lazy { CandidatePanelAdapter() }

    override fun onCreateInputView(): View {
        // 在创建输入视图时，加载并返回一个布局文件。这里加载的是 layout_keyboard.xml 文件，这是一个包含了键盘的布局的 XML 文件。
        return binding.root
    }

    /**
     * Holds the digits typed so far, which form the prefix used for matching. It is changed only
     * from click handlers and `onWindowShown`, all of which run on the main thread.
     */
    private val serialNumber: StringBuilder = StringBuilder()

    @SuppressLint("SetTextI18n")
    override fun onWindowShown() {
        // This runs every time the keyboard appears, not once. Adapters, listeners and symbol
        // lists are attached again, and the state is reset. The keyboard therefore always opens on
        // the digit pad with an empty buffer, number lock off, lowercase letters and both panels
        // hidden.
        super.onWindowShown()

        // region #1 候选词的代码

        // 为 候选词 的 RecyclerView  设置 adapter
        binding.recyclerViewCandidate.adapter = candidateAdapter

        // 监听 点击 候选词
        candidateAdapter.setOnItemClickListener { adapter, view, position ->

            // 1. 如果点到了占位的，则不处理
            if ((candidateAdapter.getItem(position)?.cn_name ?: "").isEmpty()) return@setOnItemClickListener

            // 2. 如果点到了 下箭头，则触发 隐藏 按钮
            if ((candidateAdapter.getItem(position)?.cn_name ?: "") == "down") {
                // "down" is the marker item that `addSerialNumber` appends as the last row entry.
                // Routing it through the hide key means it opens the full candidate panel when
                // digits are pending, and otherwise hides the keyboard.
                binding.bnHide.callOnClick()
                return@setOnItemClickListener
            }

            // 震动反馈
            vibrator()

            // 3. 输入候选词
            this.commitText(candidateAdapter.getItem(position)?.cn_name ?: "")

            // 4. 清空序号
            serialNumber.clear()
            // The buffer is already empty here, so nothing is deleted. The call only blanks the
            // digit display and reruns matching with an empty prefix, which fills the row with
            // placeholders and empties the panel.
            addSerialNumber("")
        }

        // 为 候选词面板 的 RecyclerView  设置 adapter
        binding.recyclerViewCandidatePanel.adapter = candidatePanelAdapter

        // 监听 点击 候选词面板 的 item ，输入然后隐藏
        candidatePanelAdapter.setOnItemClickListener { adapter, view, position ->
            vibrator()
            // Picking from the panel ends the current entry just as a row pick does, and then the
            // panel is closed.
            this.commitText(candidatePanelAdapter.getItem(position)?.cn_name ?: "")

            // 清空序号
            serialNumber.clear()
            addSerialNumber("")

            // 隐藏候选词面板
            binding.mcvCandidatePanel.visibility = View.GONE
        }


        // endregion

        // region #2 中文全角代码

        binding.recyclerViewSymbolChPanel.adapter = symbolChAdapter

        // 监听 点击 中文标点符号 的 item ，输入
        symbolChAdapter.setOnItemClickListener { adapter, view, position ->
            vibrator()
            this.commitText(symbolChAdapter.getItem(position) ?: "")
        }

        // Full-width punctuation; tapping an item commits its string unchanged, including the
        // two-character entries.
        symbolChAdapter.submitList(
            arrayListOf(
                "、",
                "，",
                "。",
                "？",
                "！",
                "；",
                "：",
                "“",
                "”",
                "‘",
                "’",
                "（",
                "）",
                "【",
                "】",
                "〔",
                "〕",
                "——",
                "……",
                "·",
                "《",
                "》",
            )
        )
        // endregion

        // region #3 英文半角符号的代码

        binding.recyclerViewSymbolEnPanel.adapter = symbolEnAdapter

        // 监听 点击 英文标点符号 的 item ，输入
        symbolEnAdapter.setOnItemClickListener { adapter, view, position ->
            vibrator()
            this.commitText(symbolEnAdapter.getItem(position) ?: "")
        }

        // Half-width punctuation, committed unchanged when tapped.
        symbolEnAdapter.submitList(
            arrayListOf(
                ",",
                ".",
                ";",
                ":",
                "?",
                "!",
                "\"",
                "'",
                "(",
                ")",
                "[",
                "]",
                "{",
                "}",
                "-",
                "—",
                "…",
                "'",
                "/",
                "\\",
                "%",
                "$",
                "#",
                "@",
                "=",
                "+",
                "-",
                "*",
                "~",
                "^",
            )
        )

        // endregion

        // region #4 绑定控件

        // 数字 0-9 绑定
        binding.bnNumber0.setOnClickListener(this)
        binding.bnNumber1.setOnClickListener(this)
        binding.bnNumber2.setOnClickListener(this)
        binding.bnNumber3.setOnClickListener(this)
        binding.bnNumber4.setOnClickListener(this)
        binding.bnNumber5.setOnClickListener(this)
        binding.bnNumber6.setOnClickListener(this)
        binding.bnNumber7.setOnClickListener(this)
        binding.bnNumber8.setOnClickListener(this)
        binding.bnNumber9.setOnClickListener(this)
        binding.bnDou.setOnClickListener(this)
        // The hide key has two roles, decided in `onClick` by whether digits are pending.
        binding.bnHide.setOnClickListener(this)

        // 功能按钮绑定
        binding.bnSpace.setOnClickListener(this) // 空格
        binding.bnBackspace.setOnClickListener(this) // 退格
        binding.bnEnter.setOnClickListener(this) // 回车
        binding.bnNumber.setOnClickListener(this) // 123
        binding.bnPanelBack.setOnClickListener(this) // 候选词面板返回
        binding.bnSwitchSymbol.setOnClickListener(this)
        binding.bnSymbolPanelBack.setOnClickListener(this)

        // 字母键盘相关绑定
        binding.bnSwitchLetter.setOnClickListener(this)
        binding.bnQ.setOnClickListener(this)
        binding.bnW.setOnClickListener(this)
        binding.bnE.setOnClickListener(this)
        binding.bnR.setOnClickListener(this)
        binding.bnT.setOnClickListener(this)
        binding.bnY.setOnClickListener(this)
        binding.bnU.setOnClickListener(this)
        binding.bnI.setOnClickListener(this)
        binding.bnO.setOnClickListener(this)
        binding.bnP.setOnClickListener(this)
        binding.bnA.setOnClickListener(this)
        binding.bnS.setOnClickListener(this)
        binding.bnD.setOnClickListener(this)
        binding.bnF.setOnClickListener(this)
        binding.bnG.setOnClickListener(this)
        binding.bnH.setOnClickListener(this)
        binding.bnJ.setOnClickListener(this)
        binding.bnK.setOnClickListener(this)
        binding.bnL.setOnClickListener(this)

        binding.bnZ.setOnClickListener(this)
        binding.bnX.setOnClickListener(this)
        binding.bnC.setOnClickListener(this)
        binding.bnV.setOnClickListener(this)
        binding.bnB.setOnClickListener(this)
        binding.bnN.setOnClickListener(this)
        binding.bnM.setOnClickListener(this)

        binding.bnLetterBack.setOnClickListener(this)
        binding.bnLetterBackspace.setOnClickListener(this)
        binding.bnLetterSpace.setOnClickListener(this)
        binding.bnLetterNumber.setOnClickListener(this)
        binding.bnLetterDian.setOnClickListener(this)
        binding.bnLetterDou.setOnClickListener(this)
        binding.bnLetterCase.setOnClickListener(this)
        binding.bnLetterEnter.setOnClickListener(this)

        // endregion

        // region #5 其他初始化

        serialNumber.clear()
        addSerialNumber("")
        binding.mcvCandidatePanel.visibility = View.GONE // 隐藏候选词面板
        binding.mcvSymbolPanel.visibility = View.GONE // 隐藏符号面板
        binding.llLetter.visibility = View.GONE
        // The case button shows the action it offers. "大写" means the letters are currently
        // lowercase, so `switchLetterCase` sets lowercase labels, and `commitLetter` sends
        // lowercase text.
        binding.bnLetterCase.text = "大写"
        // Number lock is reset on each show, so digit keys start out feeding the prefix.
        isLockNumber = false
        binding.bnNumber.text = "123"
        switchLetterCase()

        // endregion
    }

    // 是否锁定数字
    private var isLockNumber: Boolean = false

    /**
     * Every key vibrates first and then dispatches on id. A null view matches no branch and only
     * vibrates.
     */
    override fun onClick(v: View?) {
        vibrator()
        when (v?.id) {

            R.id.bn_q -> commitLetter("q")
            R.id.bn_w -> commitLetter("w")
            R.id.bn_e -> commitLetter("e")
            R.id.bn_r -> commitLetter("r")
            R.id.bn_t -> commitLetter("t")
            R.id.bn_y -> commitLetter("y")
            R.id.bn_u -> commitLetter("u")
            R.id.bn_i -> commitLetter("i")
            R.id.bn_o -> commitLetter("o")
            R.id.bn_p -> commitLetter("p")
            R.id.bn_a -> commitLetter("a")
            R.id.bn_s -> commitLetter("s")
            R.id.bn_d -> commitLetter("d")
            R.id.bn_f -> commitLetter("f")
            R.id.bn_g -> commitLetter("g")
            R.id.bn_h -> commitLetter("h")
            R.id.bn_j -> commitLetter("j")
            R.id.bn_k -> commitLetter("k")
            R.id.bn_l -> commitLetter("l")

            R.id.bn_z -> commitLetter("z")
            R.id.bn_x -> commitLetter("x")
            R.id.bn_c -> commitLetter("c")
            R.id.bn_v -> commitLetter("v")
            R.id.bn_b -> commitLetter("b")
            R.id.bn_n -> commitLetter("n")
            R.id.bn_m -> commitLetter("m")
            // This flips the label between "大写" and "小写". `switchLetterCase` and `commitLetter`
            // both read the label, so it is the only record of the case state.
            R.id.bn_letter_case -> {
                binding.bnLetterCase.text =
                    if (binding.bnLetterCase.text.toString().contains("小")) "大写" else "小写"
                switchLetterCase()
            }

            // 数字键盘绑定
            R.id.bn_number0 -> addSerialNumber("0")
            R.id.bn_number1 -> addSerialNumber("1")
            R.id.bn_number2 -> addSerialNumber("2")
            R.id.bn_number3 -> addSerialNumber("3")
            R.id.bn_number4 -> addSerialNumber("4")
            R.id.bn_number5 -> addSerialNumber("5")
            R.id.bn_number6 -> addSerialNumber("6")
            R.id.bn_number7 -> addSerialNumber("7")
            R.id.bn_number8 -> addSerialNumber("8")
            R.id.bn_number9 -> addSerialNumber("9")

            R.id.bn_space, R.id.bn_letter_space -> sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE)
            R.id.bn_enter, R.id.bn_letter_enter -> sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)

            // While digits are pending, backspace removes the last digit and matches again, for
            // example "123" becomes "12". With an empty buffer it deletes one character before the
            // cursor in the editor.
            R.id.bn_backspace -> {
                if (serialNumber.isNotEmpty()) {
                    addSerialNumber("")

                } else {
                    currentInputConnection.deleteSurroundingText(1, 0)
                }
            }
            R.id.bn_letter_backspace -> {
                currentInputConnection.deleteSurroundingText(1, 0)
            }

            R.id.bn_dou -> commitText("，")
            R.id.bn_letter_dou -> commitText(",")
            R.id.bn_letter_dian -> commitText(".")

            // With digits pending, this shows the full candidate panel scrolled to the first
            // match; with none, it asks the system to hide the keyboard.
            R.id.bn_hide -> {
                if (serialNumber.isNotEmpty()) {
                    binding.recyclerViewCandidatePanel.scrollToPosition(0)
                    binding.mcvCandidatePanel.visibility = View.VISIBLE
                } else {
                    requestHideSelf(0)
                }

            }

            R.id.bn_panel_back -> binding.mcvCandidatePanel.visibility = View.GONE

            // The buffer is cleared and refreshed before the flag flips. Entering lock mode
            // therefore first blanks the display and candidates, because a refresh made after the
            // flip would commit text instead.
            R.id.bn_number -> {
                // 点击后清空序号
                serialNumber.clear()
                addSerialNumber("")
                // 切换数字锁定模式
                isLockNumber = !isLockNumber
                binding.bnNumber.text = if (isLockNumber) "返回" else "123"
            }

            // The letter layer is hidden, then the number key's handler runs, so this toggles
            // number lock on the digit pad.
            R.id.bn_letter_number -> {
                binding.llLetter.visibility = View.GONE
                binding.bnNumber.callOnClick()
            }

            // Both symbol lists are scrolled to their first item each time the panel opens.
            R.id.bn_switch_symbol -> {
                binding.mcvSymbolPanel.visibility = View.VISIBLE
                binding.recyclerViewSymbolChPanel.scrollToPosition(0)
                binding.recyclerViewSymbolEnPanel.scrollToPosition(0)
            }

            R.id.bn_symbol_panel_back -> binding.mcvSymbolPanel.visibility = View.GONE

            // This drops any pending digits and turns number lock off before showing the letter
            // layer.
            R.id.bn_switch_letter -> {
                serialNumber.clear()
                addSerialNumber("")
                isLockNumber = false
                binding.bnNumber.text = "123"
                binding.llLetter.visibility = View.VISIBLE
            }

            R.id.bn_letter_back -> {
                binding.llLetter.visibility = View.GONE
            }
        }

    }

    /**
     * Cache of every stored character. It is loaded once, on the first match that finds it empty,
     * and reused after that.
     */
    var allCharacter: List<Character> = emptyList()

    /**
     * The match currently running. It is kept so that a newer keystroke can cancel it.
     */
    private var matchJob: Job? = null
    /**
     * An empty `serial` means "remove the last digit", or only refresh when the buffer is already
     * empty. A non-empty `serial` is appended. Either way the display is updated and matching
     * restarts.
     */
    private fun addSerialNumber(serial: String = "") {
        // 锁定数字后，该字直接进入
        if (isLockNumber) {
            // In lock mode the digit goes straight to the editor. The buffer, display and
            // candidates are left unchanged.
            this.commitText(serial)
            return
        }
        // Example: buffer "45" with `serial` "" becomes "4"; buffer "45" with `serial` "6" becomes
        // "456"; an empty buffer with "" stays empty.
        if (serial.isEmpty() && serialNumber.isNotEmpty()) {
            serialNumber.deleteCharAt(serialNumber.length - 1)
        } else if (serial.isNotEmpty()) {
            serialNumber.append(serial)
        }

        binding.tvNumber.text = serialNumber.toString()
        // Cancelling the previous job keeps results for an older prefix from landing after a newer
        // one.
        matchJob?.cancel() // 取消之前的任务
        matchJob = GlobalScope.launch(Dispatchers.Main) {
            // The cache is filled on the main dispatcher before any filtering. If the table is
            // empty, the load is tried again on the next keystroke.
            if (allCharacter.isEmpty()) {
                allCharacter = roomDb.characterDao().getAll()
            }
            // The digits are copied here on the main thread, which is the only thread that changes them.
            val prefix = serialNumber.toString()
            // Filtering runs on the IO dispatcher against the captured prefix. Example: prefix
            // "12" matches strokes_en "12", "123" and "1245", and the matches are sorted by id. An
            // empty prefix matches nothing.
            val listMore = async(Dispatchers.IO) {
                if (prefix.isEmpty()) {
                    emptyList()
                } else {
                    allCharacter
                        .filter { it.strokes_en.startsWith(prefix) }
                        .sortedBy { it.id }
                }
            }

            val list = listMore.await()
            // 显示 14 个候选词
            val listFill = (list.take(14)).ifEmpty { (1..14).map { Character() } }.toMutableList()
            // 填平
            if (listFill.size < 14) {
                listFill.addAll((1..(14 - listFill.size)).map { Character() })
            }
            // The "down" marker makes 15 items in every case. For example, 5 matches give 5
            // candidates, 9 blanks and the marker.
            listFill.add(Character(cn_name = "down"))
            // 显示 14 个候选词 到 文字九宫格 面板
            candidateAdapter.submitList(listFill)

            // 更多候选词添加到 候选词面板
            candidatePanelAdapter.submitList(list)
        }
    }

    /**
     * The case follows the case button's label rather than the key's own label text.
     */
    private fun commitLetter(letter: String) {
        this.commitText(
            if (binding.bnLetterCase.text.toString()
                    .contains("小")
            ) letter.uppercase(Locale.ROOT) else letter.lowercase(
                Locale.ROOT
            )
        )
    }

    private fun commitText(text: String) {
        // A cursor position of 1 places the cursor just after the committed text.
        currentInputConnection.commitText(text, 1)
    }

    /**
     * This only changes the visible key labels. The committed case comes from `commitLetter`,
     * which reads the same label, so the two stay in step.
     */
    private fun switchLetterCase() {
        if (binding.bnLetterCase.text.toString().contains("小")) {
            binding.bnQ.text = "Q"
            binding.bnW.text = "W"
            binding.bnE.text = "E"
            binding.bnR.text = "R"
            binding.bnT.text = "T"
            binding.bnY.text = "Y"
            binding.bnU.text = "U"
            binding.bnI.text = "I"
            binding.bnO.text = "O"
            binding.bnP.text = "P"
            binding.bnA.text = "A"
            binding.bnS.text = "S"
            binding.bnD.text = "D"
            binding.bnF.text = "F"
            binding.bnG.text = "G"
            binding.bnH.text = "H"
            binding.bnJ.text = "J"
            binding.bnK.text = "K"
            binding.bnL.text = "L"

            binding.bnZ.text = "Z"
            binding.bnX.text = "X"
            binding.bnC.text = "C"
            binding.bnV.text = "V"
            binding.bnB.text = "B"
            binding.bnN.text = "N"
            binding.bnM.text = "M"
        } else {
            binding.bnQ.text = "q"
            binding.bnW.text = "w"
            binding.bnE.text = "e"
            binding.bnR.text = "r"
            binding.bnT.text = "t"
            binding.bnY.text = "y"
            binding.bnU.text = "u"
            binding.bnI.text = "i"
            binding.bnO.text = "o"
            binding.bnP.text = "p"
            binding.bnA.text = "a"
            binding.bnS.text = "s"
            binding.bnD.text = "d"
            binding.bnF.text = "f"
            binding.bnG.text = "g"
            binding.bnH.text = "h"
            binding.bnJ.text = "j"
            binding.bnK.text = "k"
            binding.bnL.text = "l"

            binding.bnZ.text = "z"
            binding.bnX.text = "x"
            binding.bnC.text = "c"
            binding.bnV.text = "v"
            binding.bnB.text = "b"
            binding.bnN.text = "n"
            binding.bnM.text = "m"
        }
    }
}
