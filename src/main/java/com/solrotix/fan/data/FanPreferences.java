/*
 * A data holder for one favorite preference, with value-based equals and hashCode over id,
 * metaData, type, showSport and typeId, and a matching toString.
 */
package com.solrotix.fan.data;

import com.fasterxml.jackson.annotation.JsonFilter;

/**
 * Jackson fails to serialize this class unless the ObjectMapper's FilterProvider supplies a filter
 * registered under this id.
 */
@JsonFilter("FanPreferencesFilter")
public class FanPreferences {
    
    public String id;
    public boolean showSport;
    public FanMetaData metaData;
    public FanType type;
    public int typeId;
    /**
     * sortGlobal and createSource are left out of equals, hashCode and toString, so preferences
     * that differ only in these fields compare equal.
     */
    public String sortGlobal;

    public String createSource;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a subclass instance is never equal to a
        // FanPreferences.
        if (o == null || getClass() != o.getClass()) return false;

        FanPreferences that = (FanPreferences) o;

        if (showSport != that.showSport) return false;
        if (typeId != that.typeId) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (metaData != null ? !metaData.equals(that.metaData) : that.metaData != null)
            return false;
        return !(type != null ? !type.equals(that.type) : that.type != null);

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (metaData != null ? metaData.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (showSport ? 1 : 0);
        result = 31 * result + typeId;
        return result;
    }


    @Override
    public String toString() {
        return "FanPreferences{" +
                "id='" + id + '\'' +
                ", showSport=" + showSport +
                ", metaData=" + metaData +
                ", type=" + type +
                ", typeId=" + typeId +
                '}';
    }
}
