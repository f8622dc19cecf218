/*
 * Exposes one public string constant, NO_NETWORK_ID, with no other state or behavior.
 */
package com.syvavia.Models;

public class Network {

    public static final String NO_NETWORK_ID = "no_network_id";
}
