package com.willy.driver.utils

import android.content.Context
import android.net.Uri
import java.io.File

class FileHelper(private val context: Context) {

    /**
     * A gallery content:// uri has no readable path of its own, so its bytes are copied into the
     * cache folder and the copy's path is returned.
     */
    fun getRealPathFromUri(uri: Uri): String {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image"
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
