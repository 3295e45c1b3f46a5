package unnamed

/** What a wallpaper dialog tells its page: the confirm/cancel pair, or the first/second button, its closing and its dismissal. */
interface AdConfirmCallback {
    fun onConfirm() {}

    fun onCancel() {}

    fun onDismiss() {}

    fun onFirstButtonClick() {}

    fun onSecondButtonClick() {}

    fun onClose() {}

    /** The dialog's other way out (become a member). */
    fun onOtherAction() {}
}
