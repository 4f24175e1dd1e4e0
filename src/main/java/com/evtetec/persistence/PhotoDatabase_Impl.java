/*
 * Concrete Room database for PhotoDatabase with six tables: photo and five child tables keyed by
 * photoId. The delegate in createOpenHelper creates, drops and validates these tables, turns on
 * foreign keys in onOpen, and the class also clears the tables and supplies migrations and type
 * converters. The table names are repeated in createInvalidationTracker, createAllTables,
 * dropAllTables, onValidateSchema and clearAllTables, so a schema change has to be made in all
 * five places together with the identity hash. DDL goes through SQLiteInstrumentation.execSQL when
 * the database object is a platform SQLiteDatabase, and through the SupportSQLiteDatabase itself
 * otherwise.
 */
package com.evtetec.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

/**
 * Extends PhotoDatabase with the schema-specific hooks that RoomDatabase leaves abstract; the
 * shared state it touches, mCallbacks and mDatabase, belongs to RoomDatabase.
 */
@Instrumented
public final class PhotoDatabase_Impl
  extends PhotoDatabase
{
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table here has shadow tables or views, so both maps are empty; the tracker knows only the
    // six names passed below, so a table left out of this array is not known to it.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "photo", "photo_contributor", "photo_crop", "photo_taxonomy", "photo_content_package", "photo_formatted_text_span" });
  }
  
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(6) sets schema version 6. Of the two strings after the delegate, the first is the
    // identity hash and must equal the value createAllTables writes into room_master_table; the
    // second is the legacy hash argument.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6)
    {
      // Builds the schema on a new database: photo first, then each child table with its photoId
      // foreign key and photoId index, and last room_master_table with the identity hash. Because
      // every statement uses IF NOT EXISTS or OR REPLACE, running it again leaves existing tables
      // in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        // Platform databases are routed through the New Relic instrumentation
        Object rawDatabase = database;
        // The check runs once and every statement below takes its route from this flag, so both
        // branches of each pair must carry the same SQL text.
        boolean isSQLiteDatabase = rawDatabase instanceof SQLiteDatabase;
        if (!isSQLiteDatabase)
        {
          // id is the TEXT primary key that every child table references. access is NOT NULL with
          // DEFAULT 'UNGATED', so an insert that omits it stores 'UNGATED', and onValidateSchema
          // expects exactly that default.
          database.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` TEXT NOT NULL, `title` TEXT, `caption` TEXT, `image_url` TEXT, `image_placeholder` TEXT, `image_imageTokenRequired` INTEGER NOT NULL, `image_credit` TEXT, `image_ratio` TEXT, `canonicalUrl` TEXT, `excerpt` TEXT, `accessibilityCaption` TEXT, `flags` TEXT NOT NULL, `created` TEXT, `published` TEXT, `modified` TEXT, `access` TEXT NOT NULL DEFAULT 'UNGATED', PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS `photo` (`id` TEXT NOT NULL, `title` TEXT, `caption` TEXT, `image_url` TEXT, `image_placeholder` TEXT, `image_imageTokenRequired` INTEGER NOT NULL, `image_credit` TEXT, `image_ratio` TEXT, `canonicalUrl` TEXT, `excerpt` TEXT, `accessibilityCaption` TEXT, `flags` TEXT NOT NULL, `created` TEXT, `published` TEXT, `modified` TEXT, `access` TEXT NOT NULL DEFAULT 'UNGATED', PRIMARY KEY(`id`))");
        }
        if (!isSQLiteDatabase)
        {
          // ON DELETE CASCADE removes a photo's contributor rows when the photo row is deleted,
          // but SQLite applies it only while foreign keys are enabled, which onOpen does.
          database.execSQL("CREATE TABLE IF NOT EXISTS `photo_contributor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `contribution` TEXT NOT NULL, `name` TEXT NOT NULL, `affiliation` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS `photo_contributor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `contribution` TEXT NOT NULL, `name` TEXT NOT NULL, `affiliation` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if (!isSQLiteDatabase)
        {
          // The photoId index lets lookups and cascade deletes find a photo's child rows without a
          // full scan; onValidateSchema expects it under this exact name.
          database.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_contributor_photoId` ON `photo_contributor` (`photoId`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE INDEX IF NOT EXISTS `index_photo_contributor_photoId` ON `photo_contributor` (`photoId`)");
        }
        if (!isSQLiteDatabase)
        {
          // aspectRatio and url are required, while width and height are nullable;
          // onValidateSchema checks each column's not-null flag, so a change here needs the
          // matching Column change there.
          database.execSQL("CREATE TABLE IF NOT EXISTS `photo_crop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `aspectRatio` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS `photo_crop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `aspectRatio` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_crop_photoId` ON `photo_crop` (`photoId`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE INDEX IF NOT EXISTS `index_photo_crop_photoId` ON `photo_crop` (`photoId`)");
        }
        if (!isSQLiteDatabase)
        {
          // identifier, type and title are all nullable in this table, unlike
          // photo_content_package, where identifier is NOT NULL.
          database.execSQL("CREATE TABLE IF NOT EXISTS `photo_taxonomy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `identifier` TEXT, `type` TEXT, `title` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS `photo_taxonomy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `identifier` TEXT, `type` TEXT, `title` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_taxonomy_photoId` ON `photo_taxonomy` (`photoId`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE INDEX IF NOT EXISTS `index_photo_taxonomy_photoId` ON `photo_taxonomy` (`photoId`)");
        }
        if (!isSQLiteDatabase)
        {
          // identifier is required here, and the matching Column in onValidateSchema carries
          // notNull true.
          database.execSQL("CREATE TABLE IF NOT EXISTS `photo_content_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `name` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS `photo_content_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `name` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_content_package_photoId` ON `photo_content_package` (`photoId`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE INDEX IF NOT EXISTS `index_photo_content_package_photoId` ON `photo_content_package` (`photoId`)");
        }
        if (!isSQLiteDatabase)
        {
          // start and length are required integers, and style and url are required text. The table
          // follows the same photoId key, cascade and index pattern as the other child tables.
          database.execSQL("CREATE TABLE IF NOT EXISTS `photo_formatted_text_span` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `start` INTEGER NOT NULL, `length` INTEGER NOT NULL, `style` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS `photo_formatted_text_span` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT NOT NULL, `start` INTEGER NOT NULL, `length` INTEGER NOT NULL, `style` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`photoId`) REFERENCES `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_formatted_text_span_photoId` ON `photo_formatted_text_span` (`photoId`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE INDEX IF NOT EXISTS `index_photo_formatted_text_span_photoId` ON `photo_formatted_text_span` (`photoId`)");
        }
        if (!isSQLiteDatabase)
        {
          // room_master_table is not among the tracked tables, and dropAllTables leaves it in
          // place.
          database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!isSQLiteDatabase)
        {
          // INSERT OR REPLACE keeps a single row under this fixed id, so a rerun overwrites the
          // stored hash instead of failing on the primary key. The hash literal must stay
          // identical to the first hash argument given to RoomOpenHelper.
          database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68d9feb4b5852166431dc9573dc42676')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68d9feb4b5852166431dc9573dc42676')");
        }
      }
      
      // Drops the six entity tables but not room_master_table, then notifies each registered
      // callback through onDestructiveMigration. SQLite removes a table's indices with the table,
      // so no index is dropped separately.
      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        Object rawDatabase = database;
        boolean isSQLiteDatabase = rawDatabase instanceof SQLiteDatabase;
        if (!isSQLiteDatabase)
        {
          // IF EXISTS lets this run on a database where some of the tables were never created.
          database.execSQL("DROP TABLE IF EXISTS `photo`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "DROP TABLE IF EXISTS `photo`");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("DROP TABLE IF EXISTS `photo_contributor`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "DROP TABLE IF EXISTS `photo_contributor`");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("DROP TABLE IF EXISTS `photo_crop`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "DROP TABLE IF EXISTS `photo_crop`");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("DROP TABLE IF EXISTS `photo_taxonomy`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "DROP TABLE IF EXISTS `photo_taxonomy`");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("DROP TABLE IF EXISTS `photo_content_package`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "DROP TABLE IF EXISTS `photo_content_package`");
        }
        if (!isSQLiteDatabase)
        {
          database.execSQL("DROP TABLE IF EXISTS `photo_formatted_text_span`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "DROP TABLE IF EXISTS `photo_formatted_text_span`");
        }
        // The null check covers the case where no callbacks were registered. The size is read
        // once, and each entry is fetched by position and cast to RoomDatabase.Callback.
        if (PhotoDatabase_Impl.this.mCallbacks != null)
        {
          int size = PhotoDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback)PhotoDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
          }
        }
      }
      
      // Room runs this after createAllTables on a fresh database; it only forwards to registered
      // callbacks, so any seeding of rows would have to live in a callback.
      @Override
      public void onCreate(SupportSQLiteDatabase database) {
        if (PhotoDatabase_Impl.this.mCallbacks != null)
        {
          int size = PhotoDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback)PhotoDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
          }
        }
      }
      
      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        // mDatabase is set before anything else, so the later steps, including the callbacks, run
        // against the stored instance.
        PhotoDatabase_Impl.this.mDatabase = database;
        Object rawDatabase = database;
        boolean isSQLiteDatabase = rawDatabase instanceof SQLiteDatabase;
        if (!isSQLiteDatabase)
        {
          database.execSQL("PRAGMA foreign_keys = ON");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) rawDatabase, "PRAGMA foreign_keys = ON");
        }
        // The invalidation tracker is initialised after foreign keys are on and before any
        // callback's onOpen runs.
        PhotoDatabase_Impl.this.internalInitInvalidationTracker(database);
        if (PhotoDatabase_Impl.this.mCallbacks != null)
        {
          int size = PhotoDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback)PhotoDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
          }
        }
      }
      
      // Left empty: no step follows the migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {}
      
      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        // Drops Room's full-text-search sync triggers before the migrations run, so a migration
        // that alters tables does not run into them.
        DBUtil.dropFtsSyncTriggers(database);
      }
      
      // Builds an expected TableInfo for each table from its column, foreign key and index
      // descriptions, and compares it with TableInfo.read of the live database, in the same order
      // as createAllTables. The first mismatch returns a failed result naming the table and model
      // class, with both descriptions; later tables are then not checked. The result is valid,
      // with no message, only when all six tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // The capacity of 16 matches the sixteen columns of the photo table.
        HashMap<String, TableInfo.Column> photoColumns = new HashMap<>(16);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // key column, 0 otherwise), default value and createdFrom. For id this reads TEXT, not
        // null, first key column and no default, matching `id` TEXT NOT NULL with PRIMARY
        // KEY(`id`).
        photoColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        photoColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        photoColumns.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        photoColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        photoColumns.put("image_placeholder", new TableInfo.Column("image_placeholder", "TEXT", false, 0, null, 1));
        photoColumns.put("image_imageTokenRequired", new TableInfo.Column("image_imageTokenRequired", "INTEGER", true, 0, null, 1));
        photoColumns.put("image_credit", new TableInfo.Column("image_credit", "TEXT", false, 0, null, 1));
        photoColumns.put("image_ratio", new TableInfo.Column("image_ratio", "TEXT", false, 0, null, 1));
        photoColumns.put("canonicalUrl", new TableInfo.Column("canonicalUrl", "TEXT", false, 0, null, 1));
        photoColumns.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, 1));
        photoColumns.put("accessibilityCaption", new TableInfo.Column("accessibilityCaption", "TEXT", false, 0, null, 1));
        photoColumns.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
        photoColumns.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
        photoColumns.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, 1));
        photoColumns.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, 1));
        // The default keeps its quotes, 'UNGATED', because it is compared with the DEFAULT text
        // SQLite reports for the column; a database whose access column has no default fails
        // validation.
        photoColumns.put("access", new TableInfo.Column("access", "TEXT", true, 0, "'UNGATED'", 1));
        // photo references no other table and declares no index, so both sets are empty.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("photo", photoColumns, foreignKeys, indices);
        TableInfo found = TableInfo.read(database, "photo");
        // TableInfo equality compares name, columns, foreign keys and indices, and the message
        // prints both expected and found so a mismatch shows which part differs.
        if (!expected.equals(found)) {
          return new RoomOpenHelper.ValidationResult(false, "photo(com.evtetec.model.core.Photo).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // Each child-table check follows one pattern: its columns, one CASCADE foreign key on
        // photoId, and one non-unique photoId index.
        HashMap<String, TableInfo.Column> contributorColumns = new HashMap<>(5);
        contributorColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        contributorColumns.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, 1));
        contributorColumns.put("contribution", new TableInfo.Column("contribution", "TEXT", true, 0, null, 1));
        contributorColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        contributorColumns.put("affiliation", new TableInfo.Column("affiliation", "TEXT", false, 0, null, 1));
        // New sets are made for each table instead of clearing the old ones, because the previous
        // sets are still held by the earlier expected TableInfo.
        foreignKeys = new HashSet<>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, mirroring FOREIGN KEY(`photoId`) REFERENCES
        // `photo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE.
        foreignKeys.add(new TableInfo.ForeignKey("photo", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "id" })));
        indices = new HashSet<>(1);
        // Index arguments are name, unique flag, columns and sort orders; the index is non-unique,
        // so many rows can share one photoId.
        indices.add(new TableInfo.Index("index_photo_contributor_photoId", false, Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "ASC" })));
        expected = new TableInfo("photo_contributor", contributorColumns, foreignKeys, indices);
        found = TableInfo.read(database, "photo_contributor");
        if (!expected.equals(found)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_contributor(com.evtetec.persistence.PhotoContributor).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap<String, TableInfo.Column> cropColumns = new HashMap<>(6);
        cropColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cropColumns.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, 1));
        cropColumns.put("aspectRatio", new TableInfo.Column("aspectRatio", "TEXT", true, 0, null, 1));
        cropColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        cropColumns.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        cropColumns.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        foreignKeys = new HashSet<>(1);
        foreignKeys.add(new TableInfo.ForeignKey("photo", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "id" })));
        indices = new HashSet<>(1);
        indices.add(new TableInfo.Index("index_photo_crop_photoId", false, Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "ASC" })));
        expected = new TableInfo("photo_crop", cropColumns, foreignKeys, indices);
        found = TableInfo.read(database, "photo_crop");
        if (!expected.equals(found)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_crop(com.evtetec.persistence.PhotoCrop).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap<String, TableInfo.Column> taxonomyColumns = new HashMap<>(5);
        taxonomyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        taxonomyColumns.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, 1));
        taxonomyColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        taxonomyColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        taxonomyColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(1);
        foreignKeys.add(new TableInfo.ForeignKey("photo", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "id" })));
        indices = new HashSet<>(1);
        indices.add(new TableInfo.Index("index_photo_taxonomy_photoId", false, Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "ASC" })));
        expected = new TableInfo("photo_taxonomy", taxonomyColumns, foreignKeys, indices);
        found = TableInfo.read(database, "photo_taxonomy");
        if (!expected.equals(found)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_taxonomy(com.evtetec.persistence.PhotoTaxonomy).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap<String, TableInfo.Column> contentPackageColumns = new HashMap<>(4);
        contentPackageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        contentPackageColumns.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, 1));
        contentPackageColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        contentPackageColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(1);
        foreignKeys.add(new TableInfo.ForeignKey("photo", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "id" })));
        indices = new HashSet<>(1);
        indices.add(new TableInfo.Index("index_photo_content_package_photoId", false, Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "ASC" })));
        expected = new TableInfo("photo_content_package", contentPackageColumns, foreignKeys, indices);
        found = TableInfo.read(database, "photo_content_package");
        if (!expected.equals(found)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_content_package(com.evtetec.persistence.PhotoContentPackage).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap<String, TableInfo.Column> textSpanColumns = new HashMap<>(6);
        textSpanColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        textSpanColumns.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, 1));
        textSpanColumns.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        textSpanColumns.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        textSpanColumns.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, 1));
        textSpanColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        foreignKeys = new HashSet<>(1);
        foreignKeys.add(new TableInfo.ForeignKey("photo", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "id" })));
        indices = new HashSet<>(1);
        indices.add(new TableInfo.Index("index_photo_formatted_text_span_photoId", false, Arrays.asList(new String[] { "photoId" }), Arrays.asList(new String[] { "ASC" })));
        expected = new TableInfo("photo_formatted_text_span", textSpanColumns, foreignKeys, indices);
        found = TableInfo.read(database, "photo_formatted_text_span");
        if (!expected.equals(found)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_formatted_text_span(com.evtetec.model.core.PhotoFormattedTextSpan).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "68d9feb4b5852166431dc9573dc42676", "de1cfa5219dd285e836ae5dc36239d8c");
    // The RoomOpenHelper is installed as the SQLite callback, so its create, upgrade and open
    // handling drives the delegate above; the factory from the configuration builds the actual
    // helper for the configured name.
    SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
  }
  
  /**
   * Empties every entity table in one transaction, then checkpoints and vacuums the file.
   * assertNotMainThread rejects calls made on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Child tables are emptied before photo, so with foreign keys on, the final DELETE on photo
      // has no child rows left to cascade to.
      database.execSQL("DELETE FROM `photo_content_package`");
      database.execSQL("DELETE FROM `photo_contributor`");
      database.execSQL("DELETE FROM `photo_crop`");
      database.execSQL("DELETE FROM `photo_formatted_text_span`");
      database.execSQL("DELETE FROM `photo_taxonomy`");
      database.execSQL("DELETE FROM `photo`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, rolling it back if setTransactionSuccessful
      // was not reached, and still runs the checkpoint and VACUUM afterwards.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged changes into the main database file; the returned
      // cursor is closed at once, since only the side effect is wanted.
      database.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!database.inTransaction()) {
        database.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the three Migration objects whatever the spec map holds, since the map is not read;
   * Room chains migrations by their start and end versions.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[] { new AddPhotoIdentifierMigration(), new PhotoTableRebuildMigration(), new AddPhotoAccessMigration() });
  }
  
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No AutoMigrationSpec classes are required, so the returned set is empty.
    return new HashSet<>();
  }
  
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Uses a raw HashMap, built fresh on each call, that maps PersistenceBase to the converter
    // classes listed by DefaultTypeConverters.getConverterClasses().
    HashMap typeConverters = new HashMap<>();
    typeConverters.put(PersistenceBase.class, DefaultTypeConverters.getConverterClasses());
    return typeConverters;
  }
}
