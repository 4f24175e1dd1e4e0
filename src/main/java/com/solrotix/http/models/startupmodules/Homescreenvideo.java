/*
 * Groups a Video_, a list of auto-play settings and a Badge into one Parcelable bean. The video
 * and badge pass through writeValue and readValue; for Parcelable values these write the class
 * name and then the object's own data. The settings list goes through writeList. Both sides use
 * the order video, list, badge.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Homescreenvideo implements Parcelable {

    /**
     * These non-null defaults cover the no-argument constructor, which sets nothing itself. The
     * Parcel constructor replaces video and badge with the values it reads.
     */
    private Video_ video = new Video_();
    private List<Object> autoPlaySettings = new ArrayList<Object>();
    private Badge badge = new Badge();
    public final static Creator<Homescreenvideo> CREATOR = new Creator<Homescreenvideo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Homescreenvideo createFromParcel(Parcel in) {
            return new Homescreenvideo(in);
        }

        public Homescreenvideo[] newArray(int size) {
            return (new Homescreenvideo[size]);
        }

    }

            ;

    protected Homescreenvideo(Parcel in) {
        this.video = ((Video_) in.readValue((Video_.class.getClassLoader())));
        // readList appends into the empty list made by the field initializer, resolving element
        // classes with the Object class loader.
        in.readList(this.autoPlaySettings, (java.lang.Object.class.getClassLoader()));
        // The Badge written by writeValue is rebuilt through Badge.CREATOR, which reads color,
        // textColor and text in turn.
        this.badge = ((Badge) in.readValue((Badge.class.getClassLoader())));
    }

    public Homescreenvideo() {
    }

    /**
     * @return The video
     */
    public Video_ getVideo() {
        return video;
    }

    /**
     * @param video The video
     */
    public void setVideo(Video_ video) {
        this.video = video;
    }

    public Homescreenvideo withVideo(Video_ video) {
        this.video = video;
        return this;
    }

    /**
     * @return The autoPlaySettings
     */
    public List<Object> getAutoPlaySettings() {
        return autoPlaySettings;
    }

    /**
     * @param autoPlaySettings The autoPlaySettings
     */
    public void setAutoPlaySettings(List<Object> autoPlaySettings) {
        this.autoPlaySettings = autoPlaySettings;
    }

    public Homescreenvideo withAutoPlaySettings(List<Object> autoPlaySettings) {
        this.autoPlaySettings = autoPlaySettings;
        return this;
    }

    /**
     * @return The badge
     */
    public Badge getBadge() {
        return badge;
    }

    /**
     * @param badge The badge
     */
    public void setBadge(Badge badge) {
        this.badge = badge;
    }

    public Homescreenvideo withBadge(Badge badge) {
        this.badge = badge;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order video, settings list, badge must mirror the three reads in the Parcel
        // constructor.
        dest.writeValue(video);
        dest.writeList(autoPlaySettings);
        dest.writeValue(badge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
