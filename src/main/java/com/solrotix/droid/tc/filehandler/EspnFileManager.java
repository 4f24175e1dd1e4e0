/*
 * Keeps one lazily created instance that routes reads and writes to a FileManager chosen by folder
 * type, adding a .json extension to file names where needed. getInstance builds per-folder
 * managers under the app's files directory, split into qa or prod subfolders by the QA config.
 * setAppDataFileManager lets a caller send app data somewhere else. Callers pass a folder constant
 * and a bare file name, and the chosen manager resolves the rest of the path.
 */
package com.solrotix.droid.tc.filehandler;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.Config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EspnFileManager {

    public static final String FILE_PATH_BAKED_JSON = "bakedjson";
    public static final String FILE_PATH_BAKED_JSON_QA = "qa_bakedjson";
    public static final String FILE_EXTENSION_JSON = ".json";

    public static final String FOLDER_APP_DATA = "appData";
    public static final String FOLDER_SESSION = "sessionData";
    public static final String FOLDER_ABSOLUTE_PATH = "absolutePath";
	public static final String FOLDER_FLAT_BUFFER = "flatBuffer";

    private static EspnFileManager espnFileManager;
    private FileManager appDataFileManager;
    private FileManager sessionFileManager;
    private FileManager flatBufferFileManager;
    private FileManager newSessionFileManager;


    /**
     * Source-only annotation that limits folder arguments to the listed constants during lint
     * checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ FOLDER_APP_DATA, FOLDER_SESSION, FOLDER_ABSOLUTE_PATH }) public @interface FolderType {}

    private EspnFileManager() {
        appDataFileManager = null;
        sessionFileManager = null;
        flatBufferFileManager = null;
        newSessionFileManager = null;
    }

    /**
     * Synchronized so that concurrent first calls create and initialize only one instance.
     */
    public static synchronized EspnFileManager getInstance() {
        if (espnFileManager == null) {
            espnFileManager = new EspnFileManager();
            espnFileManager.initFileManagers();
        }
        return espnFileManager;
    }

    private void initFileManagers() {
        // When getSingleton() returns null, all four managers stay null and only
        // setAppDataFileManager can fill one in; getFileManager then returns null for the other
        // folders.
        if(TournamentChallengeApplication.getSingleton() !=null) {
            appDataFileManager = new FileManager(getRootDirectory(), FOLDER_APP_DATA, Config.INSTANCE.isQa());
            sessionFileManager = new FileManager(getRootDirectory(), FOLDER_SESSION, Config.INSTANCE.isQa());
            flatBufferFileManager = new FileManager(getRootDirectory(), FOLDER_FLAT_BUFFER, Config.INSTANCE.isQa());
            // Unlike the others, this manager writes directly under the files directory, with no
            // folder or qa/prod level.
            newSessionFileManager = new FileManager(getRootDirectory());
        }
    }

    public void setAppDataFileManager(FileManager appDataFileManager) {
        this.appDataFileManager = appDataFileManager;
    }

    public void bytesToFile(@FolderType final String folderType, final byte[] data, @NonNull final String fileName) {
        getFileManager(folderType).bytesToFile(data, getLocalizedDirectory(folderType, fileName));
    }

    public void stringToFile(@FolderType final String folderType, @NonNull final String data,
            @NonNull final String fileName) {
        FileManager fileManager = getFileManager(folderType);
        // A missing manager turns the write into a silent no-op.
        if(fileManager != null) {
            fileManager.stringToFile(data, getLocalizedDirectory(folderType, fileName));
        }
    }

    /**
     * Any folder type other than app data, absolute path or flat buffer, FOLDER_SESSION included,
     * maps to the session manager. The result is null when initialization was skipped.
     */
    public FileManager getFileManager(@NonNull @FolderType final String folderType) {
        if (FOLDER_APP_DATA.equals(folderType)) {
            return appDataFileManager;
        }
        if (FOLDER_ABSOLUTE_PATH.equals(folderType)) {
            return newSessionFileManager;
        }
		if (FOLDER_FLAT_BUFFER.equals(folderType)) {
            return flatBufferFileManager;
        }else {
            return sessionFileManager;
        }
    }

    /**
     * folderType is not used. A name gains .json unless it already ends with it or contains
     * schema, so startup becomes startup.json, while a name with schema in it is kept as it is.
     */
    private String getLocalizedDirectory(@FolderType final String folderType, @NonNull final String fileName) {
        if (!fileName.endsWith(FILE_EXTENSION_JSON) && !fileName.contains("schema")) {
            return fileName + FILE_EXTENSION_JSON;
        } else {
            return fileName;
        }
    }

    public String getRootDirectory() {
        return TournamentChallengeApplication.getSingleton().getFilesDir().getAbsolutePath();
    }

    public String getStringFromFile(@FolderType final String folderType, @NonNull final String fileName) {
        return getStringFromFile(folderType, fileName, true);
    }

    /**
     * When the file is missing and useFallBackFromAssets is true, the chosen FileManager reads the
     * same relative name from the packaged assets instead.
     */
    public String getStringFromFile(@FolderType final String folderType, @NonNull final String fileName, final boolean useFallBackFromAssets) {
        return getFileManager(folderType)
                .getStringFromFile(getLocalizedDirectory(folderType, fileName), useFallBackFromAssets);
    }
}
