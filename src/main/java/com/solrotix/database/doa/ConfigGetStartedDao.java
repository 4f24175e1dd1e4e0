/*
 * Declares storage for the get-started screen texts and the ConfigGetStarted value object that
 * carries them between the DAO and its callers. The save and query methods work on the whole set
 * of texts, while the key-based methods read single stored rows. queryConfigGetStartedSingle
 * delivers the whole set asynchronously as an RxJava Single.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBConfigGetStarted;

import io.reactivex.Single;

import java.sql.SQLException;

public interface ConfigGetStartedDao extends ObservableDao<DBConfigGetStarted, Integer> {

    void saveConfigGetStarted(ConfigGetStarted getStartedConfig, boolean isWomen) throws SQLException;

    ConfigGetStarted queryConfigGetStarted() throws SQLException;

    /**
     * Emits the assembled set, possibly only after waiting for a save to finish.
     */
    Single<ConfigGetStarted> queryConfigGetStartedSingle();

    DBConfigGetStarted queryConfigGetStarted(String key) throws SQLException;

    String queryConfigGetStartedValue(String key) throws SQLException;

    /**
     * Plain holder of eleven text fields, each of which maps to one stored key of the same name in
     * the implementation.
     */
    class ConfigGetStarted extends BaseTable {

        private String title;

        private String body;

        private String imageUri;

        private String createButton;

        private String createButtonE;

        /**
         * The four ePlusText fields are the variants that fetchMarketingText chooses between.
         */
        private String ePlusText;

        private String ePlusTextEPlus;

        private String ePlusTextLander;

        private String ePlusTextEPlusLander;

        private String learnButton;

        private String learnButtonUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getImageUri() {
            return imageUri;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public String getCreateButton() {
            return createButton;
        }

        public void setCreateButton(String createButton) {
            this.createButton = createButton;
        }

        public String getCreateButtonE() {
            return createButtonE;
        }

        public void setCreateButtonE(String createButtonE) {
            this.createButtonE = createButtonE;
        }

        public String getePlusText() {
            return ePlusText;
        }

        public void setePlusText(String ePlusText) {
            this.ePlusText = ePlusText;
        }

        public String getePlusTextEPlus() {
            return ePlusTextEPlus;
        }

        public void setePlusTextEPlus(String ePlusTextEPlus) {
            this.ePlusTextEPlus = ePlusTextEPlus;
        }

        public String getePlusTextLander() {
            return ePlusTextLander;
        }

        public void setePlusTextLander(String ePlusTextLander) {
            this.ePlusTextLander = ePlusTextLander;
        }

        public String getePlusTextEPlusLander() {
            return ePlusTextEPlusLander;
        }

        public void setePlusTextEPlusLander(String ePlusTextEPlusLander) {
            this.ePlusTextEPlusLander = ePlusTextEPlusLander;
        }

        public String getLearnButton() {
            return learnButton;
        }

        public void setLearnButton(String learnButton) {
            this.learnButton = learnButton;
        }

        public String getLearnButtonUrl() {
            return learnButtonUrl;
        }

        public void setLearnButtonUrl(String learnButtonUrl) {
            this.learnButtonUrl = learnButtonUrl;
        }

        /**
         * Picks one of four texts from two flags, testing ePlusUser first. Example: ePlusUser true
         * and isPreLaunchState true gives ePlusTextEPlusLander, while both false gives ePlusText.
         * The chosen field may be null if it was never stored.
         */
        public String fetchMarketingText(final boolean ePlusUser, final boolean isPreLaunchState) {
            if(ePlusUser) {
                if(isPreLaunchState) {
                    return ePlusTextEPlusLander;
                }
                return ePlusTextEPlus;
            }

            if(isPreLaunchState) {
                return ePlusTextLander;
            }

            return ePlusText;
        }
    }

}
