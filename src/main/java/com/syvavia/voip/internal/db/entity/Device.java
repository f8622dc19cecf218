/*
 * Holds the registered device id, made through its one-field Builder.
 */
package com.syvavia.voip.internal.db.entity;

/**
 * The device this app registered with.
 *
 * @hide
 */
public class Device extends VoipObject {

    /**
     * This is the primary key of the Device table, so storing a device under an existing id hits
     * that key.
     */
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Builder
     */
    public static class Builder {
        private final String deviceId;

        public Builder(String deviceId) {
            this.deviceId = deviceId;
        }

        public Device build() {
            Device device = new Device();
            device.setDeviceId(deviceId);
            return device;
        }
    }
}
