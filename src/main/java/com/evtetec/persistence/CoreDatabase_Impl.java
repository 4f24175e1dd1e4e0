/*
 * Room database implementation holding a single table, `view_preference`, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelperB delegate in a RoomOpenHelper together with the identity
 * and legacy hashes. The delegate then creates, drops, validates and opens the schema as Room
 * calls it. onOpen stores the live connection in mDatabase and starts the invalidation tracker,
 * which watches only `view_preference`. Registered callbacks in mCallbacks are notified on create,
 * open and destructive migration, and clearAllTables empties the table off the main thread.
 */
package com.evtetec.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class CoreDatabase_Impl extends CoreDatabase {

    /**
     * Room's schema callbacks for this database; it reads and writes the enclosing instance's
     * mCallbacks and mDatabase.
     */
    public class RoomOpenHelperB extends RoomOpenHelper.Delegate {
        /**
         * The integer is the schema version; createOpenHelper passes 1.
         */
        public RoomOpenHelperB(int i2) {
            super(i2);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Statements run in this order: the table, its index, then room_master_table and its
            // identity-hash row. Each goes through New Relic's SQLiteInstrumentation when the
            // object is a platform SQLiteDatabase. IF NOT EXISTS makes repeat runs harmless.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `view_preference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contextKey` TEXT NOT NULL, `type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `view_preference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contextKey` TEXT NOT NULL, `type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
            }
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_view_preference_contextKey_type` ON `view_preference` (`contextKey`, `type`)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_view_preference_contextKey_type` ON `view_preference` (`contextKey`, `type`)");
            }
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                // The hash stored in row 42 must equal the identity hash given to RoomOpenHelper
                // in createOpenHelper. Room compares the two on later opens, so a schema change
                // needs both updated together.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8487117ed1fd77f1b03e4284096ebd96')");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8487117ed1fd77f1b03e4284096ebd96')");
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Drops only `view_preference`, then tells each callback through
            // onDestructiveMigration; room_master_table is left for createAllTables to overwrite.
            if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `view_preference`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `view_preference`");
            }
            // mCallbacks may be null when no callbacks were registered, so every loop over it is
            // guarded.
            if (CoreDatabase_Impl.this.mCallbacks != null) {
                int size = CoreDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) CoreDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            if (CoreDatabase_Impl.this.mCallbacks != null) {
                int size = CoreDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) CoreDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // mDatabase must be set before internalInitInvalidationTracker so the tracker and
            // later queries use this connection. Callbacks see the database only after tracking is
            // set up.
            CoreDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            CoreDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (CoreDatabase_Impl.this.mCallbacks != null) {
                int size = CoreDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) CoreDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Removes any FTS sync triggers before migrations run; the tables created here include
            // no FTS tables.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Builds the expected shape of `view_preference`. Column takes name, type, notNull,
            // primary key position, default value and created-from. As a result, only `id` has
            // position 1, and all five columns are NOT NULL with no default.
            HashMap columns = new HashMap(5);
            columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("contextKey", new androidx.room.util.TableInfo.Column("contextKey", "TEXT", true, 0, null, 1));
            columns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
            columns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 0, null, 1));
            columns.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(1);
            indices.add(new androidx.room.util.TableInfo.Index("index_view_preference_contextKey_type", false, Arrays.asList("contextKey", "type"), Arrays.asList("ASC", "ASC")));
            androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("view_preference", columns, foreignKeys, indices);
            androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "view_preference");
            // TableInfo equality compares columns, foreign keys and indices. Any mismatch returns
            // a failed result whose message prints both shapes, and Room reports it as an error on
            // open.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, "view_preference(com.evtetec.model.core.ViewPreference).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Rejected on the main thread. Rows are deleted inside a transaction. The finally block
        // ends it, forces a full WAL checkpoint, and runs VACUUM only when no outer transaction is
        // active, since SQLite refuses VACUUM inside one.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `view_preference`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so observers are invalidated only by writes to
        // `view_preference`.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "view_preference");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1 and the identity hash here must match the delegate's version and the hash row
        // written by createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelperB(1), "8487117ed1fd77f1b03e4284096ebd96", "60d64ccd554dd7afce41258cd0ab4238");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // No auto-migrations are declared, and getRequiredAutoMigrationSpecs returns an empty set
        // to match.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Registers PersistenceMarker against EmptyTypeConverters' list, which is empty, so Room
        // requires no converter instances for it.
        HashMap hashMap = new HashMap();
        hashMap.put(PersistenceMarker.class, EmptyTypeConverters.getConverterClasses());
        return hashMap;
    }
}
