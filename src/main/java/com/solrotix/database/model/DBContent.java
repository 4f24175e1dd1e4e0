/*
 * Maps one content row (headline, link, text, dates, share URL, type and read flags) through
 * ORMLite, with ContentDaoImpl as its DAO. Scalar columns go through plain accessors. Related rows
 * come from foreign collections: images directly, and videos and categories through the
 * M2MVideoContent and M2MCategoryContent join rows. Sorted views over images and videos, and the
 * category list, are built on first request and kept in non-persisted fields. The image and video
 * views stay fixed until refreshSortedImages or refreshSortedVideos clears them. Category links
 * are written straight to the database through the shared DatabaseInstance helper.
 */
package com.solrotix.database.model;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.ContentDaoImpl;
import com.solrotix.database.relationship.DeletableRootNode;
import com.solrotix.database.relationship.M2MCategoryRelationship;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * This class represents a single content item.  It is comprised of a link, description, and image
 *
 */
@DatabaseTable(daoClass = ContentDaoImpl.class)
public class DBContent extends BaseTable implements M2MCategoryRelationship, DeletableRootNode {
    public final static String TYPE_HEADLINE = "Headline";

    /**
     * Indexed and stored through GMTDateConverter like the other date columns; read back through
     * getApiLastSeen, which overrides an inherited declaration.
     */
    @DatabaseField(index = true, persisterClass = GMTDateConverter.class)
    protected Date apiLastSeen;

    @DatabaseField
    protected String contentUri;

    @DatabaseField
    protected String headline;

    /**
     * An ordinary indexed column holding the content's numeric id; the annotation has no id flag,
     * so ORMLite does not treat it as this table's key.
     */
    @DatabaseField(index = true)
    protected long id;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date lastModified;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date published;

    @DatabaseField
    protected String linkText;

    @DatabaseField
    protected String byline;

    @DatabaseField
    protected String section;

    @DatabaseField
    protected String shareURL;

    @DatabaseField
    protected String source;

    @DatabaseField
    protected String title;

    @DatabaseField
    protected String type;

    @DatabaseField
    protected String description;

    @DatabaseField
    protected String watchListingId;

    /**
     * A plain column, so a read state changed through setIsRead lasts only once the row is saved
     * through the DAO.
     */
    @DatabaseField
    protected boolean isRead;

    /**
     * This flag and sportsCenterSortOrder are both indexed columns; the sort order is a plain int
     * that stays 0 on rows that never get a value.
     */
    @DatabaseField(index = true)
    protected boolean sportsCenterContent;

    @DatabaseField(index = true)
    protected int sportsCenterSortOrder;

    @ForeignCollectionField
    protected ForeignCollection<M2MCategoryContent> m2mCategories;

    /**
     * Foreign key with a unique constraint: at most one content row may point at a given
     * DBInboxContent, and saving a second such row fails in the database.
     */
    @DatabaseField(foreign = true, index = true, unique = true)
    protected DBInboxContent inboxContent;

    @ForeignCollectionField
    protected ForeignCollection<DBImage> images;

    /**
     * Not a column: a sorted view over images, built by getSortedImages and dropped by
     * refreshSortedImages.
     */
    private SortedList<DBImage> sortedImages;

    @DatabaseField
    protected String contentHTML;

    @ForeignCollectionField
    protected ForeignCollection<M2MVideoContent> m2mVideos;

    private SortedList<DBVideo> sortedVideos;

    /**
     * Not a column: filled on the first getCachedCategories call, and this class offers no method
     * to clear it.
     */
    protected List<DBCategory> cachedCategories;

    public String getWatchListingId() {
        return watchListingId;
    }

    public void setWatchListingId(String watchListingId) {
        this.watchListingId = watchListingId;
    }

    @Override
    public Date getApiLastSeen() {
        return apiLastSeen;
    }

    public void setApiLastSeen(Date apiLastSeen) {
        this.apiLastSeen = apiLastSeen;
    }

    public String getByline() {
        return byline;
    }

    /**
     * Compares type with "Media" ignoring case, so "MEDIA" or "media" count as video, while a null
     * type or any other value, TYPE_HEADLINE included, gives false.
     */
    public boolean isVideo() {
        return type != null ? type.equalsIgnoreCase("Media") : false;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean read) {
        isRead = read;
    }

    public boolean isSportsCenterContent() {
        return sportsCenterContent;
    }

    public void setSportsCenterContent(boolean sportsCenterContent) {
        this.sportsCenterContent = sportsCenterContent;
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String contentDescription) {
        description = contentDescription;
    }

