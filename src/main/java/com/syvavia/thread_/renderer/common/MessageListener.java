/*
 * Lets a builder hand the action listener to a renderer after creating it.
 */
package com.syvavia.thread_.renderer.common;

import com.syvavia.thread_.model.MessageActionListener;

public interface MessageListener {

    void setMessageListener(MessageActionListener messageListener);
}
