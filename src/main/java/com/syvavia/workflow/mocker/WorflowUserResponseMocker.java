/*
 * Builds a fixed list of three UserResponseData entries for mock use. Only the first entry is
 * given an id, "user1", and the other two keep their default fields. Each call creates a new list
 * and new entries.
 */
package com.syvavia.workflow.mocker;

import com.syvavia.workflow.model.UserResponseData;
import com.syvavia.workflow.model.WorkflowUser;
import com.google.common.collect.Lists;

import java.util.List;

public class WorflowUserResponseMocker {

    public static List<UserResponseData> get() {

        List<UserResponseData> userList = Lists.newArrayList();

        UserResponseData user = new UserResponseData();
        user.setId("user1");

        WorkflowUser userInfo = new WorkflowUser();
        userInfo.setFirstname("Anna");
        userInfo.setLastname("Example");

        // The WorkflowUser built above is never linked to this entry, so the list holds only the
        // UserResponseData objects and the id set on the first one.
        userList.add(user);

        UserResponseData user2 = new UserResponseData();
        WorkflowUser userInfo2 = new WorkflowUser();
        userInfo2.setFirstname("Beth");
        userInfo2.setLastname("Sample");

        userList.add(user2);

        UserResponseData user3 = new UserResponseData();
        WorkflowUser userInfo3 = new WorkflowUser();
        userInfo3.setFirstname("Cora");
        userInfo3.setLastname("Test");

        userList.add(user3);

        return userList;
    }
}
