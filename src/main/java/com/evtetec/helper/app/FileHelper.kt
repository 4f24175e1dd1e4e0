/*
 * Turns a data-URI image string into a content Uri. It extracts and Base64-decodes the payload,
 * writes the bytes to one fixed PNG file under the app's files directory, and asks FileProvider
 * for a Uri whose authority is the package name. Each call replaces that file's contents.
 */
package com.evtetec.helper.app

import android.app.Application
import android.net.Uri
import android.util.Base64

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

import javax.inject.Inject

class FileHelper @Inject constructor(private val application: Application) {
    @Throws(IOException::class)
    fun createImageUri(encodedImage: String) : Uri? {
        return decodeImage(encodedImage)?.let {
            FileProvider.getUriForFile(application, application.packageName, createImageFile(it))
        }
    }

    private fun decodeImage(encodedImage: String) : ByteArray? {
        // For "data:image/png;base64,AAAA", group 4 is "AAAA", the text after the last comma.
        // Input that doesn't match yields null, so createImageUri returns null without writing
        // anything.
        val matcher = Pattern.compile("^(data:)([\\w/+]+);(charset=[\\w-]+|base64).*,(.*)").matcher(encodedImage)
        return if(matcher.matches()) {
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException.
            Base64.decode(matcher.group(4), 0)
        } else {
            null
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(decodedImage: ByteArray) : File {
        return writeToFile(
            createFile(
                createFile("images"),
                "espnshareimage.png"
            ), decodedImage
        )
    }

    private fun createFile(path: String) : File {
        return File(
            application.filesDir,
            path
        )
    }

    private fun createFile(parent: File, path: String) : File {
        // Produces filesDir/images/<name> and creates the images directory when it is missing.
        return File("$parent" + File.separator + path).apply {
            parentFile?.mkdirs()
        }
    }

    @Throws(IOException::class)
    private fun writeToFile(file: File, byteArray: ByteArray) : File {
        with(file) {
            // An existing file is reused; opening the stream truncates it before the new bytes are
            // written.
            if (exists().not()) {
                createNewFile()
            }
            val outputStream = FileOutputStream(this)
            outputStream.use {
                it.write(byteArray)
                it.flush()
            }
        }

        return file
    }
}
