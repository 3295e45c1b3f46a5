package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obraren.tool.core.bus.LiveEventBus

/** Channels of the app's event bus by name (LiveEventBus), for pages that observe a message by its key. */
object MessageBus {

    fun get(key: String): Channel = Channel(key)

    class Channel(private val key: String) {
        fun observe(owner: LifecycleOwner, observer: Observer<Any>) {
            LiveEventBus.observe(key, owner, Any::class.java, observer)
        }
    }
}
