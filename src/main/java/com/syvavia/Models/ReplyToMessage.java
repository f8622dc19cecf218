package com.syvavia.Models;

/**
 * The message a reply points at, as the reply views show it: its id, type, stored data, icon and
 * whether it was deleted.
 */
public class ReplyToMessage {
    private String mid;
    private String type;
    private String data;
    private String icon;
    private boolean deleted;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public MessageType messageType() {
        return MessageType.fromApiString(type);
    }

    public boolean isTextType() {
        return messageType() == MessageType.TEXT;
    }
}
