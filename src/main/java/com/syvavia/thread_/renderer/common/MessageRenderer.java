/*
 * Contract for renderers that keep the preceding message, a forwarding checkbox and its checked
 * state, and that decide whether sender details show.
 */
package com.syvavia.thread_.renderer.common;

import com.syvavia.Models.MessageDB;
import com.google.common.base.Optional;

public interface MessageRenderer {

    Optional getPreviousContent();

    void setPreviousContent(MessageDB previousContent);

    void setForwardable(boolean forwardable);

    boolean isForwardable();

    boolean showingSenderInfo(MessageDB messageDB);

    void setDefaultChecked(boolean checked);

    void setChecked(boolean checked);

    boolean isChecked();
}
