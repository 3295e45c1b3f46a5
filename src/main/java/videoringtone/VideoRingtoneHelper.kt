package videoringtone

import android.content.Context
import callshow.common.util.videoringtone.VideoRingtoneSetter

/** Whether the ROM sets a video as the ringtone itself (MIUI from 9.1 on). */
object VideoRingtoneHelper {

    @JvmStatic
    fun isEnabled(context: Context): Boolean = VideoRingtoneSetter.isMiuiVersionSupported()
}
