/*
 * Maps an inbox entry that points at a content item or a game update and records whether it is
 * shown, read, seen or premium, along with a timestamp. Both reference getters call lazyInitialize
 * on the field before returning it, and both reference setters pass the new value to notLazy
 * before storing it.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.InboxContentDaoImpl;
import com.solrotix.database.util.GMTDateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(daoClass = InboxContentDaoImpl.class)
public class DBInboxContent extends BaseTable {

	@DatabaseField(index = true)
	protected boolean showInInbox;
	/**
	 * Stored through GMTDateConverter instead of ORMLite's default date handling.
	 */
	@DatabaseField(index = true, persisterClass = GMTDateConverter.class)
	protected Date timestamp;
	/**
	 * Unique, so no two inbox rows can reference the same content; it is package-private, so code
	 * in this package can read it without the lazyInitialize step in getContent.
	 */
	@DatabaseField(canBeNull = true, foreign = true, index = true, unique = true)
	DBContent content;
	@DatabaseField
	protected boolean read;

	@DatabaseField
	protected boolean seen;

	@DatabaseField
	protected boolean premium;

	@DatabaseField(canBeNull = true, foreign = true, index = true)
	DBGameUpdate gameUpdate;

	public boolean isShowInInbox() {
		return showInInbox;
	}

	public void setShowInInbox(boolean showInInbox) {
		this.showInInbox = showInInbox;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public DBContent getContent() {
		lazyInitialize(content);
		return content;
	}

	public void setContent(DBContent content) {
		notLazy(content);
		this.content = content;
	}

	public DBGameUpdate getGameUpdate() {
		lazyInitialize(gameUpdate);
		return gameUpdate;
	}

	public void setGameUpdate(DBGameUpdate gameUpdate) {
		notLazy(gameUpdate);
		this.gameUpdate = gameUpdate;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isPremium() {
		return premium;
	}

	public void setPremium(boolean premium) {
		this.premium = premium;
	}

	public boolean isSeen() {
		return seen;
	}

	public void setSeen(boolean seen) {
		this.seen = seen;
	}

}
