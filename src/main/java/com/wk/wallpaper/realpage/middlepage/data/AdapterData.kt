package com.wk.wallpaper.realpage.middlepage.data

/** One cell of a list that mixes content and ads: its content (none for an ad), its view type and its ad slot. */
class AdapterData<T>(var data: T? = null, var viewType: Int = 0, var adPosition: String = "")
