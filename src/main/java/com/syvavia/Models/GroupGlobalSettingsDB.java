/*
 * Stores a group's policy switches as a Realm object of independent boolean fields, each with a
 * getter and setter. isOpenChat is the only derived value, and it combines the creator-managed and
 * member-managed flags. isPrivate can be written through either setIsPrivate or setPrivate, which
 * have the same effect.
 */
package com.syvavia.Models;

import io.realm.RealmObject;

public class GroupGlobalSettingsDB  extends RealmObject {
    public GroupGlobalSettingsDB() {
    }

    private boolean isPrivate;
    private boolean isMemberManaged;
    private boolean isCreatorManaged;
    private boolean isAdminManaged;
    /**
     * Separate from isAutoManagedMember below. The two fields are stored and set independently,
     * and neither setter touches the other field.
     */
    private boolean isAutoMemberManaged;
    private boolean onlyAdminCanPost;
    private boolean isAutoManagedMember;
    private boolean isReadOnly;

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isMemberManaged() {
        return isMemberManaged;
    }

    public void setMemberManaged(boolean memberManaged) {
        isMemberManaged = memberManaged;
    }

    public boolean isCreatorManaged() {
        return isCreatorManaged;
    }

    public void setCreatorManaged(boolean creatorManaged) {
        isCreatorManaged = creatorManaged;
    }

    public boolean isAdminManaged() {
        return isAdminManaged;
    }

    public void setAdminManaged(boolean adminManaged) {
        isAdminManaged = adminManaged;
    }

    public boolean isAutoMemberManaged() {
        return isAutoMemberManaged;
    }

    public void setAutoMemberManaged(boolean autoMemberManaged) {
        isAutoMemberManaged = autoMemberManaged;
    }

    /**
     * True only when both the creator-managed and member-managed flags are set. For example,
     * creator true with member false gives false, and the admin and auto flags are not consulted.
     */
    public boolean isOpenChat(){
        return isCreatorManaged && isMemberManaged;
    }

    public boolean isOnlyAdminCanPost() {
        return onlyAdminCanPost;
    }

    public void setOnlyAdminCanPost(boolean onlyAdminCanPost) {
        this.onlyAdminCanPost = onlyAdminCanPost;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public boolean isAutoManagedMember() {
        return isAutoManagedMember;
    }

    public void setAutoManagedMember(boolean autoManagedMember) {
        isAutoManagedMember = autoManagedMember;
    }
}
