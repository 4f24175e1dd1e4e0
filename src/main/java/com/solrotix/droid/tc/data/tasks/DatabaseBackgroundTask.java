/*
 * Task whose onBackground step returns nothing and may throw SQLException.
 */
package com.solrotix.droid.tc.data.tasks;

import java.sql.SQLException;

public interface DatabaseBackgroundTask extends DatabaseTask {
    void onBackground() throws SQLException;
}
