package com.quavafen.wallpaper.bean

/** A page of wallpapers from the server. */
class WallPaperSourceBean {

    /** One wallpaper: its small preview, kind (1 plain, 10 4D), title, whether it is paid, whether it is picked. */
    class RecordsBean {
        var sourceUrlSmall: String? = null
        var type: Int = 0
        var title: String? = null
        var isPayEnable: Boolean = false
        var isSelected: Boolean = false
    }
}
