/*
 * Behaves exactly like AddContactRenderer under a separate type.
 */
package com.syvavia.member.view.adapter;

public class SearchContactRenderer extends AddContactRenderer {
    public SearchContactRenderer(String searchKey, String groupId) {
        super(searchKey, groupId);
    }
}
