/*
 * Keeps alert objects as Java-serialized files, one per positive id, in a private directory under
 * the app files dir; the file name is the id in decimal. One shared instance owns that directory.
 * getCount and getItem read on the calling thread, while getAll, putItem, removeItem and removeAll
 * run on an AsyncTask, with getAll passing its results back through a callback. The three
 * background writers lock on mStorageDir, so they run one at a time against each other.
 */
package com.solrotix.notifications.fcm;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class EspnAlertStorage {
    private static final String TAG = EspnAlertStorage.class.getSimpleName();

    /**
     * Subdirectory name; changing it strands any alerts already written under the old name.
     */
    private static final String PRELOADED_ALERTS_DIR = "preloaded_alerts";
    private static EspnAlertStorage sInstance;
    /**
     * Also serves as the lock object for putItem, removeItem and removeAll.
     */
    private final File mStorageDir;

    /**
     * Callback for getAll; it runs from onPostExecute, on the main thread, after all files are
     * read.
     */
    public interface GetAllAlertsResponseHandler {
        public void handleGetAllAlertsResponse(ArrayList<Object> alerts);
    }

    /**
     * Creates the directory on first use; the mkdirs result is not checked.
     */
    private EspnAlertStorage(Context context) {
        mStorageDir = new File(context.getFilesDir(), PRELOADED_ALERTS_DIR);
        // make sure we have a place to store our alerts
        if (!mStorageDir.exists()) {
            mStorageDir.mkdirs();
        }
    }

    /**
     * Double-checked creation, so only the first call's Context sets the directory and later
     * Context arguments are ignored.
     */
    public static EspnAlertStorage getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EspnAlertStorage.class) {
                if (sInstance == null) {
                    sInstance = new EspnAlertStorage(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Counts every entry in the directory, whether or not it holds a readable alert.
     */
    public int getCount() {
        File[] tmpFiles = mStorageDir.listFiles();
        return tmpFiles.length;
    }

    /**
     * Scans the directory for a name equal, ignoring case, to the id in decimal (id 42 matches
     * file "42") and deserializes that file. Returns null for an id of zero or less, for no match,
     * or for any read or class error, which is logged.
     */
    public Object getItem(long id) {
        Object alert = null;
        if (id > 0) {
            FileInputStream fileInput = null;
            ObjectInputStream objectInput = null;
            try {
                for (File f : mStorageDir.listFiles()) {
                    if (f.getName().equalsIgnoreCase(String.valueOf(id))) {
                        fileInput = new FileInputStream(f);
                        objectInput = new ObjectInputStream(fileInput);
                        alert = objectInput.readObject();
                        objectInput.close();
                        fileInput.close();
                        break;
                    }
                }
            } catch (StreamCorruptedException e) {
                Log.e(TAG, "Attempting to retrieve alert body from file system failed, id: " + id);
            } catch (IOException e) {
                Log.e(TAG, "Attempting to retrieve alert body from file system failed, id: " + id);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "Attempting to retrieve alert body from file system failed, id: " + id);
            } finally {
                // Runs even when readObject throws before the explicit closes, so neither stream
                // stays open.
                closeQuietly(objectInput, fileInput);
            }
        } else {
            Log.w(TAG, "Attempted to retrieve alert with invalid id: " + id);
        }

        return alert;
    }

    /**
     * Reads every file on a background thread and hands the list to the handler; a file that fails
     * to deserialize is logged and left out, and list order follows listFiles.
     */
    public void getAll(final GetAllAlertsResponseHandler responseHandler) {
        new AsyncTask<Void, Void, ArrayList<Object>>() {
            @Override
            protected ArrayList<Object> doInBackground(Void... params) {
                FileInputStream fileInput = null;
                ObjectInputStream objectInput = null;
                ArrayList<Object> array = new ArrayList<Object>();
                for (File f : mStorageDir.listFiles()) {
                    // The try sits inside the loop so one corrupt file does not stop the rest from
                    // loading.
                    try {
                        fileInput = new FileInputStream(f);
                        objectInput = new ObjectInputStream(fileInput);
                        Object alert = objectInput.readObject();
                        objectInput.close();
                        fileInput.close();
                        array.add(alert);
                    } catch (StreamCorruptedException e) {
                        Log.e(TAG, "Attempting to retrieve alert body from file system failed");
                    } catch (IOException e) {
                        Log.e(TAG, "Attempting to retrieve alert body from file system failed");
                    } catch (ClassNotFoundException e) {
                        Log.e(TAG, "Attempting to retrieve alert body from file system failed");
                    } finally {
                        closeQuietly(objectInput, fileInput);
                    }
                }
                return array;
            }

            @Override
            protected void onPostExecute(ArrayList<Object> array) {
                responseHandler.handleGetAllAlertsResponse(array);
                super.onPostExecute(array);
            }
        }.execute((Void) null);

    }


    /**
     * Serializes the alert to a file named by the id, replacing any earlier file for that id, on a
     * background thread; the caller gets no signal of completion or failure. Nothing is written
     * for a null alert or an id of zero or less.
     */
    public void putItem(final Object alert, final long id) {
        if ((alert != null) && (id > 0)) {
            new AsyncTask<Object, Void, Void>() {
                @Override
                protected Void doInBackground(Object... params) {
                    synchronized (mStorageDir) {
                        FileOutputStream fileOutput = null;
                        ObjectOutputStream objectOutput = null;
                        File xmlFile = new File(mStorageDir.getPath(), String.valueOf(id));
                        try {
                            fileOutput = new FileOutputStream(xmlFile);
                            objectOutput = new ObjectOutputStream(fileOutput);
                            // params[0] is the alert passed to execute; an object that is not
                            // Serializable makes writeObject throw an IOException, which is logged
                            // and leaves no usable entry.
                            objectOutput.writeObject(params[0]);
                            objectOutput.close();
                            fileOutput.close();
                        } catch (StreamCorruptedException e) {
                            Log.e(TAG, "Attempting to retrieve alert body from file system failed");
                        } catch (IOException e) {
                            Log.e(TAG, "Attempting to retrieve alert body from file system failed");
                        } finally {
                            closeQuietly(objectOutput, fileOutput);
                        }
                        return null;
                    }
                }
            }.execute(alert);
        } else if (alert == null) {
            Log.w(TAG, "Attempted to remove null alert!");
        } else {
            Log.w(TAG, "Attempted to remove alert with invalid id: " + id);
        }
    }

    /**
     * Deletes the file for this id in the background if present; ids of zero or less are only
     * logged.
     */
    public void removeItem(final long id) {
        if (id > 0) {
            new AsyncTask<Long, Void, Void>() {
                @Override
                protected Void doInBackground(Long... params) {
                    synchronized (mStorageDir) {
                        File xmlFile = new File(mStorageDir.getPath(), String.valueOf(params[0]));
                        if (xmlFile.exists()) {
                            xmlFile.delete();
                        }
                        return null;
                    }
                }
            }.execute(id);
        } else {
            Log.w(TAG, "Attempted to remove alert with invalid id: " + id);
        }
    }

    /**
     * Deletes each entry in the directory in the background, holding the same lock as putItem so
     * an in-progress write is not interleaved.
     */
    public void removeAll() {
        new AsyncTask<Long, Void, Void>() {
            @Override
            protected Void doInBackground(Long... params) {
                synchronized (mStorageDir) {
                    File[] array = mStorageDir.listFiles();
                    for (File file : array) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    return null;
                }
            }
        }.execute();
    }

    /**
     * Closes each non-null stream, logging rather than throwing on failure, so it can run in
     * finally blocks after streams were already closed.
     */
    private static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    Log.w(TAG, "Closing stream failed");
                }
            }
        }
    }
}
