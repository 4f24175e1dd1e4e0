package com.solrotix.fan.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The kind of a favourite (team, league, sport …) as the fan API names it. Two types are equal when id and code are.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FanType {
    public int id;
    public String code;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FanType)) return false;
        FanType that = (FanType) o;
        return id == that.id && (code != null ? code.equals(that.code) : that.code == null);
    }

    @Override
    public int hashCode() {
        return 31 * id + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FanType{id=" + id + ", code=" + code + "}";
    }
}
