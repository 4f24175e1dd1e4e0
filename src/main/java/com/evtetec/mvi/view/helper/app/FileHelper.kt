/*
 * Turns a data URI string into a shareable content Uri. The payload is Base64-decoded, written to
 * one fixed file in an images folder under the app's files directory, and exposed through
 * FileProvider. Every call overwrites that same file, so an earlier Uri then serves the newest
 * image.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Must match the whole string. For "data:image/png;base64,XYZ", group 4 is "XYZ", the text after
 * the last comma.
 */
private const val IMAGE_PATTERN = "^(data:)([\\w/+]+);(charset=[\\w-]+|base64).*,(.*)"
private const val IMAGE_MATCH_GROUP = 4
private const val IMAGE_DIR = "images"
private const val SHARE_IMAGE = "espnshareimage.png"

/**
 * Utility for generating a share image we can share with user
 */
class FileHelper @Inject constructor(
    private val application: Application
) {

    fun createImageUri(encodedImage: String): Uri? {
        val decodedImage = decodeImage(encodedImage)
        // The package name is used as the authority, so a FileProvider with that authority must be
        // configured. Input that does not match the pattern returns null and writes nothing.
        return if (decodedImage != null) FileProvider.getUriForFile(application, application.packageName, createImageFile(decodedImage))
        else null
    }

    private fun decodeImage(encodedImage: String): ByteArray? {
        val pattern = Pattern.compile(IMAGE_PATTERN)
        val matcher = pattern.matcher(encodedImage).takeIf { it.matches() }
        return matcher?.let { Base64.decode(it.group(IMAGE_MATCH_GROUP), Base64.DEFAULT) }
    }

    private fun createImageFile(decodedImage: ByteArray) : File {
        return writeToFile(
            createFile(
                createFile(IMAGE_DIR),
                SHARE_IMAGE
            ),
            decodedImage
        )
    }

    private fun createFile(path: String): File {
        return File(application.filesDir, path)
    }

    private fun createFile(parent: File, path: String): File {
        val file = File(parent.toString() + File.separator + path)
        file.parentFile?.mkdirs()
        return file
    }

    private fun writeToFile(file: File, byteArray: ByteArray): File {
        if (!file.exists()) {
            file.createNewFile()
        }
        // FileOutputStream truncates any earlier content, and use closes the stream even if
        // writing fails.
        FileOutputStream(file).use { outputStream ->
            outputStream.write(byteArray)
            outputStream.flush()
        }
        return file
    }
}
