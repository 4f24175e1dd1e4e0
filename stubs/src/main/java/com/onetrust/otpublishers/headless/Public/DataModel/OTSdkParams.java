// Stand-in for the OneTrust headless consent SDK (com.onetrust.otpublishers.headless), not served: start parameters.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String countryCode;
    private final OTUXParams uxParams;

    private OTSdkParams(String countryCode, OTUXParams uxParams) {
        this.countryCode = countryCode;
        this.uxParams = uxParams;
    }

    public String getOTCountryCode() {
        return countryCode;
    }

    public OTUXParams getOTUXParams() {
        return uxParams;
    }

    public static class SdkParamsBuilder {
        private String countryCode;
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(countryCode, uxParams);
        }
    }
}
