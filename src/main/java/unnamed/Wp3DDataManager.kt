package unnamed

import com.xm.interaction.model.Wp3DItemData

/** The 3D interactive wallpapers of the list last opened, which the preview page pages through. */
object Wp3DDataManager {

    private var list: MutableList<Wp3DItemData> = ArrayList()

    @JvmStatic
    fun getList(): MutableList<Wp3DItemData> = list

    @JvmStatic
    fun setList(items: List<Wp3DItemData>) {
        list = ArrayList(items)
    }
}
