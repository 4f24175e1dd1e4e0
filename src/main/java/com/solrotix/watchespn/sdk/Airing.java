/*
 * Models one scheduled or recorded airing as a Parcelable so it can travel between Android
 * components. Small Parcelable value types hold its brands, images, links, network, packages,
 * program, playback source, sport, league and tracking ids. Each type writes its fields to a
 * Parcel in a fixed order and rebuilds itself through a Parcel constructor that must read them
 * back in exactly that order, so any added, removed or reordered field has to change both sides
 * together. Nullable Booleans travel as one byte (0 null, 1 true, 2 false), and nullable Longs as
 * a presence byte followed by the value. The Airing accessors turn the nested, possibly null
 * objects into plain answers, mostly falling back to false, an empty string or null instead of
 * throwing.
 */
package com.solrotix.watchespn.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class Airing implements Parcelable {
    /**
     * Public type value for live airings; normalizedType() also returns it for UPCOMING and OVER
     * airings.
     */
    public static final String TYPE_LIVE = "LIVE";

    /**
     * Tokens looked up in authTypes by the canAuth checks; List.contains matches them exactly, so
     * a lower-case "isp" in the data would not count.
     */
    private static final String AUTH_TYPE_ISP = "ISP";
    private static final String AUTH_TYPE_DIRECT = "DIRECT";
    private static final String AUTH_TYPE_MVPD = "MVPD";
    private static final String AUTH_TYPE_OPEN = "OPEN";

    public static final String TYPE_VOD = "VOD";
    public static final String TYPE_REPLAY = "REPLAY";
    /**
     * Kept private and read only through live(), over() and upcoming(); every type check uses
     * TextUtils.equals, so a null type simply matches none of them.
     */
    private static final String TYPE_OVER = "OVER";
    private static final String TYPE_UPCOMING = "UPCOMING";
    /**
     * Compared case-sensitively with network.type in liveLinearBroadcast().
     */
    private static final String BROADCAST_TYPE_LINEAR = "linear";


    /**
     * Brand entry of an airing; only the first one in the list is read by brandId(), brandName()
     * and brandType().
     */
    public static class Brand implements Parcelable {
        public String id;
        public String name;
        public String type;

        /**
         * Reads the three strings in the same order writeToParcel writes them; swapping either
         * side would silently put the id into name and so on.
         */
        public Brand(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
        }

        /**
         * Android finds this static CREATOR field by reflection when unparceling; createFromParcel
         * delegates to the Parcel constructor and newArray supplies typed arrays for array reads.
         */
        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel in) {
                return new Brand(in);
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
            }
        };

        /**
         * Zero because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(type);
        }

        /**
         * Value equality over all three fields with null-tolerant Objects.equals; the getClass()
         * comparison means a subclass instance never equals a Brand.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((Brand) o).id)
                    && Objects.equals(name, ((Brand) o).name)
                    && Objects.equals(type, ((Brand) o).type);
        }

        /**
         * Hashes the same fields equals compares, so equal brands always produce equal hash codes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, name, type);
        }
    }

    /**
     * Wraps one image URL; Airing holds three of them (main, purchase and picker), and their
     * accessors use different fallbacks when the image is missing.
     */
    public static class Image implements Parcelable {
        public String url;

        public Image(Parcel in) {
            url = in.readString();
        }

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(url);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(url, ((Image) o).url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url);
        }
    }

    /**
     * Web and mobile share links; only mobileShare is surfaced, through shareUrl().
     */
    public static class Links implements Parcelable {
        public String web;
        public String mobileShare;

        /**
         * Reads web before mobileShare, the order writeToParcel uses.
         */
        public Links(Parcel in) {
            web = in.readString();
            mobileShare = in.readString();
        }

        public static final Creator<Links> CREATOR = new Creator<Links>() {
            @Override
            public Links createFromParcel(Parcel in) {
                return new Links(in);
            }

            @Override
            public Links[] newArray(int size) {
                return new Links[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(web);
            parcel.writeString(mobileShare);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(web, ((Links) o).web)
                    && Objects.equals(mobileShare, ((Links) o).mobileShare);
        }

        @Override
        public int hashCode() {
            return Objects.hash(web, mobileShare);
        }
    }

    /**
     * Network carrying the airing; its type drives liveLinearBroadcast(), and its id and name back
     * networkId() and networkName().
     */
    public static class Network implements Parcelable {
        public String id;
        public String name;
        public String type;
        public String abbreviation;
        public String shortName;
        public String adobeResource;
        public Boolean isIpAuth;

        public Network(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
            abbreviation = in.readString();
            shortName = in.readString();
            adobeResource = in.readString();
            // The flag uses the tri-state byte: 0 restores null, 1 gives true and any other value
            // gives false, so a written 2 comes back as false.
            byte isIpAuthByte = in.readByte();
            isIpAuth = isIpAuthByte == 0 ? null : isIpAuthByte == 1;
        }

        public static final Creator<Network> CREATOR = new Creator<Network>() {
            @Override
            public Network createFromParcel(Parcel in) {
                return new Network(in);
            }

            @Override
            public Network[] newArray(int size) {
                return new Network[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(type);
            parcel.writeString(abbreviation);
            parcel.writeString(shortName);
            parcel.writeString(adobeResource);
            // Encodes null as 0, true as 1 and false as 2, keeping null distinct from false
            // through the parcel.
            parcel.writeByte((byte) (isIpAuth == null ? 0 : isIpAuth ? 1 : 2));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((Network) o).id)
                    && Objects.equals(name, ((Network) o).name)
                    && Objects.equals(type, ((Network) o).type)
                    && Objects.equals(abbreviation, ((Network) o).abbreviation)
                    && Objects.equals(shortName, ((Network) o).shortName)
                    && Objects.equals(adobeResource, ((Network) o).adobeResource)
                    && Objects.equals(isIpAuth, ((Network) o).isIpAuth);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, type, abbreviation, shortName, adobeResource, isIpAuth);
        }
    }

    /**
     * Single package name; Airing.packages() collects these names into a set.
     */
    public static class Package implements Parcelable {
        public String name;

        public Package(Parcel in) {
            name = in.readString();
        }

        public static final Creator<Package> CREATOR = new Creator<Package>() {
            @Override
            public Package createFromParcel(Parcel in) {
                return new Package(in);
            }

            @Override
            public Package[] newArray(int size) {
                return new Package[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(name, ((Package) o).name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }
    }

    /**
     * Program details; isStudio feeds Airing.isStudio(), and id and code feed programId() and
     * programCode().
     */
    public static class Program implements Parcelable {
        public String id;
        public String code;
        public String categoryCode;
        public Boolean isStudio;

        public Program(Parcel in) {
            id = in.readString();
            code = in.readString();
            categoryCode = in.readString();
            // Same tri-state decode as Network: 0 gives null, 1 gives true, anything else gives
            // false.
            byte isStudioByte = in.readByte();
            isStudio = isStudioByte == 0 ? null : isStudioByte == 1;
        }

        public static final Creator<Program> CREATOR = new Creator<Program>() {
            @Override
            public Program createFromParcel(Parcel in) {
                return new Program(in);
            }

            @Override
            public Program[] newArray(int size) {
                return new Program[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(code);
            parcel.writeString(categoryCode);
            parcel.writeByte((byte) (isStudio == null ? 0 : isStudio ? 1 : 2));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((Program) o).id)
                    && Objects.equals(code, ((Program) o).code)
                    && Objects.equals(categoryCode, ((Program) o).categoryCode)
                    && Objects.equals(isStudio, ((Program) o).isStudio);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, code, categoryCode, isStudio);
        }
    }

    /**
     * Playback source of the airing; its url decides playable(), its authorizationType decides
     * isShieldAuth(), and its three flags and commercialReplacement combine in
     * nielsenAdLoadType().
     */
    public static class Source implements Parcelable {
        public String url;
        public String authorizationType;
        public Boolean hasPassThroughAds;
        public Boolean hasNielsenWatermarks;
        public Boolean hasEspnId3Heartbeats;
        public String commercialReplacement;

        public Source(Parcel in) {
            url = in.readString();
            authorizationType = in.readString();
            // The three flags are decoded one byte each in the order hasPassThroughAds,
            // hasNielsenWatermarks, hasEspnId3Heartbeats, matching the writes;
            // commercialReplacement is read only after all three bytes.
            byte hasPassThroughAdsByte = in.readByte();
            hasPassThroughAds = hasPassThroughAdsByte == 0 ? null : hasPassThroughAdsByte == 1;
            byte hasNielsenWatermarksByte = in.readByte();
            hasNielsenWatermarks = hasNielsenWatermarksByte == 0 ? null : hasNielsenWatermarksByte == 1;
            byte hasEspnId3HeartbeatsByte = in.readByte();
            hasEspnId3Heartbeats = hasEspnId3HeartbeatsByte == 0 ? null : hasEspnId3HeartbeatsByte == 1;
            commercialReplacement = in.readString();
        }

        public static final Creator<Source> CREATOR = new Creator<Source>() {
            @Override
            public Source createFromParcel(Parcel in) {
                return new Source(in);
            }

            @Override
            public Source[] newArray(int size) {
                return new Source[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(url);
            parcel.writeString(authorizationType);
            // One tri-state byte per flag, written between the two leading strings and the last
            // one; the constructor must consume them at the same position.
            parcel.writeByte((byte) (hasPassThroughAds == null ? 0 : hasPassThroughAds ? 1 : 2));
            parcel.writeByte((byte) (hasNielsenWatermarks == null ? 0 : hasNielsenWatermarks ? 1 : 2));
            parcel.writeByte((byte) (hasEspnId3Heartbeats == null ? 0 : hasEspnId3Heartbeats ? 1 : 2));
            parcel.writeString(commercialReplacement);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(url, ((Source) o).url)
                    && Objects.equals(authorizationType, ((Source) o).authorizationType)
                    && Objects.equals(hasPassThroughAds, ((Source) o).hasPassThroughAds)
                    && Objects.equals(hasNielsenWatermarks, ((Source) o).hasNielsenWatermarks)
                    && Objects.equals(hasEspnId3Heartbeats, ((Source) o).hasEspnId3Heartbeats)
                    && Objects.equals(commercialReplacement, ((Source) o).commercialReplacement);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, authorizationType, hasPassThroughAds, hasNielsenWatermarks, hasEspnId3Heartbeats, commercialReplacement);
        }
    }

    /**
     * Sport fields backing sportId(), sportUid(), sportName() and sportCode(), which return an
     * empty string only when the whole Sport is null.
     */
    public static class Sport implements Parcelable {
        public String id;
        public String uid;
        public String name;
        public String abbreviation;
        public String code;

        public Sport(Parcel in) {
            id = in.readString();
            uid = in.readString();
            name = in.readString();
            abbreviation = in.readString();
            code = in.readString();
        }

        public static final Creator<Sport> CREATOR = new Creator<Sport>() {
            @Override
            public Sport createFromParcel(Parcel in) {
                return new Sport(in);
            }

            @Override
            public Sport[] newArray(int size) {
                return new Sport[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(uid);
            parcel.writeString(name);
            parcel.writeString(abbreviation);
            parcel.writeString(code);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((Sport) o).id)
                    && Objects.equals(uid, ((Sport) o).uid)
                    && Objects.equals(name, ((Sport) o).name)
                    && Objects.equals(abbreviation, ((Sport) o).abbreviation)
                    && Objects.equals(code, ((Sport) o).code);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, uid, name, abbreviation, code);
        }
    }

    /**
     * Same five string fields and parcel order as Sport; leagueId(), leagueName() and leagueUid()
     * read it.
     */
    public static class League implements Parcelable {
        public String id;
        public String uid;
        public String name;
        public String abbreviation;
        public String code;

        public League(Parcel in) {
            id = in.readString();
            uid = in.readString();
            name = in.readString();
            abbreviation = in.readString();
            code = in.readString();
        }

        public static final Creator<League> CREATOR = new Creator<League>() {
            @Override
            public League createFromParcel(Parcel in) {
                return new League(in);
            }

            @Override
            public League[] newArray(int size) {
                return new League[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(uid);
            parcel.writeString(name);
            parcel.writeString(abbreviation);
            parcel.writeString(code);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((League) o).id)
                    && Objects.equals(uid, ((League) o).uid)
                    && Objects.equals(name, ((League) o).name)
                    && Objects.equals(abbreviation, ((League) o).abbreviation)
                    && Objects.equals(code, ((League) o).code);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, uid, name, abbreviation, code);
        }
    }

    /**
     * Tracking ids; Airing.trackingId() falls back to the airing id when trackingId here is null
     * or empty.
     */
    public static class Tracking implements Parcelable {
        public String trackingId;
        public String nielsenCrossId1;
        public String nielsenCrossId2;
        public String comscoreC6;

        /**
         * The four ids are read in write order, trackingId first.
         */
        public Tracking(Parcel in) {
            trackingId = in.readString();
            nielsenCrossId1 = in.readString();
            nielsenCrossId2 = in.readString();
            comscoreC6 = in.readString();
        }

        public static final Creator<Tracking> CREATOR = new Creator<Tracking>() {
            @Override
            public Tracking createFromParcel(Parcel in) {
                return new Tracking(in);
            }

            @Override
            public Tracking[] newArray(int size) {
                return new Tracking[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(trackingId);
            parcel.writeString(nielsenCrossId1);
            parcel.writeString(nielsenCrossId2);
            parcel.writeString(comscoreC6);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(trackingId, ((Tracking) o).trackingId)
                    && Objects.equals(nielsenCrossId1, ((Tracking) o).nielsenCrossId1)
                    && Objects.equals(nielsenCrossId2, ((Tracking) o).nielsenCrossId2)
                    && Objects.equals(comscoreC6, ((Tracking) o).comscoreC6);
        }

        @Override
        public int hashCode() {
            return Objects.hash(trackingId, nielsenCrossId1, nielsenCrossId2, comscoreC6);
        }
    }

    /**
     * Public identity and schedule fields, kept as plain strings; this class never parses the
     * date-time values.
     */
    public String id;
    public String seriesId;
    public String airingId;
    public String simulcastAiringId;
    public String name;
    public String shortName;
    public String feedName;
    public String language;
    /**
     * Nested objects stay private and are reached only through the accessors below, which handle a
     * null object.
     */
    private Image image;
    public String description;
    public String type;
    public String startDateTime;
    public String shortDate;
    public String endDateTime;
    public String originalAiringStartDateTime;
    public String firstPresented;
    private Source source;
    private Network network;
    private Sport sport;
    private League league;
    private Links links;
    private Program program;
    private Tracking tracking;
    /**
     * Auth type tokens checked by the canAuth methods; a null list makes all four return false.
     */
    public List<String> authTypes;
    public String adobeRSS;
    /**
     * Nullable Longs default to null and cross the parcel with a presence byte, so null and zero
     * stay distinct.
     */
    public Long duration = null;
    public Long eventId = null;
    public Long gameId = null;
    public Long seekInSeconds = null;
    /**
     * Read through requiresLinearPlayback(), where null counts as true.
     */
    private Boolean requiresLinearPlayback;
    private String tier;
    private Boolean includeSponsor;
    /**
     * Exposed only as the set of names returned by packages().
     */
    private List<Package> packages;
    private Image purchaseImage;
    private Image pickerImage;
    /**
     * Only the first element is used by the brand accessors; a null or empty list gives null from
     * each.
     */
    private List<Brand> brands;


    /**
     * Rebuilds an airing in the exact field order of writeToParcel; reading one field too many or
     * too few shifts every later value and usually ends in wrong data or an exception.
     */
    public Airing(Parcel in) {
        id = in.readString();
        seriesId = in.readString();
        airingId = in.readString();
        simulcastAiringId = in.readString();
        name = in.readString();
        shortName = in.readString();
        feedName = in.readString();
        language = in.readString();
        // readParcelable reads the class name written by writeParcelable and uses the given loader
        // to resolve it; an image written as null comes back as null.
        image = in.readParcelable(Image.class.getClassLoader());
        description = in.readString();
        type = in.readString();
        startDateTime = in.readString();
        shortDate = in.readString();
        endDateTime = in.readString();
        originalAiringStartDateTime = in.readString();
        firstPresented = in.readString();
        source = in.readParcelable(Source.class.getClassLoader());
        network = in.readParcelable(Network.class.getClassLoader());
        sport = in.readParcelable(Sport.class.getClassLoader());
        league = in.readParcelable(League.class.getClassLoader());
        links = in.readParcelable(Links.class.getClassLoader());
        program = in.readParcelable(Program.class.getClassLoader());
        tracking = in.readParcelable(Tracking.class.getClassLoader());
        // Pairs with writeStringList; the list is rebuilt as a new ArrayList, or null if null was
        // written.
        authTypes = in.createStringArrayList();
        adobeRSS = in.readString();

        // Presence byte: 0 leaves duration null, and any other value is followed by the long; for
        // example, byte 1 then long 5400 gives a duration of 5400.
        byte durationNullCheck = in.readByte();
        if (durationNullCheck == 0) {
            duration = null;
        } else {
            duration = in.readLong();
        }

        // Same presence-byte scheme as duration; the four Longs must stay in the order duration,
        // eventId, gameId, seekInSeconds on both sides.
        byte eventIdNullCheck = in.readByte();
        if (eventIdNullCheck == 0) {
            eventId = null;
        } else {
            eventId = in.readLong();
        }

        byte gameIdNullCheck = in.readByte();
        if (gameIdNullCheck == 0) {
            gameId = null;
        } else {
            gameId = in.readLong();
        }

        byte seekInSecondsNullCheck = in.readByte();
        if (seekInSecondsNullCheck == 0) {
            seekInSeconds = null;
        } else {
            seekInSeconds = in.readLong();
        }

        // Tri-state decode: 0 gives null, 1 gives true, other values give false.
        byte requiresLinearPlaybackByte = in.readByte();
        requiresLinearPlayback = requiresLinearPlaybackByte == 0 ? null : requiresLinearPlaybackByte == 1;

        tier = in.readString();

        byte includeSponsorByte = in.readByte();
        includeSponsor = includeSponsorByte == 0 ? null : includeSponsorByte == 1;

        // Pairs with writeTypedList; elements are rebuilt through Package.CREATOR without reading
        // class names.
        packages = in.createTypedArrayList(Package.CREATOR);
        purchaseImage = in.readParcelable(Image.class.getClassLoader());
        pickerImage = in.readParcelable(Image.class.getClassLoader());
        brands = in.createTypedArrayList(Brand.CREATOR);
    }

    /**
     * Static CREATOR that Android needs to unparcel an Airing, for example one passed in a Bundle
     * or Intent extra.
     */
    public static final Creator<Airing> CREATOR = new Creator<Airing>() {
        @Override
        public Airing createFromParcel(Parcel in) {
            return new Airing(in);
        }

        @Override
        public Airing[] newArray(int size) {
            return new Airing[size];
        }
    };

    /**
     * True only when a source exists and its commercialReplacement exactly equals "SHARED INV",
     * case included; used only by nielsenAdLoadType().
     */
    private boolean sharedAdInventory() {
        return source != null && TextUtils.equals(source.commercialReplacement, "SHARED INV");
    }

    /**
     * Returns null for a null or empty list, so each brand accessor can fall back to null without
     * its own checks.
     */
    private Brand getFirstBrand() {
        if (brands == null || brands.isEmpty()) {
            return null;
        }
        return brands.get(0);
    }

    public String brandId() {
        Brand firstBrand = getFirstBrand();
        return firstBrand != null ? firstBrand.id : null;
    }

    public String brandName() {
        Brand firstBrand = getFirstBrand();
        return firstBrand != null ? firstBrand.name : null;
    }

    public String brandType() {
        Brand firstBrand = getFirstBrand();
        return firstBrand != null ? firstBrand.type : null;
    }

    /**
     * Each canAuth check is an exact, case-sensitive lookup of its token in authTypes and is false
     * when authTypes is null.
     */
    public boolean canDirectAuth() {
        return authTypes != null && authTypes.contains(AUTH_TYPE_DIRECT);
    }

    public boolean canIspAuth() {
        return authTypes != null && authTypes.contains(AUTH_TYPE_ISP);
    }

    public boolean canMvpdAuth() {
        return authTypes != null && authTypes.contains(AUTH_TYPE_MVPD);
    }

    public boolean canOpenAuth() {
        return authTypes != null && authTypes.contains(AUTH_TYPE_OPEN);
    }

    /**
     * @return The same as {@code sourceUrl()}
     */
    @Deprecated
    public String defaultStartSessionUrl() {
        return sourceUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every field except seriesId, so two airings differing only in seriesId are equal.
     * Nested objects use their own equals, and lists are compared element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(id, ((Airing) o).id)
                && Objects.equals(airingId, ((Airing) o).airingId)
                && Objects.equals(simulcastAiringId, ((Airing) o).simulcastAiringId)
                && Objects.equals(name, ((Airing) o).name)
                && Objects.equals(shortName, ((Airing) o).shortName)
                && Objects.equals(feedName, ((Airing) o).feedName)
                && Objects.equals(language, ((Airing) o).language)
                && Objects.equals(image, ((Airing) o).image)
                && Objects.equals(description, ((Airing) o).description)
                && Objects.equals(type, ((Airing) o).type)
                && Objects.equals(startDateTime, ((Airing) o).startDateTime)
                && Objects.equals(shortDate, ((Airing) o).shortDate)
                && Objects.equals(endDateTime, ((Airing) o).endDateTime)
                && Objects.equals(originalAiringStartDateTime, ((Airing) o).originalAiringStartDateTime)
                && Objects.equals(firstPresented, ((Airing) o).firstPresented)
                && Objects.equals(source, ((Airing) o).source)
                && Objects.equals(network, ((Airing) o).network)
                && Objects.equals(sport, ((Airing) o).sport)
                && Objects.equals(league, ((Airing) o).league)
                && Objects.equals(links, ((Airing) o).links)
                && Objects.equals(program, ((Airing) o).program)
                && Objects.equals(tracking, ((Airing) o).tracking)
                && Objects.equals(authTypes, ((Airing) o).authTypes)
                && Objects.equals(adobeRSS, ((Airing) o).adobeRSS)
                && Objects.equals(duration, ((Airing) o).duration)
                && Objects.equals(eventId, ((Airing) o).eventId)
                && Objects.equals(gameId, ((Airing) o).gameId)
                && Objects.equals(seekInSeconds, ((Airing) o).seekInSeconds)
                && Objects.equals(requiresLinearPlayback, ((Airing) o).requiresLinearPlayback)
                && Objects.equals(tier, ((Airing) o).tier)
                && Objects.equals(includeSponsor, ((Airing) o).includeSponsor)
                && Objects.equals(packages, ((Airing) o).packages)
                && Objects.equals(purchaseImage, ((Airing) o).purchaseImage)
                && Objects.equals(pickerImage, ((Airing) o).pickerImage)
                && Objects.equals(brands, ((Airing) o).brands);
    }

    /**
     * The three has-flag accessors return the Source flag when both source and flag are present,
     * and false otherwise, so a missing value reads the same as an explicit false.
     */
    public boolean hasEspnId3Heartbeats() {
        if (source != null && source.hasEspnId3Heartbeats != null) {
            return source.hasEspnId3Heartbeats;
        } else {
            return false;
        }
    }

    public boolean hasNielsenWatermarks() {
        if (source != null && source.hasNielsenWatermarks != null) {
            return source.hasNielsenWatermarks;
        } else {
            return false;
        }
    }

    public boolean hasPassThroughAds() {
        if (source != null && source.hasPassThroughAds != null) {
            return source.hasPassThroughAds;
        } else {
            return false;
        }
    }

    /**
     * Hashes the same field set that equals compares, also leaving out seriesId, which keeps equal
     * airings hashing alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, airingId, simulcastAiringId, name, shortName, feedName, language, image,
                description, type, startDateTime, shortDate, endDateTime, originalAiringStartDateTime,
                firstPresented, source, network, sport, league, links, program, tracking,
                authTypes, adobeRSS, duration, eventId, gameId, seekInSeconds, requiresLinearPlayback, tier,
                includeSponsor, packages, purchaseImage, pickerImage, brands);
    }

    /**
     * Empty string when there is no image; a present image with a null url still returns null.
     */
    public String imageUrl() {
        return image != null ? image.url : "";
    }

    public boolean isBlackedOut() {
        return false;
    }

    /**
     * @return the same as canIspAuth()
     */
    @Deprecated
    public boolean isIpAuth() {
        return canIspAuth();
    }

    /**
     * @return Check if event is primary or not
     */
    public boolean isPrimary() {
        // Tier is compared ignoring case
        return tier != null && tier.equalsIgnoreCase("PRIMARY");
    }

    /**
     * Lower-cases with Locale.ROOT, so the match is case-insensitive and unaffected by the device
     * locale; "SHIELD" and "Shield" both match, while a null source or type gives false.
     */
    public boolean isShieldAuth() {
        return (source != null && source.authorizationType != null)
                && TextUtils.equals(source.authorizationType.toLowerCase(Locale.ROOT), "shield");
    }

    public boolean isSponsored() {
        // Unboxes includeSponsor, treating null as false.
        return includeSponsor != null ? includeSponsor : false;
    }

    public boolean isStudio() {
        // The ternary tests the whole && condition, so a null program or null isStudio gives false
        // instead of an unboxing exception.
        return program != null && program.isStudio != null ? program.isStudio : false;
    }

    /**
     * The league accessors return "" only when league itself is null; a present league with a null
     * field returns that null.
     */
    public String leagueId() {
        return league != null ? league.id : "";
    }

    public String leagueName() {
        return league != null ? league.name : "";
    }

    public String leagueUid() {
        return league != null ? league.uid : "";
    }

    /**
     * Groups LIVE, UPCOMING and OVER as live; REPLAY, VOD or a null type give false.
     */
    public boolean live() {
        return TextUtils.equals(type, TYPE_LIVE)
                || TextUtils.equals(type, TYPE_UPCOMING)
                || TextUtils.equals(type, TYPE_OVER);
    }

    /**
     * True for a linear network unless the airing is a replay. For example, network type "linear"
     * with type "LIVE" gives true and with type "REPLAY" gives false; "Linear" gives false because
     * the comparison is case-sensitive.
     */
    public boolean liveLinearBroadcast() {
        return network != null
                && network.type != null
                && TextUtils.equals(network.type, BROADCAST_TYPE_LINEAR)
                && !replay();
    }

    public String networkId() {
        return network != null ? network.id : "";
    }

    public String networkName() {
        return network != null ? network.name : "";
    }

    /**
     * Returns "1" when any of three conditions hold: shared ad inventory, heartbeats absent or
     * false, or pass-through ads true; otherwise it returns "2". With no source the heartbeat
     * check is false, so the result is "1". With heartbeats true, no pass-through ads and another
     * commercialReplacement, it is "2".
     */
    public String nielsenAdLoadType() {
        return sharedAdInventory() || !hasEspnId3Heartbeats() || hasPassThroughAds() ? "1" : "2";
    }

    /**
     * Empty string only when tracking is null; the stored id itself may still be null.
     */
    public String nielsenCrossId1() {
        return tracking != null ? tracking.nielsenCrossId1 : "";
    }

    public String nielsenCrossId2() {
        return tracking != null ? tracking.nielsenCrossId2 : "";
    }

    /**
     * Normalizes type. Live events can be any of these values:
     * LIVE, UPCOMING, OVER. Return TYPE_LIVE for those
     * instead of the 'type' attribute.
     *
     * @return normalized type
     */
    public String normalizedType() {
        // For type "OVER" this gives "LIVE"; "REPLAY" passes through unchanged, and a null type
        // returns null.
        return live() ? TYPE_LIVE : type;
    }

    public boolean over() {
        return TextUtils.equals(type, TYPE_OVER);
    }

    /**
     * Builds a fresh set of package names on each call; duplicate names collapse into one, and a
     * null name is kept as a null element.
     */
    public Set<String> packages() {
        if (packages == null || packages.isEmpty()) {
            // Collections.emptySet() is immutable, matching the unmodifiable set returned
            // otherwise.
            return Collections.emptySet();
        }

        Set<String> set = new HashSet<>(packages.size());
        for (Package pkg : packages) {
            set.add(pkg.name);
        }
        // Callers cannot modify the result, and because it is built from a new HashSet, later
        // changes to packages are not reflected in it.
        return Collections.unmodifiableSet(set);
    }

    /**
     * Null, not an empty string, when there is no picker image; purchaseImageUrl() behaves the
     * same way.
     */
    public String pickerImageUrl() {
        return pickerImage != null ? pickerImage.url : null;
    }

    /**
     * True only when a source exists and its url is neither null nor empty.
     */
    public boolean playable() {
        return source != null && !TextUtils.isEmpty(sourceUrl());
    }

    public String programCode() {
        return program != null ? program.code : "";
    }

    public String programId() {
        // Unlike programCode(), this also maps a null id to "", so callers never get null.
        return program != null && program.id != null ? program.id : "";
    }

    public String purchaseImageUrl() {
        return purchaseImage != null ? purchaseImage.url : null;
    }

    public boolean replay() {
        // Exact match on "REPLAY"; also consulted by liveLinearBroadcast().
        return TextUtils.equals(type, TYPE_REPLAY);
    }

    public boolean requiresLinearPlayback() {
        // Defaults to true when the value was never set; only an explicit false turns it off.
        return this.requiresLinearPlayback == null || this.requiresLinearPlayback;
    }

    public String shareUrl() {
        // Null when links is absent; mobileShare may itself be null.
        return links != null ? links.mobileShare : null;
    }

    public String sourceUrl() {
        // Empty string without a source; this is also the value the deprecated
        // defaultStartSessionUrl() returns.
        return source != null ? source.url : "";
    }

    public String sportCode() {
        // The sport accessors return "" only when sport is null; a present sport with a null field
        // returns that null.
        return sport != null ? sport.code : "";
    }

    public String sportId() {
        return sport != null ? sport.id : "";
    }

    public String sportName() {
        return sport != null ? sport.name : "";
    }

    public String sportUid() {
        return sport != null ? sport.uid : "";
    }

    public String trackingId() {
        // Prefers tracking.trackingId and otherwise uses the airing id; for example, a Tracking
        // whose trackingId is "" yields id.
        return tracking != null && !TextUtils.isEmpty(tracking.trackingId) ? tracking.trackingId : id;
    }

    public boolean upcoming() {
        return TextUtils.equals(type, TYPE_UPCOMING);
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; any new field must be
     * added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(seriesId);
        parcel.writeString(airingId);
        parcel.writeString(simulcastAiringId);
        parcel.writeString(name);
        parcel.writeString(shortName);
        parcel.writeString(feedName);
        parcel.writeString(language);
        // writeParcelable writes the class name before the object, so the reader can resolve the
        // class and a null nested object round-trips as null.
        parcel.writeParcelable(image, i);
        parcel.writeString(description);
        parcel.writeString(type);
        parcel.writeString(startDateTime);
        parcel.writeString(shortDate);
        parcel.writeString(endDateTime);
        parcel.writeString(originalAiringStartDateTime);
        parcel.writeString(firstPresented);
        parcel.writeParcelable(source, i);
        parcel.writeParcelable(network, i);
        parcel.writeParcelable(sport, i);
        parcel.writeParcelable(league, i);
        parcel.writeParcelable(links, i);
        parcel.writeParcelable(program, i);
        parcel.writeParcelable(tracking, i);
        // A null list is written so that createStringArrayList gives back null, keeping null
        // distinct from an empty list.
        parcel.writeStringList(authTypes);
        parcel.writeString(adobeRSS);

        // Presence byte 0 for null, otherwise 1 followed by the long; the constructor treats any
        // nonzero byte as present.
        if (duration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(duration);
        }

        if (eventId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(eventId);
        }

        if (gameId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(gameId);
        }

        if (seekInSeconds == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(seekInSeconds);
        }

        // Tri-state byte: null as 0, true as 1, false as 2.
        parcel.writeByte((byte) (requiresLinearPlayback == null ? 0 : requiresLinearPlayback ? 1 : 2));
        parcel.writeString(tier);
        parcel.writeByte((byte) (includeSponsor == null ? 0 : includeSponsor ? 1 : 2));
        // writeTypedList writes no class names, so the reader must know the element type; the
        // constructor uses Package.CREATOR and Brand.CREATOR at the matching positions.
        parcel.writeTypedList(packages);
        parcel.writeParcelable(purchaseImage, i);
        parcel.writeParcelable(pickerImage, i);
        parcel.writeTypedList(brands);
    }
}
