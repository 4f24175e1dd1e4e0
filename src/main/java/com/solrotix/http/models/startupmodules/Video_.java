/*
 * Describes one video item as a mutable Parcelable aggregate of strings, ints, booleans and nested
 * objects such as Tracking__ and TimeRestrictions_. Each field is set through a setter or a
 * chained with method and read through a getter that hands back the stored reference, so nested
 * objects are shared, not copied. writeToParcel flattens the seventeen fields in a fixed order
 * that differs from declaration order. The Parcel constructor must read them in exactly that
 * order, and readValue rebuilds nested objects using the class loader it is given.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Video_ implements Parcelable {

    /**
     * With the no-argument constructor, id, duration and rootID default to 0 and the two booleans
     * to false.
     */
    private int id;
    private String headline = "";
    /**
     * Nested objects start as fresh empty instances, so a new Video_ does not return null from
     * getTracking or the other nested getters until a setter stores null.
     */
    private Tracking__ tracking = new Tracking__();
    private String description = "";
    private int duration;
    private Links_ links = new Links_();
    private TimeRestrictions_ timeRestrictions = new TimeRestrictions_();
    private DeviceRestrictions deviceRestrictions = new DeviceRestrictions();
    private GeoRestrictions geoRestrictions = new GeoRestrictions();
    private String thumbnail = "";
    private String posterImage = "";
    private Share__ share = new Share__();
    private int rootID;
    private boolean isInOneFeedTier1;
    private boolean supportsAutoplay;
    /**
     * Unlike the other strings, contentRule has no initializer, so it stays null until it is set
     * or read from a Parcel.
     */
    private String contentRule;
    private int minimumNetworkBucketForAutoplay;

    /**
     * Order here follows writeToParcel, not the field declarations: headline is first, id fourth
     * and duration ninth. Moving one read without the matching write hands every later read the
     * wrong value, which usually surfaces as a ClassCastException on the casts below.
     */
    protected Video_(Parcel in) {
        headline = (String) in.readValue(String.class.getClassLoader());
        // readValue uses the given class loader to find the nested type's CREATOR. If a null was
        // written, tracking becomes null instead of an empty Tracking__.
        tracking = (Tracking__) in.readValue(Tracking__.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        // Primitive fields come back as a boxed Integer or Boolean and are unboxed on assignment.
        // writeToParcel boxes them on the way out, so a value written by this class is never null
        // here.
        id = (Integer) in.readValue(int.class.getClassLoader());
        links = (Links_) in.readValue(Links_.class.getClassLoader());
        timeRestrictions = (TimeRestrictions_) in.readValue(TimeRestrictions_.class.getClassLoader());
        deviceRestrictions = (DeviceRestrictions) in.readValue(DeviceRestrictions.class.getClassLoader());
        geoRestrictions = (GeoRestrictions) in.readValue(GeoRestrictions.class.getClassLoader());
        duration = (Integer) in.readValue(int.class.getClassLoader());
        thumbnail = (String) in.readValue(String.class.getClassLoader());
        posterImage = (String) in.readValue(String.class.getClassLoader());
        share = (Share__) in.readValue(Share__.class.getClassLoader());
        // duration and rootID are read at their written positions, ninth and thirteenth. Swapping
        // either with id on one side would go unnoticed, since all three are Integer.
        rootID = (Integer) in.readValue(int.class.getClassLoader());
        // The two booleans are adjacent and both Boolean, so reordering them on one side alone
        // would silently exchange isInOneFeedTier1 and supportsAutoplay.
        isInOneFeedTier1 = (Boolean) in.readValue(boolean.class.getClassLoader());
        supportsAutoplay = (Boolean) in.readValue(boolean.class.getClassLoader());
        contentRule = (String) in.readValue(String.class.getClassLoader());
        minimumNetworkBucketForAutoplay = (Integer) in.readValue(int.class.getClassLoader());
    }

    /**
     * Builds an object whose nested members are all empty instances and whose contentRule is null.
     */
    public Video_() {
    }

    /**
     * 
     * @return
     *     The headline
     */
    public String getHeadline() {
        return headline;
    }

    /**
     * 
     * @param headline
     *     The headline
     */
    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Video_ withHeadline(String headline) {
        this.headline = headline;
        return this;
    }

    /**
     * 
     * @return
     *     The tracking
     */
    public Tracking__ getTracking() {
        // Returns the live Tracking__, so callers who edit it through its setters change this
        // Video_ as well.
        return tracking;
    }

    /**
     * 
     * @param tracking
     *     The tracking
     */
    public void setTracking(Tracking__ tracking) {
        this.tracking = tracking;
    }

    public Video_ withTracking(Tracking__ tracking) {
        this.tracking = tracking;
        return this;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Video_ withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * All with methods set the field and return this. For example, new
     * Video_().withId(7).withDuration(30) gives id 7, duration 30 and every other field at its
     * default.
     */
    public Video_ withId(int id) {
        this.id = id;
        return this;
    }

    /**
     * 
     * @return
     *     The links
     */
    public Links_ getLinks() {
        // The nested getters return stored references, not copies, just as the setters store the
        // caller's object as is.
        return links;
    }

    /**
     * 
     * @param links
     *     The links
     */
    public void setLinks(Links_ links) {
        this.links = links;
    }

    public Video_ withLinks(Links_ links) {
        this.links = links;
        return this;
    }

    /**
     * 
     * @return
     *     The timeRestrictions
     */
    public TimeRestrictions_ getTimeRestrictions() {
        return timeRestrictions;
    }

    /**
     * 
     * @param timeRestrictions
     *     The timeRestrictions
     */
    public void setTimeRestrictions(TimeRestrictions_ timeRestrictions) {
        this.timeRestrictions = timeRestrictions;
    }

    public Video_ withTimeRestrictions(TimeRestrictions_ timeRestrictions) {
        this.timeRestrictions = timeRestrictions;
        return this;
    }

    /**
     * 
     * @return
     *     The deviceRestrictions
     */
    public DeviceRestrictions getDeviceRestrictions() {
        return deviceRestrictions;
    }

    /**
     * 
     * @param deviceRestrictions
     *     The deviceRestrictions
     */
    public void setDeviceRestrictions(DeviceRestrictions deviceRestrictions) {
        this.deviceRestrictions = deviceRestrictions;
    }

    public Video_ withDeviceRestrictions(DeviceRestrictions deviceRestrictions) {
        this.deviceRestrictions = deviceRestrictions;
        return this;
    }

    /**
     * 
     * @return
     *     The geoRestrictions
     */
    public GeoRestrictions getGeoRestrictions() {
        return geoRestrictions;
    }

    /**
     * 
     * @param geoRestrictions
     *     The geoRestrictions
     */
    public void setGeoRestrictions(GeoRestrictions geoRestrictions) {
        this.geoRestrictions = geoRestrictions;
    }

    public Video_ withGeoRestrictions(GeoRestrictions geoRestrictions) {
        this.geoRestrictions = geoRestrictions;
        return this;
    }

    /**
     * 
     * @return
     *     The duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 
     * @param duration
     *     The duration
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Video_ withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 
     * @return
     *     The thumbnail
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * 
     * @param thumbnail
     *     The thumbnail
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Video_ withThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * 
     * @return
     *     The posterImage
     */
    public String getPosterImage() {
        return posterImage;
    }

    /**
     * 
     * @param posterImage
     *     The posterImage
     */
    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public Video_ withPosterImage(String posterImage) {
        this.posterImage = posterImage;
        return this;
    }

    /**
     * 
     * @return
     *     The share
     */
    public Share__ getShare() {
        return share;
    }

    /**
     * 
     * @param share
     *     The share
     */
    public void setShare(Share__ share) {
        this.share = share;
    }

    public Video_ withShare(Share__ share) {
        this.share = share;
        return this;
    }

    /**
     * 
     * @return
     *     The rootID
     */
    public int getRootID() {
        return rootID;
    }

    /**
     * 
     * @param rootID
     *     The rootID
     */
    public void setRootID(int rootID) {
        this.rootID = rootID;
    }

    public Video_ withRootID(int rootID) {
        this.rootID = rootID;
        return this;
    }

    /**
     * 
     * @return
     *     The isInOneFeedTier1
     */
    public boolean isIsInOneFeedTier1() {
        return isInOneFeedTier1;
    }

    /**
     * 
     * @param isInOneFeedTier1
     *     The isInOneFeedTier1
     */
    public void setIsInOneFeedTier1(boolean isInOneFeedTier1) {
        this.isInOneFeedTier1 = isInOneFeedTier1;
    }

    public Video_ withIsInOneFeedTier1(boolean isInOneFeedTier1) {
        this.isInOneFeedTier1 = isInOneFeedTier1;
        return this;
    }

    /**
     * 
     * @return
     *     The supportsAutoplay
     */
    public boolean isSupportsAutoplay() {
        return supportsAutoplay;
    }

    /**
     * 
     * @param supportsAutoplay
     *     The supportsAutoplay
     */
    public void setSupportsAutoplay(boolean supportsAutoplay) {
        this.supportsAutoplay = supportsAutoplay;
    }

    public Video_ withSupportsAutoplay(boolean supportsAutoplay) {
        this.supportsAutoplay = supportsAutoplay;
        return this;
    }

    /**
     * 
     * @return
     *     The contentRule
     */
    public String getContentRule() {
        // Can return null, since contentRule has no default value.
        return contentRule;
    }

    /**
     * 
     * @param contentRule
     *     The contentRule
     */
    public void setContentRule(String contentRule) {
        this.contentRule = contentRule;
    }

    public Video_ withContentRule(String contentRule) {
        this.contentRule = contentRule;
        return this;
    }

    /**
     * 
     * @return
     *     The minimumNetworkBucketForAutoplay
     */
    public int getMinimumNetworkBucketForAutoplay() {
        // Returned as stored; the class places no range on it, so a new object reports 0.
        return minimumNetworkBucketForAutoplay;
    }

    /**
     * 
     * @param minimumNetworkBucketForAutoplay
     *     The minimumNetworkBucketForAutoplay
     */
    public void setMinimumNetworkBucketForAutoplay(int minimumNetworkBucketForAutoplay) {
        this.minimumNetworkBucketForAutoplay = minimumNetworkBucketForAutoplay;
    }

    public Video_ withMinimumNetworkBucketForAutoplay(int minimumNetworkBucketForAutoplay) {
        this.minimumNetworkBucketForAutoplay = minimumNetworkBucketForAutoplay;
        return this;
    }

    /**
     * flags is not consulted; the write order below is the contract that the Parcel constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headline);
        dest.writeValue(tracking);
        dest.writeValue(description);
        // int values are autoboxed to Integer here, which is why the constructor casts them back
        // with (Integer).
        dest.writeValue(id);
        // Links_, DeviceRestrictions, GeoRestrictions and Share__ also go through writeValue, so
        // each must be a type Parcel.writeValue accepts, or the write throws.
        dest.writeValue(links);
        dest.writeValue(timeRestrictions);
        dest.writeValue(deviceRestrictions);
        dest.writeValue(geoRestrictions);
        dest.writeValue(duration);
        dest.writeValue(thumbnail);
        dest.writeValue(posterImage);
        dest.writeValue(share);
        dest.writeValue(rootID);
        dest.writeValue(isInOneFeedTier1);
        dest.writeValue(supportsAutoplay);
        // contentRule may be null here; writeValue records the null and the constructor restores
        // it as null.
        dest.writeValue(contentRule);
        dest.writeValue(minimumNetworkBucketForAutoplay);
    }

    /**
     * Static CREATOR that Android looks up to rebuild a Video_ from a Parcel, for example when one
     * is passed inside an Intent or Bundle.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Video_> CREATOR = new Parcelable.Creator<Video_>() {
        @Override
        public Video_ createFromParcel(Parcel in) {
            return new Video_(in);
        }

        @Override
        public Video_[] newArray(int size) {
            return new Video_[size];
        }
    };

    /**
     * Zero declares no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
