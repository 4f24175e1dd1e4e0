/*
 * Stores the get-started screen texts as key/value rows and lets readers wait until a save has
 * finished. saveConfigGetStarted writes eleven keys in one batch task through updateConfigKey and
 * then completes saveConfigSubject. queryConfigGetStartedSingle answers at once when that subject
 * has completed or when body and ePlusText rows already exist; otherwise it waits up to 20 seconds
 * for the subject. queryConfigGetStarted assembles a ConfigGetStarted from the stored rows, or
 * null when no title is stored. The subject belongs to the DAO instance and completes only once,
 * so later saves send no new signal.
 */
package com.solrotix.database.doa;

import android.text.TextUtils;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBConfigGetStarted;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.CompletableSubject;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

public class ConfigGetStartedDaoImpl extends BaseObservableDaoImpl<DBConfigGetStarted, Integer> implements ConfigGetStartedDao {

    private static final String TAG = ConfigGetStartedDaoImpl.class.getName();
    /**
     * Stored key names, used in both saveConfigGetStarted and queryConfigGetStarted; they match
     * the ConfigGetStarted field names.
     */
    private static final String GET_STARTED_TITLE = "title";
    private static final String GET_STARTED_BODY = "body";
    private static final String GET_STARTED_IMAGE_URI = "imageUri";
    private static final String GET_STARTED_CREATE_BUTTON = "createButton";
    private static final String GET_STARTED_CREATE_BUTTON_E = "createButtonE";
    private static final String GET_STARTED_E_PLUS_TEXT = "ePlusText";
    private static final String GET_STARTED_E_PLUS_TEXT_E_PLUS = "ePlusTextEPlus";
    private static final String GET_STARTED_E_PLUS_TEXT_LANDER = "ePlusTextLander";
    private static final String GET_STARTED_E_PLUS_TEXT_E_PLUS_LANDER = "ePlusTextEPlusLander";
    private static final String GET_STARTED_LEARN_BUTTON = "learnButton";
    private static final String GET_STARTED_LEARN_BUTTON_URL = "learnButtonUrl";

    /**
     * Completed at the end of the first save on this instance. A CompletableSubject stays
     * completed, so every later subscriber is told at once.
     */
    private CompletableSubject saveConfigSubject;

