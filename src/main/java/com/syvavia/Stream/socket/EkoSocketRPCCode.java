/*
 * Holds the string code used for a device-disconnected event.
 */
package com.syvavia.Stream.socket;

public class EkoSocketRPCCode {

    /**
     * Device disconnected.
     */
    public static final String DEVICE_DISCONNECTED = "Device Disconnected";
}
