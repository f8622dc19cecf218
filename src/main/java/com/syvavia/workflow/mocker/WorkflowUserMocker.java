/*
 * Builds a mock contact list made of WorkflowUser objects, which can be added to a WorkflowContact
 * list. There are always two fixed users, plus additionalCount more that copy the second user's
 * first and last names. The list size is 2 plus additionalCount when additionalCount is positive,
 * and 2 otherwise.
 */
package com.syvavia.workflow.mocker;

import com.syvavia.workflow.model.WorkflowContact;
import com.syvavia.workflow.model.WorkflowUser;
import com.google.common.collect.Lists;

import java.util.List;

@Deprecated
public class WorkflowUserMocker {

    public static List<WorkflowContact> get(int additionalCount) {
        List<WorkflowContact> userList = Lists.newArrayList();

        WorkflowUser ethan = new WorkflowUser();
        ethan.setFirstname("Ethan");
        ethan.setLastname("Demo");
        userList.add(ethan);

        WorkflowUser felix = new WorkflowUser();
        felix.setFirstname("Felix");
        felix.setLastname("Mock");
        userList.add(felix);

        // A zero or negative count skips the loop, so the result has only the two fixed entries;
        // get(3), for example, returns 5 users.
        if (additionalCount > 0) {
            for (int i = 0; i < additionalCount; i++) {
                WorkflowUser userData = new WorkflowUser();
                userData.setFirstname("Felix");
                userData.setLastname("Mock");
                userList.add(userData);
            }
        }

        return userList;
    }
}
