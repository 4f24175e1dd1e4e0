/*
 * Join row pairing a category with a content item, each an indexed foreign key. Getters pass the
 * field through lazyInitialize first. Setters hand the new value to notLazy before storing it,
 * where some other join rows here call notLazy with no argument.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MCategoryContentDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MCategoryContentDaoImpl.class)
public class M2MCategoryContent extends BaseTable
{
	@DatabaseField(foreign = true, index = true)
	protected DBCategory category;

	@DatabaseField(foreign = true, index = true)
	protected DBContent content;

	public DBCategory getCategory()
	{
		lazyInitialize(category);
		return category;
	}

	public void setCategory(DBCategory category)
	{
		notLazy(category);
		this.category = category;
	}

	public DBContent getContent()
	{
		lazyInitialize(content);
		return content;
	}

	public void setContent(DBContent content)
	{
		notLazy(content);
		this.content = content;
	}
}
