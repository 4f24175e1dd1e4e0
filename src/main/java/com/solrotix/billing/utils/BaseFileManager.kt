package com.solrotix.billing.utils

import android.content.Context
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper
import com.solrotix.utilities.createDir
import com.solrotix.utilities.LogHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.PrintWriter
import java.nio.charset.Charset

private const val FILE_SEPARATOR = "/"

private const val TAG = "BaseFileManager"

class BaseFileManager(private val rootDir: String) {
    init {
        createDir(rootDir)
    }

    /**
     * tries to load a file from the assets folder. This is used as a fallback in case
     * the file is not present under the root directory.
     */
    private fun loadJSONFromAsset(context: Context?, fileName: String): String? {
        if (context == null) {
            return null
        }
        var json: String? = null
        try {
            context.assets.open(fileName).use { `is` ->
                // An empty asset counts as absent and yields null, as does any read failure.
                if (`is`.available() == 0) {
                    return null
                }
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                val charSet = Charset.forName("UTF-8")
                json = String(buffer, charSet)
            }
        } catch (ex: IOException) {
            LogHelper.d(TAG, "Exception in loading json from Asset :" + ex.message)
            return null
        }
        return json
    }

    /**
     * Gets a file from storage and tries to convert the whole thing to a string
     */
    fun getStringFromFile(context: Context?, fileName: String, useFallBackFromAssets: Boolean): String? {
        if (context == null) {
            return null
        }

        var fin: FileInputStream? = null
        var ret: String? = null
        try {
            val file = File(rootDir + FILE_SEPARATOR + fileName)
            if (file.exists()) {
                fin = FileInputStream(file)
                val fileBytes = ByteArray(file.length().toInt())
                fin.read(fileBytes)
                ret = String(fileBytes, charset("UTF-8"))
            } else {
                // Assets are only a fallback for a missing file. A read failure on an existing
                // file returns null instead.
                if (useFallBackFromAssets) {
                    return loadJSONFromAsset(context, fileName)
                } else {
                    return null
                }
            }
        } catch (t: IOException) {
            CrashlyticsHelper.logException(t)
        } finally {
            // fin is set only once the stream opens, and it is closed here on both success and
            // failure.
            if (fin != null) {
                try {
                    fin.close()
                } catch (e: IOException) {
                    CrashlyticsHelper.logException(e)
                }

            }
        }
        return ret
    }

    /**
     * This will save a string directly to a local file
     */
    fun stringToFile(string: String?, fileName: String?) {
        // A null string or file name does nothing.
        if (string != null && fileName != null) {
            try {
                val file = getFile(fileName)
                // PrintWriter empties an existing file before writing.
                val writer = PrintWriter(file)

                // println appends a line separator, so writing "abc" stores "abc" followed by a
                // line break.
                writer.println(string)
                writer.close()
            } catch (t: IOException) {
                CrashlyticsHelper.logException(t)
            }

        }
    }

    /**
     * A helper method to get a file from the system, creating it and its parent directories if needed
     */
    @Throws(IOException::class)
    private fun getFile(fileName: String): File {
        val file = File(rootDir + FILE_SEPARATOR + fileName)
        // Missing parent directories are created before the file itself.
        if (file.parentFile == null || !file.parentFile.exists()) {
            file.parentFile?.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }
}
