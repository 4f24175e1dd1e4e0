package com.solrotix.database.model;

import com.solrotix.database.doa.SearchResultCategoryDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A search result category; keywords point to it.
 */
@DatabaseTable(daoClass = SearchResultCategoryDaoImpl.class)
public class DBSearchResultCategory extends BaseTable {
	@DatabaseField(index = true)
	protected int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
