/*
 * Upgrades schema version 4 to 5 by rebuilding `photo`. It creates `_new_photo` with the target
 * layout, copies rows in, drops the old table and renames the new one into its place. The steps
 * must run in this order, since the rename only succeeds once `photo` no longer exists.
 */
package com.evtetec.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class PhotoTableRebuildMigration extends Migration {
    public PhotoTableRebuildMigration() {
        super(4, 5);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The instanceof check is done once and reused by all four steps to choose New Relic's
        // SQLiteInstrumentation path or direct execution.
        boolean z = (Object) supportSQLiteDatabase instanceof SQLiteDatabase;
        if (!z) {
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_photo` (`id` TEXT NOT NULL, `title` TEXT, `caption` TEXT, `image_url` TEXT, `image_placeholder` TEXT, `image_imageTokenRequired` INTEGER NOT NULL, `image_credit` TEXT, `image_ratio` TEXT, `canonicalUrl` TEXT, `excerpt` TEXT, `accessibilityCaption` TEXT, `flags` TEXT NOT NULL, `created` TEXT, `published` TEXT, `modified` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `_new_photo` (`id` TEXT NOT NULL, `title` TEXT, `caption` TEXT, `image_url` TEXT, `image_placeholder` TEXT, `image_imageTokenRequired` INTEGER NOT NULL, `image_credit` TEXT, `image_ratio` TEXT, `canonicalUrl` TEXT, `excerpt` TEXT, `accessibilityCaption` TEXT, `flags` TEXT NOT NULL, `created` TEXT, `published` TEXT, `modified` TEXT, PRIMARY KEY(`id`))");
        }
        if (!z) {
            // Thirteen of the fifteen columns are copied, matched by position between the INSERT
            // and SELECT lists. `image_credit` and `image_ratio` are omitted, so migrated rows
            // hold NULL there. A NULL `flags` or `image_imageTokenRequired` in old rows would fail
            // the NOT NULL constraints.
            supportSQLiteDatabase.execSQL("INSERT INTO `_new_photo` (`image_placeholder`,`canonicalUrl`,`image_url`,`created`,`flags`,`caption`,`image_imageTokenRequired`,`published`,`title`,`accessibilityCaption`,`modified`,`id`,`excerpt`) SELECT `image_placeholder`,`canonicalUrl`,`image_url`,`created`,`flags`,`caption`,`image_imageTokenRequired`,`published`,`title`,`accessibilityCaption`,`modified`,`id`,`excerpt` FROM `photo`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT INTO `_new_photo` (`image_placeholder`,`canonicalUrl`,`image_url`,`created`,`flags`,`caption`,`image_imageTokenRequired`,`published`,`title`,`accessibilityCaption`,`modified`,`id`,`excerpt`) SELECT `image_placeholder`,`canonicalUrl`,`image_url`,`created`,`flags`,`caption`,`image_imageTokenRequired`,`published`,`title`,`accessibilityCaption`,`modified`,`id`,`excerpt` FROM `photo`");
        }
        if (!z) {
            // Dropping only after the copy keeps the old rows until they exist in `_new_photo`.
            supportSQLiteDatabase.execSQL("DROP TABLE `photo`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE `photo`");
        }
        if (!z) {
            // Renaming gives the rebuilt table the name the rest of the schema expects.
            supportSQLiteDatabase.execSQL("ALTER TABLE `_new_photo` RENAME TO `photo`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "ALTER TABLE `_new_photo` RENAME TO `photo`");
        }
    }
}
