/*
 * Shows a bottom dialog with the amount money in tvPrice and an on-screen digit keypad that types
 * into the SplitEditText setText. The system keyboard is suppressed, so the only input comes from
 * the keypad. Digit keys insert at the cursor and delete removes the character before it; both
 * rebuild the whole text and then restore the cursor. When the SplitEditText reports a non-null
 * onTextChanged, that text goes to listener and the dialog closes. llSafeSet forwards its click to
 * confirmBack, and callers can reset the field with clearInput.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarolin.agent.R
import com.quarolin.agent.common.view.SplitEditText
import app.ui.binding.BottomMerchantDialogBinding

/**
 * Implements View.OnClickListener itself, so a single onClick serves every digit key and the
 * delete key.
 */
class MoneyKeypadDialog(
    context: Context,
    val money: String,
    private val confirmBack: View.OnClickListener,
    val listener: (String) -> Unit
) : Dialog(context, R.style.bottom_dialog), View.OnClickListener {

    //拿到布局
    private val binding = BottomMerchantDialogBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.dialog_bottomm_merchant,
            null
        )
    )


    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setupKeypad()
    }


    /**
     * Lets the caller empty the input, for example before entering the code again.
     */
    fun clearInput() {
        binding.setText.apply { setText("") }
    }

    private fun setupKeypad() {
        binding.tvPrice.setText(money)
        binding.setText.apply {
            // Focus is needed so selectionStart gives a real cursor position for insertDigit and
            // deleteDigit.
            showSoftInputOnFocus = false
            requestFocus()
        }
        binding.run {
            one.setOnClickListener(this@MoneyKeypadDialog)
            two.setOnClickListener(this@MoneyKeypadDialog)
            three.setOnClickListener(this@MoneyKeypadDialog)
            four.setOnClickListener(this@MoneyKeypadDialog)
            five.setOnClickListener(this@MoneyKeypadDialog)
            six.setOnClickListener(this@MoneyKeypadDialog)
            seven.setOnClickListener(this@MoneyKeypadDialog)
            eight.setOnClickListener(this@MoneyKeypadDialog)
            nine.setOnClickListener(this@MoneyKeypadDialog)
            zero.setOnClickListener(this@MoneyKeypadDialog)
            delete.setOnClickListener(this@MoneyKeypadDialog)
            ivDismiss.setOnClickListener { onDismissClick(this@MoneyKeypadDialog, it) }
            setText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
                override fun onLengthChanged(text: String?, length: Int) {

                }

                // A null text is ignored. Any non-null text is delivered once and closes the
                // dialog, so further typing does not reach listener.
                override fun onTextChanged(text: String?) {
                    when (text == null) {
                        true -> return
                        false -> {
                            listener(text!!)
                            dismiss()
                        }
                    }
                }

            })
            // Passes the click to confirmBack; the dialog itself stays open.
            llSafeSet.setOnClickListener { onSafeSetClick(this@MoneyKeypadDialog, it) }
        }
    }

    private fun onDismissClick(dialog: MoneyKeypadDialog, view: View) {
        dialog.dismiss()
    }

    private fun onSafeSetClick(dialog: MoneyKeypadDialog, view: View) {
        // The caller's listener receives the view that was actually clicked.
        dialog.confirmBack.onClick(view)
    }

    /**
     * Each digit key's label is its own digit, so the TextView text is what gets inserted.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.one,
            R.id.two,
            R.id.three,
            R.id.four,
            R.id.five,
            R.id.six,
            R.id.seven,
            R.id.eight,
            R.id.nine,
            R.id.zero -> {
                // 数字键点击事件处理逻辑
                insertDigit((view as TextView).text.toString())
            }

            quarolin.basetools.R.id.delete -> {
                // 删除键点击事件处理逻辑
                deleteDigit()
            }
        }

    }

    /**
     * Rebuilds the text with the digit inserted at the cursor. For example, "12" with the cursor
     * at 1 and digit "5" gives "152" with the cursor moved to 2.
     */
    private fun insertDigit(digit: String) {
        val currentText = StringBuilder(binding.setText.text.toString())
        val cursorPosition = binding.setText.selectionStart

        // 在光标位置插入数字
        currentText.insert(cursorPosition, digit)

        // 更新文本
        val newText = currentText.toString()
        val newEditable = Editable.Factory.getInstance().newEditable(newText)
        binding.setText.text = newEditable
        // Replacing the text resets the cursor to 0, so it is put back after the inserted digit.
        binding.setText.setSelection(cursorPosition + digit.length)
    }

    /**
     * Removes the character just before the cursor. For example, "152" with the cursor at 2
     * deletes index 1, giving "12" with the cursor at 1.
     */
    private fun deleteDigit() {
        val currentText = StringBuilder(binding.setText.text.toString())
        val cursorPosition = binding.setText.selectionStart
        // Without this guard, deleteCharAt would get index -1 when the cursor sits at the start.
        if (currentText.isEmpty() || cursorPosition == 0) {
            // 如果文本为空或者光标在起始位置，不执行删除操作
            return
        }
        // 删除光标前的字符
        currentText.deleteCharAt(cursorPosition - 1)
        // 更新文本和光标位置
        val newText = currentText.toString()
        val newCursorPosition = cursorPosition - 1
        val newEditable = Editable.Factory.getInstance().newEditable(newText)
        binding.setText.text = newEditable
        binding.setText.setSelection(newCursorPosition)
    }
}
