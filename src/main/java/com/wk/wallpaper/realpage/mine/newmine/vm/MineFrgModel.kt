package com.wk.wallpaper.realpage.mine.newmine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.AppStateChecker

/** The "mine" page's membership message: the VIP expiry date, or "" while the user has none. */
class MineFrgModel : ViewModel() {
    private val vipMsg = MutableLiveData<String>()

    fun vipMsgLiveData(): LiveData<String> = vipMsg

    fun requestVipMsg() {
        vipMsg.value = AppStateChecker.getVipMemberDeadline()
    }
}
