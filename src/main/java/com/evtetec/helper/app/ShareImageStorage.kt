package com.evtetec.helper.app

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

class ShareImageStorage @javax.inject.Inject constructor(private val application: Application) {

    fun getOrCreateFile(storageDirectory: File, path: String): File {
        val newFile = File(storageDirectory.toString() + File.separator + path)
        // Only the parent directories are created here; the file itself is created when written.
        newFile.parentFile?.mkdirs()
        return newFile
    }

    fun getFilesDirFile(path: String): File {
        return File(application.filesDir, path)
    }

    fun saveShareImage(decodedImage: ByteArray): File {
        // The path is fixed, so every share overwrites the previous image.
        return writeBytes(getOrCreateFile(getFilesDirFile("images"), "espnshareimage.png"), decodedImage)
    }

    /**
     * If the inputted string was a data URI, decodes the image, saves it in app storage,
     * and returns the FileProvider Uri to the saved image. Otherwise, returns null.
     *
     * @return A FileProvider URI to the saved image, or null if no image was provided
     */
    fun getImageUri(encodedImage: String): Uri? {
        // The authority passed is the package name, so a FileProvider must be declared with that
        // same authority.
        return decodeDataUri(encodedImage)?.let { data ->
            FileProvider.getUriForFile(application, application.packageName, saveShareImage(data))
        }
    }

    /**
     * Decodes the inputted data URI
     *
     * @param encodedImage The encoded data URI
     *
     * @return The decoded image as a ByteArray, or null if encodedImage isn't a data URI
     */
    fun decodeDataUri(encodedImage: String): ByteArray? {
        // Group 4 is the payload after the last comma. For example, "data:image/png;base64,AAAA"
        // gives "AAAA". Anything else returns null, but an invalid Base64 payload makes decode
        // throw.
        val matcher = Pattern.compile("^(data:)([\\w/+]+);(charset=[\\w-]+|base64).*,(.*)").matcher(encodedImage)
        return if (matcher.matches()) {
            Base64.decode(matcher.group(4), 0)
        } else {
            null
        }
    }

    fun writeBytes(file: File, byteArray: ByteArray?): File {
        if (!file.exists()) {
            file.createNewFile()
        }

        // FileOutputStream truncates the file, so old bytes never remain past the new data.
        FileOutputStream(file).use { stream ->
            stream.write(byteArray)
            stream.flush()
        }

        return file
    }
}
