/*
 * Builds the Room open helper for a one-table database of access_history rows, and supplies the
 * table-wide hooks Room calls around it. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SQLite helper factory, and that delegate creates, drops, opens and validates the
 * table. clearAllTables empties the table inside a transaction. The remaining overrides report an
 * invalidation tracker on access_history and no type converters, auto-migration specs or
 * auto-migrations.
 */
package com.evtetec.model.accesshistory.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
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
public final class AccessHistoryDatabase_Impl extends AccessHistoryDatabase {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the two hash strings after the delegate are the identity hashes
    // RoomOpenHelper uses for its schema check.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement goes through SQLiteInstrumentation only when the handle is a platform
        // SQLiteDatabase, and any other SupportSQLiteDatabase runs execSQL directly; the SQL text
        // is the same in both branches, so a schema edit must be made in both.
        if (!((Object) _db instanceof SQLiteDatabase)) {
        // The primary key is the pair of id and type, so one id may appear once per type; both
        // time columns are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `access_history` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
         } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `access_history` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
         }
        if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
         } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
         }
        if (!((Object) _db instanceof SQLiteDatabase)) {
        // INSERT OR REPLACE keeps a single master row, so running creation again overwrites the
        // stored hash instead of failing on the duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2013d703c477c301cb7494d52a66271a')");
         } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2013d703c477c301cb7494d52a66271a')");
         }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DROP TABLE IF EXISTS `access_history`");
         } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `access_history`");
         }
        // Callbacks hear of the destructive migration only after the table is dropped; a null
        // callback list skips notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker is set up on it before any user onOpen
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before a migration; onPostMigrate does nothing further.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The fourth argument is the primary-key position: id is key column 1, type is key column
        // 2, and the time columns are 0, meaning not in the key; every column is NOT NULL with no
        // default.
        final HashMap<String, TableInfo.Column> _columnsAccessHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsAccessHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAccessHistory.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        _columnsAccessHistory.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsAccessHistory.put("accessTime", new TableInfo.Column("accessTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessHistory = new TableInfo("access_history", _columnsAccessHistory, _foreignKeysAccessHistory, _indicesAccessHistory);
        final TableInfo _existingAccessHistory = TableInfo.read(_db, "access_history");
        // Any difference from the live table in columns, foreign keys or indices fails validation,
        // and the message carries both descriptions.
        if (! _infoAccessHistory.equals(_existingAccessHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "access_history(com.evtetec.model.accesshistory.AccessHistory).\n"
                  + " Expected:\n" + _infoAccessHistory + "\n"
                  + " Found:\n" + _existingAccessHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2013d703c477c301cb7494d52a66271a", "e3b64ad11cf60da2fcd334e227eb4ecd");
    // The RoomOpenHelper is registered as the callback, so the factory-built helper drives
    // creation, migration and opening through the delegate above under the configured name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread before it opens the writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `access_history`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the delete succeeded; endTransaction rolls back unless
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint and then VACUUM reclaim the freed space; VACUUM is skipped while an
      // outer transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only access_history itself is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "access_history");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its converter list, which is empty here.
    _typeConvertersMap.put(AccessHistoryDao.class, AccessHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, because no auto-migration specs are declared.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}
