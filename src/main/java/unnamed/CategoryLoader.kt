package unnamed

import com.wk.wallpaper.bean.WallPaperCategoryBean
import com.wk.wallpaper.model.WallpaperLists

/** Loads the wallpaper categories of one tab of the content server; a failed load calls onFail. */
class CategoryLoader {

    fun load(tabId: Int, onLoaded: (List<WallPaperCategoryBean>) -> Unit, onFail: () -> Unit) {
        WallpaperLists.categories(tabId) { if (it == null) onFail() else onLoaded(it) }
    }
}
