package com.test.rommatch.util

import com.test.rommatch.entity.AutoPermission

/** The repair list: each permission the ROM's rules can send the user to, in the rules' order. */
object AutoPermissionHelper {

    @JvmStatic
    fun getPermissionList(): ArrayList<AutoPermission> {
        val rules = RomMatchUtil.rules()
        val list = ArrayList<AutoPermission>()
        rules.ruleList?.filter { it.isSupported }?.forEach { list.add(AutoPermission(it.id, it.description)) }
        return list
    }
}
