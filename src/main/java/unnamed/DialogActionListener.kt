package unnamed

/** A dialog's three answers; the two-button NormalDialog calls the positive and negative ones. */
interface DialogActionListener : AdConfirmCallback {
    fun onPositive()

    fun onNegative()

    fun onNeutral()

    override fun onConfirm() = onPositive()

    override fun onCancel() = onNegative()
}
