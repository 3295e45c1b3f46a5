package com.wk.wallpaper.bean

/** A collection of wallpapers (a category shown as one topic): its title, text, background and first wallpapers. */
class CollectionBean {
    var title: String = ""
    var text: String = ""
    var categoryId: Int = 0
    var backGround: String = ""
    var wallpaperInfoDtos: List<WallPaperSourceBean.RecordsBean> = emptyList()
}
