/*
 * Holds four boolean user flags, each a public field that also has an is/set accessor pair, so
 * code can reach it either way. Unlike the classes around it, this class does not implement
 * RootResponse.
 */
package com.solrotix.network.json.response;

public class UserProperties {

    /**
     * These are primitive booleans, so a flag that is never set reads false.
     */
    public boolean onboard_invitefriends;
    public boolean tcmen_2015_optin_23101;
    public boolean onboard_sponsor;
    public boolean tcmen_2015_optin_23100;

    /**
     * The accessor names keep the underscores and digits of the field names exactly as they stand.
     */
    public boolean isOnboard_invitefriends() {
        return onboard_invitefriends;
    }

    public void setOnboard_invitefriends(boolean onboard_invitefriends) {
        this.onboard_invitefriends = onboard_invitefriends;
    }

    public boolean isTcmen_2015_optin_23101() {
        return tcmen_2015_optin_23101;
    }

    public void setTcmen_2015_optin_23101(boolean tcmen_2015_optin_23101) {
        this.tcmen_2015_optin_23101 = tcmen_2015_optin_23101;
    }

    public boolean isOnboard_sponsor() {
        return onboard_sponsor;
    }

    public void setOnboard_sponsor(boolean onboard_sponsor) {
        this.onboard_sponsor = onboard_sponsor;
    }

    public boolean isTcmen_2015_optin_23100() {
        return tcmen_2015_optin_23100;
    }

    public void setTcmen_2015_optin_23100(boolean tcmen_2015_optin_23100) {
        this.tcmen_2015_optin_23100 = tcmen_2015_optin_23100;
    }

}
