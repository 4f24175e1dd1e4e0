/*
 * Maps a timestamped update row through ORMLite: a headline, a watch listing id, and foreign links
 * to an event and an inbox content row. Its categories are reached through M2MCategoryGameUpdate
 * join rows. The category list is built on first request and kept unpersisted, while
 * addRelationship writes new category links straight to the database through the DatabaseInstance
 * helper.
 */
package com.solrotix.database.model;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.GameUpdateDaoImpl;
import com.solrotix.database.relationship.DeletableRootNode;
import com.solrotix.database.relationship.M2MCategoryRelationship;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * A timestamped update for an event.
 *
 */
@DatabaseTable(daoClass = GameUpdateDaoImpl.class)
public class DBGameUpdate extends BaseTable implements M2MCategoryRelationship, DeletableRootNode {
    /**
     * Not indexed here, unlike apiLastSeen in DBContent and DBEvent.
     */
    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date apiLastSeen;

    @DatabaseField
    protected String headline;

    @DatabaseField(index = true)
    protected int id;

    @DatabaseField
    protected String watchListingId;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date timestamp;

    @DatabaseField(foreign = true, index = true)
    protected DBEvent event;

    /**
     * Indexed but not unique, so several updates may share one inbox content row; DBContent allows
     * only one content row per inbox content.
     */
    @DatabaseField(foreign = true, index = true)
    protected DBInboxContent inboxContent;

    @ForeignCollectionField
    protected ForeignCollection<M2MCategoryGameUpdate> categoryGameUpdates;

    protected List<DBCategory> cachedCategories;

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Date getApiLastSeen() {
        return apiLastSeen;
    }

    public void setApiLastSeen(final Date date) {
        this.apiLastSeen = date;
    }

    /**
     * Takes a long although the id column is an int; returns null after logging whenever
     * queryGameUpdate throws a SQLException.
     */
    @Deprecated
    public static DBGameUpdate getGameUpdate(long id) {
        try {
            return DatabaseInstance.helper().getGameUpdateDao().queryGameUpdate(id);
        } catch (SQLException e) {
            logFailInstance(DBGameUpdate.class);
            return null;
        }
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returned as loaded, without the lazyInitialize call that getEvent makes.
     */
    public DBInboxContent getInboxContent() {
        return inboxContent;
    }

    public void setInboxContent(DBInboxContent inboxContent) {
        this.inboxContent = inboxContent;
    }

    public String getWatchListingId() {
        return watchListingId;
    }

    public void setWatchListingId(String watchListingId) {
        this.watchListingId = watchListingId;
    }

    /**
     * Resolves categories through the M2MCategoryGameUpdate join table without an ordering column;
     * the list is kept for the life of the object.
     */
    public List<DBCategory> getCachedCategories() {
        if (cachedCategories == null) {
            cachedCategories = LazyManyToManyProxyList.createList(this, M2MCategoryGameUpdate.class, DBCategory.class);
        }
        return cachedCategories;
    }

    public DBEvent getEvent() {
        this.lazyInitialize(event);

        return event;
    }

    /**
     * Calls notLazy with no argument before storing the event, as DBEvent.setGameUpdate does.
     */
    public void setEvent(DBEvent event) {
        notLazy();
        this.event = event;
    }

    /**
     * Writes the join row at once through the M2M DAO; a SQLException reaches the caller, and
     * cachedCategories is left unchanged.
     */
    @Override
    public void addRelationship(DBCategory category) throws SQLException {
        DatabaseInstance.helper().getM2MCategoryGameUpdateDao().createCategoryGameUpdateLinkIfNotExists(category, this);
    }

}
