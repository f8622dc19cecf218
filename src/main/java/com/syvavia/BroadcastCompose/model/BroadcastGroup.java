package com.syvavia.BroadcastCompose.model;

/**
 * A group that a broadcast can be sent to, as the broadcast group query lists it, and whether the
 * user has picked it.
 */
public class BroadcastGroup {

    private String _id;
    private String name;
    private int userCount;
    private String lastActivity;
    private boolean selected;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
