package com.solrotix.database.model;

import com.solrotix.database.doa.EndpointDaoImpl;
import com.solrotix.database.util.GMTDateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * Stores a service endpoint and its url format
 *
 */
@DatabaseTable(daoClass = EndpointDaoImpl.class)
public class DBEndpoint extends BaseTable {

    /**
     * The url format
     */
    @DatabaseField
    protected String urlFormat;

    /**
     * The service key for this end point.
     */
    @DatabaseField(index = true)
    protected String key;

    /**
     * Compared against the server version to tell whether the local data is outdated
     */
    @DatabaseField(index = true)
    protected short localVersion;

    /**
     * The version reported by the server
     */
    @DatabaseField(index = true)
    protected short serverVersion;

    /**
     * The date the endpoint was last modified
     */
    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date lastModified;

    /**
     * The date the endpoint was created
     */
    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date created;

    /**
     * Whether this endpoint is a trigger
     */
    @DatabaseField(index = true)
    protected boolean isTrigger;

    /**
     * Source of the end point
     */
    @DatabaseField
    protected String source;

    /**
     * Stored as an indexed short rather than a boolean, so values other than 0 and 1 can be kept
     * and queried.
     */
    @DatabaseField(index = true)
    protected short active;
    
    /**
     * Whether this is a women's endpoint
     */
    @DatabaseField
    protected boolean isWomen;

    public boolean isTrigger() {
        return isTrigger;
    }

    public void setTrigger(final boolean trigger) {
        isTrigger = trigger;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(final Date ts) {
        this.lastModified = ts;
    }

    public String getSource() {
        return source;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(final Date creationDate) {
        this.created = creationDate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public short getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(final short localVersion) {
        this.localVersion = localVersion;
    }

    public short getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(final short serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getUrlFormat() {
        return urlFormat;
    }

    public void setUrlFormat(final String urlFormat) {
        this.urlFormat = urlFormat;
    }

    /**
     * True only when the server is strictly ahead. With local 3 and server 4 it is true. With
     * local 4 and server 4, or local 5 and server 4, it is false. Setting localVersion to
     * serverVersion after refreshing clears it.
     */
    public boolean isOldVersion() {
        return serverVersion > localVersion;
    }

    public short getActive() {
        return active;
    }

    public void setActive(final short active) {
        this.active = active;
    }

    public boolean isWomen() {
        return isWomen;
    }

    public void setWomen(final boolean women) {
        isWomen = women;
    }
}
