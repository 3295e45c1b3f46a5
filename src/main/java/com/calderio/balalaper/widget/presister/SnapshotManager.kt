package com.calderio.balalaper.widget.presister

import com.blankj.utilcode.util.Utils
import java.io.File

/** Preview images of the user's widgets, one PNG per widget id under files/widget_snapshot. */
class SnapshotManager {
    companion object {
        @JvmField
        val instance = SnapshotManager()
    }

    fun remove(id: String) {
        File(Utils.getApp().filesDir, "widget_snapshot/$id.png").delete()
    }
}
