package com.solrotix.database.model;

import com.solrotix.database.doa.ImageDaoImpl;
import com.solrotix.database.util.GMTDateConverter;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;
import java.util.Date;

/**
 * An image of a content item, found by its url within that content.
 */
@DatabaseTable(daoClass = ImageDaoImpl.class)
public class DBImage extends BaseTable {
	@DatabaseField(foreign = true, index = true)
	protected DBContent content;

	@DatabaseField(index = true)
	protected String url;

	@DatabaseField(index = true, persisterClass = GMTDateConverter.class)
	protected Date apiLastSeen;

	/**
	 * Keeps images in the order they were stored (the order the API listed them).
	 */
	public static final Comparator<DBImage> COMPARATOR = new Comparator<DBImage>() {

		public int compare(DBImage lhs, DBImage rhs) {
			return lhs.getDatabaseID() - rhs.getDatabaseID();
		}
	};

	public DBContent getContent() {
		this.lazyInitialize(content);
		return content;
	}

	public void setContent(DBContent content) {
		this.notLazy(content);
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Date getApiLastSeen() {
		return apiLastSeen;
	}

	public void setApiLastSeen(Date apiLastSeen) {
		this.apiLastSeen = apiLastSeen;
	}
}
