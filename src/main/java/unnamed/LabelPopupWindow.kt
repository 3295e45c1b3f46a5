package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.R
import com.wk.wallpaper.realpage.home.adapter.LazyLabelAdapter

/** The "all labels" drop-down of a home tab: every category label in a grid of four columns. */
class LabelPopupWindow(context: Context, layoutId: Int, adapter: LazyLabelAdapter) :
    android.widget.PopupWindow(LayoutInflater.from(context).inflate(layoutId, null),
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        val list = contentView.findViewById<RecyclerView>(R.id.rv_all_label)
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        setBackgroundDrawable(ColorDrawable(0))
    }
}
