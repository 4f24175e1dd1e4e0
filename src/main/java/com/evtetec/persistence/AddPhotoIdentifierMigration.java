/*
 * Upgrades schema version 3 to 4 by adding a nullable `identifier` text column to
 * `photo_taxonomy`; every existing row reads NULL there until written.
 */
package com.evtetec.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class AddPhotoIdentifierMigration extends Migration {
    public AddPhotoIdentifierMigration() {
        super(3, 4);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Both branches run identical SQL; the instanceof check only decides whether New Relic's
        // SQLiteInstrumentation wrapper handles platform SQLiteDatabase objects.
        if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
            supportSQLiteDatabase.execSQL("ALTER TABLE `photo_taxonomy` ADD COLUMN `identifier` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "ALTER TABLE `photo_taxonomy` ADD COLUMN `identifier` TEXT DEFAULT NULL");
        }
    }
}
