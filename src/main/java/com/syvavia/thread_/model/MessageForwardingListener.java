/*
 * Callbacks that start, perform and stop forwarding messages to listed threads.
 */
package com.syvavia.thread_.model;

import java.util.List;

public interface MessageForwardingListener {
    void startMessageForwarding();

    void forward(List<String> threadList);

    void stopMessageForwarding();
}
