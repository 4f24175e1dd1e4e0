/*
 * Opens the app's SQLite database through ORMLite, creates all entity tables when the file is
 * first created, and hands out DAOs linked to a shared batch manager. The file name depends on the
 * static isQA flag read in the constructor, and the schema version is DATABASE_VERSION. Every
 * typed accessor goes through getDao, which attaches batchManager to each ObservableDao so batch
 * commits reach it. getTableConfig caches per-class table configs, and getTableName and
 * getColumnNames build on them.
 */
package com.solrotix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrotix.database.doa.CalendarEntryDao;
import com.solrotix.database.doa.CategoryDao;
import com.solrotix.database.doa.ConfigAdsDao;
import com.solrotix.database.doa.ConfigAnalyticsDao;
import com.solrotix.database.doa.ConfigDao;
import com.solrotix.database.doa.ConfigGetStartedDao;
import com.solrotix.database.doa.EndpointDao;
import com.solrotix.database.doa.EntrySortingDao;
import com.solrotix.database.doa.EventDao;
import com.solrotix.database.doa.GameUpdateDao;
import com.solrotix.database.doa.LeagueDao;
import com.solrotix.database.doa.LoginPhotoDao;
import com.solrotix.database.doa.M2MCategoryContentDao;
import com.solrotix.database.doa.M2MCategoryGameUpdateDao;
import com.solrotix.database.doa.M2MCategoryTwitterStatusDao;
import com.solrotix.database.doa.ObservableDao;
import com.solrotix.database.doa.OptInsDao;
import com.solrotix.database.doa.SettingsDao;
import com.solrotix.database.doa.SettingsItemsDao;
import com.solrotix.database.doa.TeamDao;
import com.solrotix.database.doa.TwitterStatusDao;
import com.solrotix.database.doa.TwitterUserDao;
import com.solrotix.database.model.DBApiMapping;
import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBBroadcast;
import com.solrotix.database.model.DBCalendar;
import com.solrotix.database.model.DBCalendarEntry;
import com.solrotix.database.model.DBCalendarSection;
import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.model.DBCompetitionMappedValues;
import com.solrotix.database.model.DBCompetitor;
import com.solrotix.database.model.DBConfig;
import com.solrotix.database.model.DBConfigAds;
import com.solrotix.database.model.DBConfigAnalytics;
import com.solrotix.database.model.DBConfigGetStarted;
import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.DBCountry;
import com.solrotix.database.model.DBDataOrigin;
import com.solrotix.database.model.DBEndpoint;
import com.solrotix.database.model.DBEntrySorting;
import com.solrotix.database.model.DBEvent;
import com.solrotix.database.model.DBGameUpdate;
import com.solrotix.database.model.DBGroup;
import com.solrotix.database.model.DBGroupLocalization;
import com.solrotix.database.model.DBImage;
import com.solrotix.database.model.DBInboxContent;
import com.solrotix.database.model.DBKeyword;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBLeagueLocalization;
import com.solrotix.database.model.DBLineScore;
import com.solrotix.database.model.DBLoginPhoto;
import com.solrotix.database.model.DBNote;
import com.solrotix.database.model.DBOptIns;
import com.solrotix.database.model.DBSearchResultCategory;
import com.solrotix.database.model.DBSeason;
import com.solrotix.database.model.DBSectionConfig;
import com.solrotix.database.model.DBSectionConfigLocalization;
import com.solrotix.database.model.DBSeries;
import com.solrotix.database.model.DBSettings;
import com.solrotix.database.model.DBSettingsItems;
import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.DBSportLocalization;
import com.solrotix.database.model.DBSportTabEntry;
import com.solrotix.database.model.DBSportTabEntryLocalization;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.DBTeamLocalization;
import com.solrotix.database.model.DBTwitterStatus;
import com.solrotix.database.model.DBTwitterUser;
import com.solrotix.database.model.DBVenue;
import com.solrotix.database.model.DBVideo;
import com.solrotix.database.model.M2MAthleteTeam;
import com.solrotix.database.model.M2MCategoryContent;
import com.solrotix.database.model.M2MCategoryGameUpdate;
import com.solrotix.database.model.M2MCategoryTwitterStatus;
import com.solrotix.database.model.M2MCompetitionDataOrigin;
import com.solrotix.database.model.M2MCountrySport;
import com.solrotix.database.model.M2MEventGameUpdate;
import com.solrotix.database.model.M2MLeagueTeam;
import com.solrotix.database.model.M2MVenueEvent;
import com.solrotix.database.model.M2MVideoContent;
import com.solrotix.droid.bracket_bound.R;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ORMLite base helper compares the version stored in the file with DATABASE_VERSION to choose
 * between onCreate and onUpgrade, and it owns the ConnectionSource that getTableConfig uses.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * There are two separate files, and dbName picks one, so the QA flag switches to a different
     * database instead of altering the default one.
     */
    public static final String DATABASE_NAME = "espn.sqlite";
    public static final String DATABASE_NAME_QA = "espnQa.sqlite";
    // database version, increase if database structure is changed
    public static final int DATABASE_VERSION = 13;

    /**
     * Kept only so that getHelperContext can return the context the helper was built with.
     */
    private Context mContext;

    /**
     * One manager per helper, shared by every ObservableDao this helper returns, so batches
     * recorded through any of them land in the same per-thread map.
     */
    private final BatchExecutorDaoManager<Integer> batchManager;

    private final static String TAG = DatabaseHelper.class.getName();

    /**
     * A package-private static that is read only when a helper is constructed;
     * DatabaseInstance.setQa sets it and then reloads so that a new helper picks it up.
     */
    static boolean isQA = false;

    /**
     * Counts constructions across the process and only ever increases, so any second construction
     * logs the warning.
     */
    private static int instanceCounter = 0;

    public static String dbName(boolean QA) {
        return QA ? DATABASE_NAME_QA : DATABASE_NAME;
    }

    public DatabaseHelper(Context context) {
        // Passing the raw config resource lets ORMLite load precomputed table configs instead of
        // scanning the entity annotations at runtime.
        super(context, dbName(isQA), null, DATABASE_VERSION, R.raw.ormlite_config);
        mContext = context;
        batchManager = new BatchExecutorDaoManager<Integer>();
        instanceCounter++;
        if (instanceCounter > 1)
        {
            Log.w(TAG, "More than 1 instance of DatabaseHelper has been initialized.");
        }
    }

    public Context getHelperContext() {
        return mContext;
    }

    // creates database using table configurations
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        Log.v("Error", "onCreateCalled");
        try {
            // Each entity that gets a table on a fresh database; an entity left out of this array
            // has no table after onCreate.
            Class<?>[] classArray = new Class<?>[] {
                    DBOptIns.class,
                    DBAthlete.class,
                    DBApiMapping.class,
                    DBBroadcast.class,
                    DBCalendar.class,
                    DBCalendarEntry.class,
                    DBCalendarSection.class,
                    DBCategory.class,
                    DBConfig.class,
                    DBConfigAds.class,
                    DBConfigAnalytics.class,
                    DBConfigGetStarted.class,
                    DBCompetition.class,
                    DBCompetitionMappedValues.class,
                    DBCompetitor.class,
                    DBContent.class,
                    DBCountry.class,
                    DBEndpoint.class,
                    DBEvent.class,
                    DBGameUpdate.class,
                    DBGroup.class,
                    DBGroupLocalization.class,
                    DBImage.class,
                    DBInboxContent.class,
                    DBKeyword.class,
                    DBLeague.class,
                    DBLeagueLocalization.class,
                    DBLoginPhoto.class,
                    DBLineScore.class,
                    DBSettings.class,
                    DBSettingsItems.class,
                    DBEntrySorting.class,
                    M2MAthleteTeam.class,
                    M2MCategoryContent.class,
                    M2MCategoryGameUpdate.class,
                    M2MCategoryTwitterStatus.class,
                    M2MCompetitionDataOrigin.class,
                    M2MCountrySport.class,
                    M2MEventGameUpdate.class,
                    M2MLeagueTeam.class,
                    M2MVenueEvent.class,
                    M2MVideoContent.class,
                    DBNote.class,
                    DBSeason.class,
                    DBSearchResultCategory.class,
                    DBSectionConfig.class,
                    DBSectionConfigLocalization.class,
                    DBSeries.class,
                    DBDataOrigin.class,
                    DBSport.class,
                    DBSportLocalization.class,
                    DBSportTabEntry.class,
                    DBSportTabEntryLocalization.class,
                    DBTeam.class,
                    DBTeamLocalization.class,
                    DBTwitterStatus.class,
                    DBTwitterUser.class,
                    DBVenue.class,
                    DBVideo.class,
            };

            // create the tables, ignoring failures for individual tables
            for (Class<?> classObject : classArray) {
                // Each table is created inside its own try, so a failure is printed and the
                // remaining tables are still created.
                try {
                    TableUtils.createTable(connectionSource, classObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (android.database.SQLException sqlException) {
            Log.e(TAG, "Can't create database", sqlException);
        }

        try {
            addViews(database);
        } catch (SQLException e) {
            Log.e(TAG, "Can't add views to database", e);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * The statements run in list order on the open database; any failure is logged and rethrown so
     * that the platform's upgrade transaction rolls back and the stored version stays at
     * oldVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        List<String> updateStatements = new ArrayList<String>();

        try {
            // Run each alter table statement
            for (String sql : updateStatements) {
                db.execSQL(sql);
            }
        } catch (android.database.SQLException e) {
            Log.e(TAG, "exception during onUpgrade", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Filled by getTableConfig with one entry per entity class it is asked about, and kept for the
     * helper's lifetime.
     */
    private final Map<Class<?>, DatabaseTableConfig<?>> tableConfigs = new HashMap<Class<?>, DatabaseTableConfig<?>>();

    /**
     * Returns the cached config if the class has one; otherwise it builds a config from the class
     * through DatabaseTableConfig.fromClass and caches it. If building fails, the error is only
     * printed and null is cached, and because containsKey is then true, later calls for that class
     * return null without trying again.
     */
    @SuppressWarnings("unchecked")
    public <T> DatabaseTableConfig<T> getTableConfig(Class<T> classType) {
        DatabaseTableConfig<T> result = null;
        if (tableConfigs.containsKey(classType)) {
            result = (DatabaseTableConfig<T>) tableConfigs.get(classType);
        } else {
            try {
                result = DatabaseTableConfig.fromClass(getConnectionSource(),
                        classType);
            } catch (java.sql.SQLException e) {
                try {
                    throw new java.sql.SQLException(e.getMessage());
                } catch (java.sql.SQLException e1) {
                    e1.printStackTrace();
                }
            }
            tableConfigs.put(classType, result);
        }

        return result;
    }

    /**
     * Relies on getTableConfig returning a config; for a class whose build failed, it gets null
     * and the call throws a NullPointerException.
     */
    public <T> String getTableName(Class<T> classType) {
        return getTableConfig(classType).getTableName();
    }

    /**
     * With foreignOnly false, every column name is returned in field order; with true, only
     * foreign-key fields count, so a class with an id, a name and one foreign field yields just
     * that field's column.
     */
    public <T> String[] getColumnNames(Class<T> classType, boolean foreignOnly) {
        List<String> columnNames = new ArrayList<String>();

        DatabaseTableConfig<T> tableConfig = getTableConfig(classType);
        try {
            // Field types are resolved for the Android SQLite dialect; if that throws, the error
            // is printed and an empty array is returned, since no names were added yet.
            FieldType[] fields = tableConfig.getFieldTypes(new SqliteAndroidDatabaseType());
            for (FieldType f : fields) {
                if (!foreignOnly || f.isForeign()) {
                    columnNames.add(f.getColumnName());
                }
            }
        } catch (java.sql.SQLException e) {
            try {
                throw new java.sql.SQLException(e.getMessage());
            } catch (java.sql.SQLException e1) {
                e1.printStackTrace();
            }
        }

        return columnNames.toArray(new String[0]);
    }

    /**
     * Every call, including a repeat for the same class, sets this helper's batchManager on an
     * ObservableDao; any other DAO is returned unchanged.
     */
    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        D result = super.getDao(clazz);
        if (result instanceof ObservableDao) {
            ((ObservableDao) result).setBatchManager(batchManager);
        }
        return result;
    }

    // ------------------------------------------------------------------------------
    // helper methods

    public OptInsDao getOptInsDao() throws SQLException {
        // Each accessor casts the DAO configured for its entity class, so it only works when that
        // entity declares the named DAO type, and otherwise throws a ClassCastException.
        return (OptInsDao) getDao(DBOptIns.class);
    }

    public ConfigAdsDao getConfigAdsDao() throws SQLException {
        return (ConfigAdsDao) getDao(DBConfigAds.class);
    }

    public ConfigAnalyticsDao getConfigAnalyticsDao() throws SQLException {
        return (ConfigAnalyticsDao) getDao(DBConfigAnalytics.class);
    }

    public ConfigGetStartedDao getConfigGetStartedDao() throws SQLException {
        return (ConfigGetStartedDao) getDao(DBConfigGetStarted.class);
    }

    public CategoryDao getCategoryDao() throws SQLException {
        return (CategoryDao) getDao(DBCategory.class);
    }

    public CalendarEntryDao getCalendarEntryDao() throws SQLException {
        return (CalendarEntryDao) getDao(DBCalendarEntry.class);
    }

    public ConfigDao getConfigDao() throws SQLException {
        return (ConfigDao) getDao(DBConfig.class);
    }

    public EndpointDao getEndpointDao() throws SQLException {
        return (EndpointDao) getDao(DBEndpoint.class);
    }

    public EventDao getEventDao() throws SQLException {
        return (EventDao) getDao(DBEvent.class);
    }

    public GameUpdateDao getGameUpdateDao() throws SQLException {
        return (GameUpdateDao) getDao(DBGameUpdate.class);
    }

    public LeagueDao getLeagueDao() throws  SQLException {
        return (LeagueDao) getDao(DBLeague.class);
    }

    public LoginPhotoDao getLoginPhotoDao() throws  SQLException {
        return (LoginPhotoDao) getDao(DBLoginPhoto.class);
    }

    public M2MCategoryContentDao getM2MCategoryContentDao() throws SQLException {
        return (M2MCategoryContentDao) getDao(M2MCategoryContent.class);
    }

    public M2MCategoryGameUpdateDao getM2MCategoryGameUpdateDao() throws SQLException {
        return (M2MCategoryGameUpdateDao) getDao(M2MCategoryGameUpdate.class);
    }

    public M2MCategoryTwitterStatusDao getM2MCategoryTwitterStatusDao() throws  SQLException {
        return (M2MCategoryTwitterStatusDao) getDao(M2MCategoryTwitterStatus.class);
    }

    public TeamDao getTeamDao() throws  SQLException {
        return (TeamDao) getDao(DBTeam.class);
    }

    public TwitterStatusDao getTwitterStatusDao() throws  SQLException {
        return (TwitterStatusDao) getDao(DBTwitterStatus.class);
    }

    public TwitterUserDao getTwitterUserDao() throws  SQLException {
        return (TwitterUserDao) getDao(DBTwitterUser.class);
    }

    public SettingsDao getSettingsDao() throws  SQLException{
        return (SettingsDao) getDao(DBSettings.class);
    }

    public SettingsItemsDao getSettingsItemsDao() throws SQLException{
        return (SettingsItemsDao) getDao(DBSettingsItems.class);
    }

    public EntrySortingDao getEntrySortingDao() throws SQLException{
        return (EntrySortingDao) getDao(DBEntrySorting.class);
    }

    private void addViews(SQLiteDatabase db) throws SQLException {
    }
}
