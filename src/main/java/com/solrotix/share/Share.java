/*
 * A shareable content item made of text, headline, description, a numeric id and an optional Link.
 * It meets ShareableComponent by deriving its share text and URLs from those fields. getShareText
 * picks the first usable text source, and getShareUrl prefers the action's short url, falling back
 * to getLongShareUrl (the action's fullURL). Both reach the action through getActionNode, which
 * guards against a missing link. Parcel order is text, headline, description, id, then link.
 */
package com.solrotix.share;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Share implements ShareableComponent, Parcelable {


    /**
     * The first check rejects both null and empty text. The second checks only for null, so an
     * empty link text still wins over headline. Example: text "" with link.text "Hi" gives "Hi".
     * The result is null when it falls through to a null headline.
     */
    @Override
    public String getShareText() {
        String shareString = "";
        if (!TextUtils.isEmpty(text)) {
            shareString = text;
        } else if (link != null && link.text != null) {
            shareString = link.text;
        } else {
            shareString = headline;
        }
        return shareString;
    }

    @Override
    public String getShareUrl() {
        String shareUrl = "";
        if (link != null && getActionNode() != null) {
            String longUrl = getLongShareUrl();
            shareUrl = (getActionNode().url != null && !TextUtils.isEmpty(getActionNode().url)) ? getActionNode().url : longUrl;
        }
        return  shareUrl;
    }

    public String getLongShareUrl() {
        // Never returns null: the result is "" unless link, action and fullURL are all present.
        return (link != null && getActionNode() != null && getActionNode().fullURL != null) ? getActionNode().fullURL : "";
    }

    private Action getActionNode() {
        return link == null ? null : link.action;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Share share = (Share) o;

        // The primitive id is compared first because it is the cheapest check.
        if (id != share.id) return false;
        if (text != null ? !text.equals(share.text) : share.text != null) return false;
        if (headline != null ? !headline.equals(share.headline) : share.headline != null)
            return false;
        if (description != null ? !description.equals(share.description) : share.description != null)
            return false;
        return link != null ? link.equals(share.link) : share.link == null;

    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (headline != null ? headline.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same result
        // Long.hashCode gives.
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }

    public Share() {}

    protected Share(Parcel in) {
        text = in.readString();
        headline = in.readString();
        description = in.readString();
        id = in.readLong();
        // The link is read last, matching writeToParcel. A null link written there comes back as
        // null.
        link = in.readParcelable(Link.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.headline);
        dest.writeString(this.description);
        dest.writeLong(this.id);
        dest.writeParcelable(this.link, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Share> CREATOR = new Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel in) {
            return new Share(in);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };
    public String text;

    public String headline;

    public String description;

    public long id;

    public Link link;

}
