/*
 * Implements the Room database for entitlements, their synchronization metadata and content
 * licenses at schema version 3. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the three tables, then passes the resulting configuration to the
 * configured SQLiteOpenHelper factory. Each raw SQL statement in the delegate goes through
 * SQLiteInstrumentation.execSQL when the handle is a platform SQLiteDatabase, and through the
 * handle's own execSQL otherwise. The create, drop, validate, clear and invalidation-tracker code
 * each list the same three tables, so a new table must be added to all of them.
 */
package com.evtetec.entitlement.dtci.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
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
public final class AuthorizationDatabase_Impl extends AuthorizationDatabase {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 3 is the schema version the helper compares with the stored database
    // version to decide whether to create, migrate or only validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This branch is repeated before every statement: platform SQLiteDatabase handles are
        // routed through SQLiteInstrumentation, and any other SupportSQLiteDatabase runs the
        // statement directly, with the same SQL text in both cases.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The composite primary key (code, issuer) allows one row per code per issuer, so the
          // same code may appear under different issuers.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `entitlements` (`code` TEXT NOT NULL, `issuer` TEXT NOT NULL, `expires` INTEGER NOT NULL, `paymentState` INTEGER NOT NULL, PRIMARY KEY(`code`, `issuer`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `entitlements` (`code` TEXT NOT NULL, `issuer` TEXT NOT NULL, `expires` INTEGER NOT NULL, `paymentState` INTEGER NOT NULL, PRIMARY KEY(`code`, `issuer`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The primary key is `unique` alone, so the table holds one row per distinct `unique`
          // value.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `entitlements_synchronization_metadata` (`systemTime` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `elapsedTimeRemainingAllotment` INTEGER NOT NULL, `unique` INTEGER NOT NULL, PRIMARY KEY(`unique`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `entitlements_synchronization_metadata` (`systemTime` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `elapsedTimeRemainingAllotment` INTEGER NOT NULL, `unique` INTEGER NOT NULL, PRIMARY KEY(`unique`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Uses the same DDL text as ContentLicensesMigration, so a table added by that migration
          // matches what validation expects.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `content_licenses` (`expires` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `elapsedTimeRemainingAllotment` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, PRIMARY KEY(`content_id`, `content_type`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `content_licenses` (`expires` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `elapsedTimeRemainingAllotment` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, PRIMARY KEY(`content_id`, `content_type`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // room_master_table is created last and filled with the identity hash that is also
          // passed to RoomOpenHelper below, and INSERT OR REPLACE on id 42 keeps a single row even
          // if this runs again.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd764d26e64b0053166cf48d168b197ce')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd764d26e64b0053166cf48d168b197ce')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped here, and room_master_table is kept.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `entitlements`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `entitlements`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `entitlements_synchronization_metadata`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `entitlements_synchronization_metadata`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `content_licenses`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `content_licenses`");
        }
        // Callbacks hear of the destructive migration only after all tables are gone, and
        // mCallbacks may be null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new database, and a null mCallbacks means there is
        // nothing to notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before the callbacks run,
        // so a callback that queries or observes tables finds them ready.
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
        // Runs before migrations so that leftover FTS sync triggers cannot fire during migration
        // SQL.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema is rebuilt for each table and compared with TableInfo.read on the
        // live database. Tables are checked in the order entitlements, metadata, content_licenses,
        // and only the first mismatch is reported.
        final HashMap<String, TableInfo.Column> _columnsEntitlements = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, SQL type, not-null flag, primary key position, default
        // value and origin. code gets position 1 and issuer position 2, matching PRIMARY KEY(code,
        // issuer), and non-key columns use 0.
        _columnsEntitlements.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsEntitlements.put("issuer", new TableInfo.Column("issuer", "TEXT", true, 2, null, 1));
        _columnsEntitlements.put("expires", new TableInfo.Column("expires", "INTEGER", true, 0, null, 1));
        _columnsEntitlements.put("paymentState", new TableInfo.Column("paymentState", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitlements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitlements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitlements = new TableInfo("entitlements", _columnsEntitlements, _foreignKeysEntitlements, _indicesEntitlements);
        final TableInfo _existingEntitlements = TableInfo.read(_db, "entitlements");
        // Any difference in columns, types, nullability, key order, foreign keys or indices fails
        // validation, and the message carries both the expected and the found TableInfo.
        if (! _infoEntitlements.equals(_existingEntitlements)) {
          return new RoomOpenHelper.ValidationResult(false, "entitlements(com.evtetec.entitlement.dtci.persistence.Entitlement).\n"
                  + " Expected:\n" + _infoEntitlements + "\n"
                  + " Found:\n" + _existingEntitlements);
        }
        final HashMap<String, TableInfo.Column> _columnsEntitlementsSynchronizationMetadata = new HashMap<String, TableInfo.Column>(4);
        _columnsEntitlementsSynchronizationMetadata.put("systemTime", new TableInfo.Column("systemTime", "INTEGER", true, 0, null, 1));
        _columnsEntitlementsSynchronizationMetadata.put("elapsedTime", new TableInfo.Column("elapsedTime", "INTEGER", true, 0, null, 1));
        _columnsEntitlementsSynchronizationMetadata.put("elapsedTimeRemainingAllotment", new TableInfo.Column("elapsedTimeRemainingAllotment", "INTEGER", true, 0, null, 1));
        // unique has key position 1 and is the table's only primary key column.
        _columnsEntitlementsSynchronizationMetadata.put("unique", new TableInfo.Column("unique", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitlementsSynchronizationMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitlementsSynchronizationMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitlementsSynchronizationMetadata = new TableInfo("entitlements_synchronization_metadata", _columnsEntitlementsSynchronizationMetadata, _foreignKeysEntitlementsSynchronizationMetadata, _indicesEntitlementsSynchronizationMetadata);
        final TableInfo _existingEntitlementsSynchronizationMetadata = TableInfo.read(_db, "entitlements_synchronization_metadata");
        if (! _infoEntitlementsSynchronizationMetadata.equals(_existingEntitlementsSynchronizationMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "entitlements_synchronization_metadata(com.evtetec.entitlement.dtci.persistence.EntitlementsSynchronizationMetadata).\n"
                  + " Expected:\n" + _infoEntitlementsSynchronizationMetadata + "\n"
                  + " Found:\n" + _existingEntitlementsSynchronizationMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsContentLicenses = new HashMap<String, TableInfo.Column>(5);
        _columnsContentLicenses.put("expires", new TableInfo.Column("expires", "INTEGER", true, 0, null, 1));
        _columnsContentLicenses.put("elapsedTime", new TableInfo.Column("elapsedTime", "INTEGER", true, 0, null, 1));
        _columnsContentLicenses.put("elapsedTimeRemainingAllotment", new TableInfo.Column("elapsedTimeRemainingAllotment", "INTEGER", true, 0, null, 1));
        // content_id at 1 and content_type at 2 must stay in the same order as PRIMARY
        // KEY(content_id, content_type) in the DDL, or validation fails.
        _columnsContentLicenses.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContentLicenses.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentLicenses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentLicenses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentLicenses = new TableInfo("content_licenses", _columnsContentLicenses, _foreignKeysContentLicenses, _indicesContentLicenses);
        final TableInfo _existingContentLicenses = TableInfo.read(_db, "content_licenses");
        if (! _infoContentLicenses.equals(_existingContentLicenses)) {
          return new RoomOpenHelper.ValidationResult(false, "content_licenses(com.evtetec.entitlement.dtci.persistence.ContentLicense).\n"
                  + " Expected:\n" + _infoContentLicenses + "\n"
                  + " Found:\n" + _existingContentLicenses);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d764d26e64b0053166cf48d168b197ce", "743dfaea1fc9eb771219a6d84fb592c1");
    // The first string passed to the helper above is the identity hash also stored in
    // room_master_table, and the second is the legacy hash the helper also accepts for older
    // databases. The builder names the database file after configuration.name and attaches the
    // helper as the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite implementation, and this
    // class only supplies its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so a failure partway through rolls back every
      // table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `entitlements`");
      _db.execSQL("DELETE FROM `entitlements_synchronization_metadata`");
      _db.execSQL("DELETE FROM `content_licenses`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws. The WAL checkpoint then flushes the log into
      // the main file, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables is called
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so changes are tracked only on these three tables
    // by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entitlements","entitlements_synchronization_metadata","content_licenses");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both converter lists are empty, so neither PersistenceHolder nor PersistenceBase requires
    // converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersistenceHolder.class, EntitlementConverters.converters());
    _typeConvertersMap.put(PersistenceBase.class, ContentConverters.converters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns a new empty set, since no auto-migration specs are needed.
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // The specs map is ignored, and each call returns a fixed-size list holding a new
    // ContentLicensesMigration for version 1 to 2.
    return Arrays.asList(new Migration[]{new ContentLicensesMigration()});
  }
}
