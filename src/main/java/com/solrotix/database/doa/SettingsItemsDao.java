/*
 * Declares lookups of DBSettingsItems by label, by locale, and by both together.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSettingsItems;

import java.sql.SQLException;
import java.util.List;

public interface SettingsItemsDao extends ObservableDao<DBSettingsItems, Integer> {
    public DBSettingsItems querySettingsLabel(String label) throws SQLException;
    /**
     * The implementation matches this argument against the locale column.
     */
    public List<DBSettingsItems> querySettingsLocale(String label) throws SQLException;
    public DBSettingsItems querySettingsLocaleLabel(String label, String locale) throws SQLException;
}