    public ConfigGetStartedDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBConfigGetStarted> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
        saveConfigSubject = CompletableSubject.create();
    }

    @Override
    public DBConfigGetStarted queryConfigGetStarted(String key) throws SQLException {
        return queryForFirst(commonQuery("key", key));
    }


    @Override
    public String queryConfigGetStartedValue(String key) throws SQLException {
        DBConfigGetStarted dbConfigGetStarted = queryConfigGetStarted(key);
        // Null for a missing row as well as for a stored null.
        return dbConfigGetStarted == null ? null : dbConfigGetStarted.getValue();
    }

    @Override
    public void saveConfigGetStarted(final ConfigGetStarted getStartedConfig, boolean isWomen) throws SQLException {
        // A null getter result is still stored as null. The subject completes inside the callable
        // after all eleven writes; if a write throws, onComplete is never reached and waiting
        // readers keep waiting until their timeout.
        callBatchTasks(() -> {
            updateConfigKey(GET_STARTED_TITLE, getStartedConfig.getTitle(), isWomen);
            updateConfigKey(GET_STARTED_BODY, getStartedConfig.getBody(), isWomen);
            updateConfigKey(GET_STARTED_IMAGE_URI, getStartedConfig.getImageUri(), isWomen);
            updateConfigKey(GET_STARTED_CREATE_BUTTON, getStartedConfig.getCreateButton(), isWomen);
            updateConfigKey(GET_STARTED_CREATE_BUTTON_E, getStartedConfig.getCreateButtonE(), isWomen);
            updateConfigKey(GET_STARTED_E_PLUS_TEXT, getStartedConfig.getePlusText(), isWomen);
            updateConfigKey(GET_STARTED_E_PLUS_TEXT_E_PLUS, getStartedConfig.getePlusTextEPlus(), isWomen);
            updateConfigKey(GET_STARTED_E_PLUS_TEXT_LANDER, getStartedConfig.getePlusTextLander(), isWomen);
            updateConfigKey(GET_STARTED_E_PLUS_TEXT_E_PLUS_LANDER, getStartedConfig.getePlusTextEPlusLander(), isWomen);
            updateConfigKey(GET_STARTED_LEARN_BUTTON, getStartedConfig.getLearnButton(), isWomen);
            updateConfigKey(GET_STARTED_LEARN_BUTTON_URL, getStartedConfig.getLearnButtonUrl(), isWomen);
            saveConfigSubject.onComplete();
            return null;
        });
    }

    /**
     * Same rule as the analytics config. A row tagged for the other edition is skipped, and a new
     * row takes its tag from the isWomen argument.
     */
    protected void updateConfigKey(String key, String value, boolean isWomen) throws SQLException {
        // Looked up in the requested edition (queryConfigGetStarted reads the current one).
        DBConfigGetStarted dbConfigGetStarted = queryForFirst(queryBuilderV2().where().eq("key", new SelectArg(key)).and().eq("isWomen", isWomen).prepare());
        if (dbConfigGetStarted != null && dbConfigGetStarted.isWomen() != isWomen) {
            return;
        }
        if (dbConfigGetStarted == null) {
            dbConfigGetStarted = BaseTable.insertIntoTable(DBConfigGetStarted.class);
            dbConfigGetStarted.setKey(key);
            dbConfigGetStarted.setWomen(isWomen);
        }
        // The value is set whether the row was found or created, and createOrUpdate then inserts
        // or updates it.
        dbConfigGetStarted.setValue(value);
        createOrUpdate(dbConfigGetStarted);
    }

    @Override
    public ConfigGetStarted queryConfigGetStarted() throws SQLException {
        // The title works as the marker that the set is stored: a null or empty title returns null
        // even if other keys exist. The title is then read a second time below.
        if (TextUtils.isEmpty(queryConfigGetStartedValue(GET_STARTED_TITLE))) {
            return null;
        }
        ConfigGetStarted configGetStarted = new ConfigGetStarted();
        configGetStarted.setTitle(queryConfigGetStartedValue(GET_STARTED_TITLE));
        configGetStarted.setBody(queryConfigGetStartedValue(GET_STARTED_BODY));
        configGetStarted.setImageUri(queryConfigGetStartedValue(GET_STARTED_IMAGE_URI));
        configGetStarted.setCreateButton(queryConfigGetStartedValue(GET_STARTED_CREATE_BUTTON));
        configGetStarted.setCreateButtonE(queryConfigGetStartedValue(GET_STARTED_CREATE_BUTTON_E));
        configGetStarted.setePlusText(queryConfigGetStartedValue(GET_STARTED_E_PLUS_TEXT));
        configGetStarted.setePlusTextEPlus(queryConfigGetStartedValue(GET_STARTED_E_PLUS_TEXT_E_PLUS));
        configGetStarted.setePlusTextLander(queryConfigGetStartedValue(GET_STARTED_E_PLUS_TEXT_LANDER));
        configGetStarted.setePlusTextEPlusLander(queryConfigGetStartedValue(GET_STARTED_E_PLUS_TEXT_E_PLUS_LANDER));
        configGetStarted.setLearnButton(queryConfigGetStartedValue(GET_STARTED_LEARN_BUTTON));
        configGetStarted.setLearnButtonUrl(queryConfigGetStartedValue(GET_STARTED_LEARN_BUTTON_URL));

        return configGetStarted;
    }

    @Override
    public Single<ConfigGetStarted> queryConfigGetStartedSingle() {

        return Single.create(emitter -> {
            // Either check lets the read go ahead. The subject covers a save made through this
            // instance, and hasWelcomeScreenValues covers rows already in the database. An
            // SQLException from queryConfigGetStarted here is thrown out of the create callback,
            // which Single.create passes to the emitter as an error.
            if(saveConfigSubject.hasComplete() || hasWelcomeScreenValues()) {
                emitter.onSuccess(queryConfigGetStarted());
            } else {
                // Wait for the config to be saved before answering
                saveConfigSubject.timeout(20, TimeUnit.SECONDS).subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the disposable to the emitter means disposing the Single also
                        // cancels the wait.
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Runs once the subject completes. An SQLException from the read
                            // becomes the Single's error instead of escaping the observer.
                            emitter.onSuccess(queryConfigGetStarted());
                        } catch (SQLException e) {
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }
                });
            }

        });

    }


    /**
     * True when both the body and ePlusText rows hold non-null values. An SQLException is logged
     * and leaves the unread values null, so the method then returns false.
     */
    private Boolean hasWelcomeScreenValues() {
        String body = null;
        String ePlus = null;
        try {
            body = queryConfigGetStartedValue(GET_STARTED_BODY);
            ePlus = queryConfigGetStartedValue(GET_STARTED_E_PLUS_TEXT);
        } catch (SQLException e) {
           LogHelper.e(TAG, e.getMessage());
        }

        return body != null && ePlus != null;

    }


}
