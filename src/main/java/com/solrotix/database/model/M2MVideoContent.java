/*
 * Join row attaching a video to a content item, with contentSortIndex stored alongside. Getters
 * pass the field through lazyInitialize. Setters give the new value to notLazy before storing it.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MVideoContentDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MVideoContentDaoImpl.class)
public class M2MVideoContent extends BaseTable
{
	@DatabaseField(foreign = true, index = true)
	protected DBVideo video;

	@DatabaseField(foreign = true, index = true)
	protected DBContent content;
	
	/**
	 * Indexed so rows can be ordered or filtered by it in queries. As a short it ranges from
	 * -32768 to 32767.
	 */
	@DatabaseField(index = true)
	protected short contentSortIndex;

	public DBVideo getVideo()
	{
		lazyInitialize(video);
		return video;
	}

	public void setVideo(DBVideo video)
	{
		notLazy(video);
		this.video = video;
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

	public short getContentSortIndex() {
		return contentSortIndex;
	}

	public void setContentSortIndex(short contentSortIndex) {
		this.contentSortIndex = contentSortIndex;
	}
}
