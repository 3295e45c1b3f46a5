package com.wk.wallpaper.bean

/** A home poster: the route (an ARouter URI) that its tap opens. */
class HomePosterBean {
    var protocol: String = ""
}
