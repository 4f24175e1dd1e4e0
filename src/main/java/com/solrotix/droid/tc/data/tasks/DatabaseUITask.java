/*
 * Task whose onBackground result is later passed to onUIThread by DatabaseExecutor.
 */
package com.solrotix.droid.tc.data.tasks;

import java.sql.SQLException;

public interface DatabaseUITask<T> extends DatabaseTask {
    T onBackground() throws SQLException;
    void onUIThread(final T result);
}
