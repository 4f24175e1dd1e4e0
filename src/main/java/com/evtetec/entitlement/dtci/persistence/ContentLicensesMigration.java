/*
 * Migrates the database from version 1 to 2 by creating the content_licenses table if it is
 * missing. The statement goes through SQLiteInstrumentation when the handle is a platform
 * SQLiteDatabase, and straight to execSQL otherwise. Its DDL text matches
 * AuthorizationDatabase_Impl.createAllTables, so a migrated database passes the same schema
 * validation.
 */
package com.evtetec.entitlement.dtci.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class ContentLicensesMigration extends Migration {
  public ContentLicensesMigration() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (!((Object) database instanceof SQLiteDatabase)) {
      // IF NOT EXISTS makes a rerun, or an already present table, a no-op, and existing rows are
      // left alone.
      database.execSQL("CREATE TABLE IF NOT EXISTS `content_licenses` (`expires` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `elapsedTimeRemainingAllotment` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, PRIMARY KEY(`content_id`, `content_type`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `content_licenses` (`expires` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `elapsedTimeRemainingAllotment` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, PRIMARY KEY(`content_id`, `content_type`))");
    }
  }
}
