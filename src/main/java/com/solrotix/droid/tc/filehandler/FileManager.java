/*
 * Reads and writes text and byte files under one root directory, with a matching assets path used
 * as a read fallback. The three-argument constructor places both paths under <folder>/prod or
 * <folder>/qa, so the disk root and the assets path mirror each other, and a file missing from
 * disk can be loaded from its packaged copy. Writes create missing parent directories and
 * overwrite existing files. IO errors are logged rather than thrown, and reads return null on
 * failure.
 */
package com.solrotix.droid.tc.filehandler;

import android.util.Log;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.utilities.FileUtilsKt;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public class FileManager {

    private static final String TAG = "FileManager";
    public static final String FOLDER_PROD = "prod";
    public static final String FOLDER_QA = "qa";
    public static final String FILE_SEPARATOR = "/";
    /**
     * Base of the assets path for every instance.
     */
    private String sourceDir = EspnFileManager.FILE_PATH_BAKED_JSON;

    private final String rootDir;
    private final String assetsDir;

    /**
     * The root keeps a trailing separator, and the assets path is just bakedjson/, with no folder
     * or qa/prod level.
     */
    public FileManager(String rootPath) {
        rootDir = rootPath + FILE_SEPARATOR;
        assetsDir = sourceDir + FILE_SEPARATOR;
        FileUtilsKt.createDir(rootDir);
    }

    /**
     * Example: root /files, folder appData and isQa false give rootDir /files/appData/prod and
     * assetsDir bakedjson/appData/prod. The root directory is created at construction.
     */
    public FileManager(String root, String folder, final boolean isQa) {
        sourceDir = EspnFileManager.FILE_PATH_BAKED_JSON;
        if (isQa) {
            rootDir = root + FILE_SEPARATOR + folder + FILE_SEPARATOR + FOLDER_QA;
            assetsDir = sourceDir + FILE_SEPARATOR + folder + FILE_SEPARATOR + FOLDER_QA;
        } else {
            rootDir = root + FILE_SEPARATOR + folder + FILE_SEPARATOR + FOLDER_PROD;
            assetsDir = sourceDir + FILE_SEPARATOR + folder + FILE_SEPARATOR + FOLDER_PROD;
        }
        FileUtilsKt.createDir(rootDir);
    }

    /**
     * Overwrites the file at rootDir/<dstDir> with data. On an IOException the error goes to crash
     * logging, and the finally block still closes the stream.
     */
    public void bytesToFile(final byte[] data, String dstDir) {

        FileOutputStream fileOutputStream = null;
        try {
            File file = getFile(dstDir);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException ex) {
            CrashlyticsHelper.logException(ex);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    // ignored, the stream may already be closed
                }
            }
        }
    }

    public void stringToFile(String string, String dstDir) {
        // Null content or a null path makes this a no-op, which is why a failed download writes
        // nothing.
        if (string == null || dstDir == null) {
            return;
        }

        FileOutputStream os = null;
        try {
            File file = getFile(dstDir);
            os = new FileOutputStream(file);
            // Closing the writer flushes the buffer and closes the whole chain down to os; the
            // close in finally covers the case where write throws first.
            BufferedOutputStream buffOs = new BufferedOutputStream(os);
            // Text is written as UTF-8, matching the UTF-8 decoding in both read paths.
            OutputStreamWriter writer = new OutputStreamWriter(buffOs, "utf-8");
            writer.write(string);
            writer.close();

        } catch (IOException e) {
            CrashlyticsHelper.logException(e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignored, the stream may already be closed
                }
            }
        }
    }

    /**
     * Creates missing parent directories and an empty file if needed. FileOutputStream then
     * truncates the file, so any existing content is replaced.
     */
    private File getFile(String dstDir) throws IOException {
        File file = new File(rootDir + FILE_SEPARATOR + dstDir);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if(!file.exists()){
            file.createNewFile();
        }
        return file;
    }

    /**
     * Returns the file's UTF-8 text. If the file is missing, it returns the asset copy when
     * fallback is on and null otherwise. It also returns null when reading fails.
     */
    public String getStringFromFile(String dstDir, boolean useFallBackFromAssets) {

        FileInputStream fis = null;
        try {
            File file = new File(rootDir + FILE_SEPARATOR + dstDir);
            if(!file.exists()) {
                if (useFallBackFromAssets) {
                    Log.e(TAG, "File doesnt exist: " + file.getAbsolutePath()
                            + ". Will try to load from asset.");
                    return loadJSONFromAsset(dstDir);
                } else {
                    return null;
                }
            }

            fis = new FileInputStream(file);
            // Reads in 1024-byte chunks until read returns -1, so the whole file is gathered
            // before it is decoded.
            final int length = 1024;
            byte[] tempBuffer = new byte[length];
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            int n;
            while ((n = fis.read(tempBuffer, 0, length)) != -1) {
                stream.write(tempBuffer, 0, n);
            }
            byte[] bytesData = stream.toByteArray();
            return new String(bytesData, "UTF-8");
        } catch (IOException ex) {
            CrashlyticsHelper.logException(ex);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
               CrashlyticsHelper.logException(e);
            }
        }
        return null;
    }

    /**
     * Opens assetsDir/<dstDir> from the packaged assets. With the three-argument constructor that
     * is, for example, bakedjson/appData/prod/startup.json. An asset that reports zero available
     * bytes yields null.
     */
    private String loadJSONFromAsset(String dstDir) {
        String json = null;
        InputStream is = null;
        try {
            is = TournamentChallengeApplication.getSingleton().getAssets().open(assetsDir + FILE_SEPARATOR + dstDir);

            // The buffer is sized from available() and filled by a single read call.
            if(is.available() !=0) {
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");
            }


        } catch (IOException ex) {
            // Asset failures are only logged at debug level and return null, whereas disk read
            // failures go to crash logging.
            LogHelper.d(TAG, "Exception in loading json from Asset :" + ex.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored, the stream may already be closed
                }
            }
        }
        return json;
    }
}
