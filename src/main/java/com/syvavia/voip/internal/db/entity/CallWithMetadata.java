/*
 * Extends Call with a metadata object and a list of users, and adds both to equality and hashing.
 */
package com.syvavia.voip.internal.db.entity;

import com.google.common.base.Objects;

import java.util.List;

/**
 * @hide
 */
public class CallWithMetadata extends Call {

    private CallMetadata metadata;

    private List<User> userList;

    public CallMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(CallMetadata metadata) {
        this.metadata = metadata;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    @Override
    public boolean equals(Object obj) {
        // `super.equals` returns false for null or any other class, and `&&` short-circuits, so
        // the casts below only run on a CallWithMetadata. User lists are equal only with the same
        // users in the same order.
        return super.equals(obj)
                && Objects.equal(metadata, ((CallWithMetadata) obj).metadata)
                && Objects.equal(userList, ((CallWithMetadata) obj).userList);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), metadata, userList);
    }
}
