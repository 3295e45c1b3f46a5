package com.wk.wallpaper.bean

/** A wallpaper category (a label tab). */
class WallPaperCategoryBean {
    var id: Int = 0
    var name: String = ""
    var isSelect: Boolean = false
}
