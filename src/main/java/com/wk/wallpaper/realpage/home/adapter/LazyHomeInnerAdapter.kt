package com.wk.wallpaper.realpage.home.adapter

import androidx.fragment.app.Fragment
import com.quavetix.wallpaper.home.FakeHomeInnerAdapter
import com.wk.wallpaper.bean.WallPaperCategoryBean

/** A home tab's pages: one category feed per category (FakeHomeInnerAdapter's pages), in the tab's activity. */
class LazyHomeInnerAdapter(type: Int, list: ArrayList<WallPaperCategoryBean>, fragment: Fragment) :
    FakeHomeInnerAdapter(type, list, fragment.requireActivity())
