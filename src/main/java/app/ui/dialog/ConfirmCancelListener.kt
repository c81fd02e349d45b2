/*
 * Two-callback contract for reacting to a confirm or a cancel.
 */
package app.ui.dialog

interface ConfirmCancelListener {
    fun onConfirm()
    fun onCancel()
}
