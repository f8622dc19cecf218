/*
 * Plain holder with getters and setters for network, user, configuration, a reset flag and a
 * current-time value. There is no validation or logic. Unset object fields stay null, reset stays
 * false and currentTime stays 0 until their setters run.
 */
package com.syvavia.Stream.socket;

import com.syvavia.Models.NetworkDB;
import com.syvavia.Models.UserDB;

public class EkoSocketData {

    private NetworkDB network;
    private boolean reset;
    private long currentTime;

    private UserDB user;
    private EkoSocketDataConfiguration configuration;

    public NetworkDB getNetwork() {
        return network;
    }

    public void setNetwork(NetworkDB network) {
        this.network = network;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public UserDB getUser() {
        return user;
    }

    public void setUser(UserDB user) {
        this.user = user;
    }

    public EkoSocketDataConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(EkoSocketDataConfiguration configuration) {
        this.configuration = configuration;
    }
}
