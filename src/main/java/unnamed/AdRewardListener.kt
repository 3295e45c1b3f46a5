package unnamed

/** What a rewarded ad tells its page: it failed, it closed, or the user earned the reward. */
interface AdRewardListener {
    fun onFailed(code: Int)

    fun onClosed(code: Int)

    fun onRewarded(code: Int)
}
