package com.wk.wallpaper.bean

/** The VIP banner that a wallpaper feed can hold (the feed keeps none yet). */
class WallPaperVipBannerBean
