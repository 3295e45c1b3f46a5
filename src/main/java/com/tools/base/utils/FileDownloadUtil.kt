package com.tools.base.utils

import java.io.File
import java.net.URL

/** Downloads a URL to a file on the calling thread, then hands the file (or null if it failed) to [done]. */
object FileDownloadUtil {
    @JvmStatic
    fun download(url: String, path: String, done: (File?) -> Unit) {
        val file = File(path)
        val saved = try {
            file.parentFile?.mkdirs()
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            file.delete()
            null
        }
        done(saved)
    }
}
