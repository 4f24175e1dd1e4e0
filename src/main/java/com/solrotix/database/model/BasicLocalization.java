package com.solrotix.database.model;

import com.solrotix.database.util.Localized;
import com.j256.ormlite.field.DatabaseField;

/**
 * Base of the per-language text tables: each subclass adds its owner column and the languageId
 * column, indexed together.
 */
public abstract class BasicLocalization extends BaseTable implements Localized {

	public abstract String getLanguageId();

	public abstract void setLanguageId(String languageId);
}
