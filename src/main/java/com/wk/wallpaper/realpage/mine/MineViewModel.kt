package com.wk.wallpaper.realpage.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.AppStateChecker

/** The user's membership for the pages that wait for it (back from the VIP page): its expiry date, "" if none. */
class MineViewModel : ViewModel() {

    private val vipMsg = MutableLiveData<String>()

    fun getVipMsg(): LiveData<String> = vipMsg

    /** Reads the membership again from the stored user state and tells the observers. */
    fun refreshVipInfo() {
        vipMsg.postValue(AppStateChecker.getVipMemberDeadline())
    }
}
