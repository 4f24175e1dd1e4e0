package com.solrotix.network.json;

/**
 * Headers the alerts API wants; the delivery address is sent as the GCM id header.
 */
public class JSAlertHeader {
    private String appVersion;
    private String address;
    private String deliveryProfileId;
    private String deviceType;
    private String deviceName;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliveryProfileId() {
        return deliveryProfileId;
    }

    public void setDeliveryProfileId(String deliveryProfileId) {
        this.deliveryProfileId = deliveryProfileId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
