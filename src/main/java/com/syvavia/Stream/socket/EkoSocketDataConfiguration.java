package com.syvavia.Stream.socket;

/**
 * The "configuration" part of the socket's welcome data. The app reads none of its fields here
 * (the MQTT settings are read from the welcome message itself), so Gson fills nothing in.
 */
public class EkoSocketDataConfiguration {
}