    public String getContentHTML() {
        return contentHTML;
    }

    public void setContentHTML(String contentHTML) {
        this.contentHTML = contentHTML;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setContentUri(String linkURL) {
        this.contentUri = linkURL;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String contentHeadline) {
        this.headline = contentHeadline;
    }

    public long getId() {
        return id;
    }

    public void setId(long contentid) {
        this.id = contentid;
    }

    public Date getlastModified() {
        return lastModified;
    }

    public void setlastModified(Date lastModifiedDate) {
        this.lastModified = lastModifiedDate;
    }

    public Date getPublishedDate() {
        return published;
    }

    public void setPublishedDate(Date lastPublishedDate) {
        this.published = lastPublishedDate;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String newsSection) {
        this.section = newsSection;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    /**
     * Builds the view once from getImages(), which also creates the collection when it is missing,
     * ordered by DBImage.COMPARATOR. Later calls return the same instance until
     * refreshSortedImages clears the field; setImages does not clear it.
     */
    public SortedList<DBImage> getSortedImages() {
        if (sortedImages == null) {
            sortedImages = new LazySortedArrayList<>(getImages(), DBImage.COMPARATOR);
        }

        return sortedImages;
    }

    /**
     * Drops the cached view so the next getSortedImages call builds a new one from the current
     * images collection.
     */
    public void refreshSortedImages() {
        sortedImages = null;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getlinkText() {
        return linkText;
    }

    public void setlinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * Runs lazyInitialize on the referenced row before handing it out, since a foreign field
     * loaded by ORMLite without auto-refresh carries only its id.
     */
    public DBInboxContent getInboxContent() {
        this.lazyInitialize(inboxContent);
        return inboxContent;
    }

    /**
     * The new value goes to notLazy before it is stored, the counterpart of the lazyInitialize
     * call in the getter.
     */
    public void setInboxContent(DBInboxContent inboxContent) {
        this.notLazy(inboxContent);
        this.inboxContent = inboxContent;
    }

    public ForeignCollection<M2MCategoryContent> getM2mCategories() {
        return m2mCategories;
    }

    public void setM2mCategories(ForeignCollection<M2MCategoryContent> m2mCategories) {
        this.m2mCategories = m2mCategories;
    }

    /**
     * When ORMLite has not injected the collection, as on an object built in memory,
     * createEmptyForeignCollectionSilently is called with a string matching this field's name.
     * That string has to keep matching if the field is renamed.
     */
    public ForeignCollection<DBImage> getImages() {
        if (images == null) {
            createEmptyForeignCollectionSilently("images");
        }

        this.notLazy();
        return images;
    }

    public void setImages(ForeignCollection<DBImage> images) {
        this.notLazy();
        this.images = images;
    }

    public ForeignCollection<M2MVideoContent> getM2mVideos() {
        this.notLazy();
        return m2mVideos;
    }

    /**
     * Built once through the M2MVideoContent join rows and ordered by their contentSortIndex
     * column, so the order comes from each link row, not from DBVideo; refreshSortedVideos clears
     * it.
     */
    public SortedList<DBVideo> getSortedVideos() {
        if (sortedVideos == null)
            sortedVideos = LazyManyToManyProxyList.createList(this, M2MVideoContent.class, DBVideo.class, "M2MVideoContent.contentSortIndex", true);

        return sortedVideos;
    }

    public void refreshSortedVideos() {
        sortedVideos = null;
    }

    public void setM2mVideos(ForeignCollection<M2MVideoContent> m2mVideos) {
        this.notLazy();
        this.m2mVideos = m2mVideos;
    }

    /**
     * Resolves categories through the M2MCategoryContent join table; unlike the video list, no
     * ordering column is passed.
     */
    public List<DBCategory> getCachedCategories() {
        if (cachedCategories == null) {
            cachedCategories = LazyManyToManyProxyList.createList(this, M2MCategoryContent.class, DBCategory.class);
        }
        return cachedCategories;
    }

    /**
     * Writes the join row at once through the M2M DAO. A SQLException propagates to the caller,
     * and cachedCategories is left as it is.
     */
    @Override
    public void addRelationship(DBCategory category) throws SQLException {
        DatabaseInstance.helper().getM2MCategoryContentDao().createCategoryContentLinkIfNotExists(category, this);
    }

    public int getSportsCenterSortOrder() {
        return sportsCenterSortOrder;
    }

    public void setSportsCenterSortOrder(int sportsCenterSortOrder) {
        this.sportsCenterSortOrder = sportsCenterSortOrder;
    }

}
