/*
 * Stores a settings record for one locale string, with a header text and the DBSettingsItems rows
 * that point back to it, all read and written through SettingsDaoImpl.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SettingsDaoImpl;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Describes the settings per locale
 */

@DatabaseTable(daoClass = SettingsDaoImpl.class)
public class DBSettings extends BaseTable {

    @DatabaseField
    protected String header;

    @DatabaseField
    protected String locale;

    /**
     * ORMLite fills this collection when the record is loaded from the database; on an instance
     * created with new, it stays null until setItems is called.
     */
    @ForeignCollectionField
    protected ForeignCollection<DBSettingsItems> settingsItems;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setItems(ForeignCollection<DBSettingsItems> items) {
        this.settingsItems = items;
    }

    public ForeignCollection<DBSettingsItems> getItems() {
        return settingsItems;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
