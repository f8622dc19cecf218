package com.syvavia.search.view;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.member.view.MemberCallback;

import java.util.List;

/**
 * The difference between the member search results shown and their update: the members screen's
 * own rule (MemberCallback), for the member rows of a group search.
 */
public class SearchMemberGroupDiffCallback extends MemberCallback {

    public SearchMemberGroupDiffCallback(List<GroupUserDB> oldList, List<GroupUserDB> newList) {
        super(oldList, newList);
    }
}
