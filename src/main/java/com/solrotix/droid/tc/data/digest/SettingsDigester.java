/*
 * Stores a settings response as entry-sorting rows and localized settings-item rows for the
 * current tournament. Inside one batchRun, it first clears the entry-sorting menu options. It then
 * upserts each entry-sorting item by sort value and each settings item by label and locale. Rows
 * from the other tournament are left unchanged. Most database errors are logged and reported
 * rather than thrown, so one failure does not stop the rest of the batch.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.EntrySortingDao;
import com.solrotix.database.doa.SettingsItemsDao;
import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBEntrySorting;
import com.solrotix.database.model.DBSettingsItems;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.json.JSSettings;
import com.solrotix.network.json.JSSettingsItems;
import com.solrotix.network.json.response.JSEntrySorting;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.json.response.SettingsResponse;

import java.sql.SQLException;

public class SettingsDigester extends AbstractDigester {
    private SupportedLocalization localization = SupportedLocalization.ENGLISH; //set default as Fallback Localization

    /**
     * Static "constructor" to create a SettingsDigester with a localization
     *
     * @param localization a SupportedLocalization type
     * @return Digester for Settings Data
     */
    public static Digester createDigester(SupportedLocalization localization, boolean isWomen) {
        // The localization is set after construction. It picks the locale used for both the
        // settings-item lookup and the stored row.
        SettingsDigester digester = new SettingsDigester(isWomen);
        digester.localization = localization;
        return digester;
    }

    public SettingsDigester(boolean isWomen) {
        super(isWomen);
    }

    @Override
    protected boolean isInstanceOf(final RootResponse rootResponse) {
        return rootResponse instanceof SettingsResponse;
    }

    @Override
    protected void digest(final RootResponse rootResponse) throws SQLException {
        final SettingsResponse settingsResponse = (SettingsResponse) rootResponse;

        batchRun(databaseHelper.getSettingsDao(), new BatchCallable() {
            @Override
            public Void call() throws Exception {
                // Runs before the upserts, so that menu options absent from this response do not
                // remain.
                cleanEntrySortingTable();

                for (JSEntrySorting entrySorting : settingsResponse.getEntrySorting()) {
                    digestEntrySorting(entrySorting);
                }

                for (JSSettings settings : settingsResponse.getSettings()) {
                    digest(settings);
                }
                return null;
            }
        });
    }

    /**
     * A failed delete is logged and reported only. The upserts then run against whatever rows
     * remain.
     */
    protected void cleanEntrySortingTable() {
        try {
            EntrySortingDao entrySortingDao = databaseHelper.getEntrySortingDao();
            entrySortingDao.deleteMenuOptions();
        } catch (SQLException e) {
            LogHelper.e(TAG, e.getMessage());
            CrashlyticsHelper.logException(e);
        }
    }

    protected void digestEntrySorting(JSEntrySorting jsEntrySorting) {
        try {
            EntrySortingDao entrySortingDao = databaseHelper.getEntrySortingDao();
            // Rows are matched by sort value alone. The tournament check follows on the row that
            // is found.
            DBEntrySorting dbEntrySorting = entrySortingDao.queryEntrySortingItem(jsEntrySorting.getSort());

            if (dbEntrySorting != null && dbEntrySorting.isWomen() != isWomen) return;

            // insert is true when a stored row was found. That row is written through the DAO's
            // update, while a new row is saved with save().
            boolean insert = isNotNull(dbEntrySorting);
            if (!insert) {
                dbEntrySorting = BaseTable.insertIntoTable(DBEntrySorting.class);
                dbEntrySorting.setWomen(isWomen);
            }

            if (jsEntrySorting != null) {
                dbEntrySorting.setSort(jsEntrySorting.getSort());
                dbEntrySorting.setText(jsEntrySorting.getText());
            }

            if (insert) {
                entrySortingDao.update(dbEntrySorting);
            } else {
                dbEntrySorting.save();
            }
        } catch (SQLException ex) {
            LogHelper.e("Error", ex.getMessage());
            CrashlyticsHelper.logException(ex);
        }
    }

    /**
     * A block without a header is ignored whole. An exception in one item skips the rest of that
     * block's items, but not the later blocks.
     */
    protected void digest(JSSettings jsSettings) {
        if (!isNotNull(jsSettings.getHeader())) {
            return;
        }

        try {
            if (isNotNull(jsSettings.getItems())) {
                for (JSSettingsItems jsSettingsItems : jsSettings.getItems()) {
                    digest(jsSettingsItems);
                }
            }
        } catch (Exception ex) {
            LogHelper.e("Error", ex.getMessage());
            CrashlyticsHelper.logException(ex);
        }
    }

    private void digest(JSSettingsItems jsSetItems) throws SQLException {
        if (!isNotNull(jsSetItems.getLabel())) {
            return;
        }

        final SettingsItemsDao settingsItemsDao = databaseHelper.getSettingsItemsDao();
        // The lookup key is label plus language, so the same label in another localization gets
        // its own row.
        DBSettingsItems dbSettingsItems = settingsItemsDao.querySettingsLocaleLabel(jsSetItems.getLabel(), localization.language);

        if (dbSettingsItems != null && dbSettingsItems.isWomen() != isWomen) return;

        boolean insert = isNotNull(dbSettingsItems);
        if (!insert) {
            dbSettingsItems = BaseTable.insertIntoTable(DBSettingsItems.class);
            dbSettingsItems.setWomen(isWomen);
        }

        // Only non-null fields are copied, so a reused row keeps its old type, url or image when
        // the response omits them.
        if (isNotNull(jsSetItems.getLabel())) {
            dbSettingsItems.setLabel(jsSetItems.getLabel());
        }

        if (isNotNull(jsSetItems.getType())) {
            dbSettingsItems.setType(jsSetItems.getType());
        }

        if (isNotNull(jsSetItems.getUrl())) {
            dbSettingsItems.setUrl(jsSetItems.getUrl());
        }

        if (isNotNull(jsSetItems.getImage())) {
            dbSettingsItems.setImage(jsSetItems.getImage());
        }

        // The locale is always set, which keeps the row findable by the lookup above.
        dbSettingsItems.setLocale(localization.language);

        // A found row is updated through the DAO, and a newly inserted row is saved.
        if (insert) {
            settingsItemsDao.update(dbSettingsItems);
        } else {
            dbSettingsItems.save();
        }
    }
}
