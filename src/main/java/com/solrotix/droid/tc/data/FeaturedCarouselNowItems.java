/*
 * Carries one featured article with its text, images, links and share data, and flattens it into
 * an Android Parcel together with inherited ArticleData fields. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, because a Parcel holds no
 * field names; CREATOR routes unparcelling through that constructor. buildArticleData and
 * setShareProperties copy article values into the inherited content fields, which hold nothing
 * from the article until those methods run.
 */
package com.solrotix.droid.tc.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.solrotix.everscroll.utils.ArticleData;
import com.solrotix.share.Share;
import com.solrotix.share.ShareableComponent;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCarouselNowItems extends ArticleData implements Parcelable {

    public static final String READ_CONTENT_PREFS = "read_content_prefs";
    public int id;
    public String headline;
    public String lastModified;
    public String description;
    public boolean premium;
    public List<NowItemImage> images;
    public String published;
    public String type;
    public String section;
    public String story;
    // HREF links
    public String newsHref;
    public String mobileHref;
    public String selfHref;
    public String webHref;
    public String feedHref;
    public String[] links;
    public String byline;
    public String source;
    public String linkText;
    public Share share;


    /**
     * Matches "media" ignoring case; a null type throws NullPointerException.
     */
    public boolean isVideo(){
        return type.equalsIgnoreCase("media");
    }

    /**
     * The first links element wins over webHref and is returned after a round trip through
     * Uri.Builder; webHref is used only when links is null or empty.
     */
    public String getWebHref(){
        if(links != null && links.length > 0){
            Uri.Builder builder = Uri.parse(links[0]).buildUpon();
            return builder.toString();
        }
        return webHref;
    }

    /**
     * Booleans travel as bytes 1 or 0 and are read back with != 0. A field added here must be read
     * at the same spot in the Parcel constructor, or every later read lands on the wrong field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.headline);
        dest.writeString(this.lastModified);
        dest.writeString(this.description);
        dest.writeByte(premium ? (byte) 1 : (byte) 0);
        dest.writeList(this.images);
        dest.writeString(this.published);
        dest.writeString(this.type);
        dest.writeString(this.section);
        dest.writeString(this.story);
        dest.writeString(this.newsHref);
        dest.writeString(this.mobileHref);
        dest.writeString(this.selfHref);
        dest.writeString(this.webHref);
        dest.writeString(this.feedHref);
        dest.writeStringArray(this.links);
        dest.writeString(this.byline);
        dest.writeString(this.source);
        dest.writeString(this.linkText);
        dest.writeParcelable(this.share, flags);
        dest.writeString(this.articleWebUrl);
        dest.writeString(this.contentByline);
        dest.writeLong(this.contentId);
        dest.writeString(this.contentLongShareUrl);
        dest.writeString(this.contentShareHeadline);
        dest.writeString(this.contentShortShareUrl);
        dest.writeByte(hasReadContent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.placement);
        dest.writeInt(this.secondaryPlacement);
        dest.writeString(this.trackingByLine);
    }

    public FeaturedCarouselNowItems() {
    }

    /**
     * Starts from a new list before readList fills it, so images is never null after unparcelling.
     */
    protected FeaturedCarouselNowItems(Parcel in) {
        this.id = in.readInt();
        this.headline = in.readString();
        this.lastModified = in.readString();
        this.description = in.readString();
        this.premium = in.readByte() != 0;
        this.images = new ArrayList<NowItemImage>();
        in.readList(this.images, NowItemImage.class.getClassLoader());
        this.published = in.readString();
        this.type = in.readString();
        this.section = in.readString();
        this.story = in.readString();
        this.newsHref = in.readString();
        this.mobileHref = in.readString();
        this.selfHref = in.readString();
        this.webHref = in.readString();
        this.feedHref = in.readString();
        this.links = in.createStringArray();
        this.byline = in.readString();
        this.source = in.readString();
        this.linkText = in.readString();
        this.share = in.readParcelable(Share.class.getClassLoader());
        this.articleWebUrl = in.readString();
        this.contentByline = in.readString();
        this.contentId = in.readLong();
        this.contentLongShareUrl = in.readString();
        this.contentShareHeadline = in.readString();
        this.contentShortShareUrl = in.readString();
        this.hasReadContent = in.readByte() != 0;
        this.placement = in.readInt();
        this.secondaryPlacement = in.readInt();
        this.trackingByLine = in.readString();
    }

    /**
     * Android finds this field by name to unparcel the type; newArray only allocates, leaving each
     * slot null.
     */
    public static final Creator<FeaturedCarouselNowItems> CREATOR = new Creator<FeaturedCarouselNowItems>() {
        public FeaturedCarouselNowItems createFromParcel(Parcel source) {
            return new FeaturedCarouselNowItems(source);
        }

        public FeaturedCarouselNowItems[] newArray(int size) {
            return new FeaturedCarouselNowItems[size];
        }
    };

    /**
     * Needs links to hold at least one element or it throws; the int id widens to the long
     * contentId, e.g. 42 becomes 42L.
     */
    public void buildArticleData() {
        this.articleWebUrl = links[0];
        this.contentByline = byline;
        this.contentId = id;
    }

    /**
     * Acts only on a Share; any other ShareableComponent, or null, leaves every field unchanged.
     * Short URL and share text come through the interface methods, the long URL, headline and
     * description from Share itself.
     */
    public void setShareProperties(ShareableComponent pojoShare) {
        if (pojoShare instanceof Share) {
            Share share = (Share) pojoShare;
            this.contentShareHeadline = share.headline;
            this.contentShortShareUrl = pojoShare.getShareUrl();
            this.contentLongShareUrl = share.getLongShareUrl();
            this.contentShareText = pojoShare.getShareText();
            this.contentShareDescription = share.description;
        }
    }

    /**
     * Set only by setShareProperties and not part of the parcel layout, so a copy made from a
     * Parcel has them null.
     */
    private String contentShareText;
    private String contentShareDescription;

    /**
     * 0 tells Android that no file descriptors are packed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public enum HrefLinks {
        HREF_WEB,
        HREF_MOBILE,
        HREF_NEWS,
        HREF_SELF,
        HREF_FEED,
        HREF_SHORT,
        HREF_SPORTSCENTER,}
}
