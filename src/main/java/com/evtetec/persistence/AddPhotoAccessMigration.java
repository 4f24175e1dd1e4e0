/*
 * Upgrades schema version 5 to 6 by adding a required `access` text column to `photo`. Existing
 * rows get 'UNGATED' from the default, which SQLite requires when ALTER TABLE adds a NOT NULL
 * column.
 */
package com.evtetec.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class AddPhotoAccessMigration extends Migration {
    public AddPhotoAccessMigration() {
        super(5, 6);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Platform SQLiteDatabase instances route the same statement through New Relic's
        // SQLiteInstrumentation; other implementations execute it directly.
        if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
            supportSQLiteDatabase.execSQL("ALTER TABLE `photo` ADD COLUMN `access` TEXT NOT NULL DEFAULT 'UNGATED'");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "ALTER TABLE `photo` ADD COLUMN `access` TEXT NOT NULL DEFAULT 'UNGATED'");
        }
    }
}
