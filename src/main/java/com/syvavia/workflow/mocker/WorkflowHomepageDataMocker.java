/*
 * Builds a shuffled mock list of 20 home entries. The first loop adds 11 entries that each have a
 * creator, the status "randomStatus" and a random priority, and the second adds 9 entries that
 * have only a creator, so their order changes with each call.
 */
package com.syvavia.workflow.mocker;

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.model.WorkflowHomeData;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Random;

@Deprecated
public class WorkflowHomepageDataMocker {

    public static List<WorkflowHomeData> get() {
        List<WorkflowHomeData> homeDataList = Lists.newArrayList();

        // Runs for i from 0 to 10 inclusive, which gives 11 entries, each with a priority from
        // nextInt(4) in the range 0 to 3.
        for(int i = 0; i <= 10; i ++) {
            new Random().nextInt(5);

            int priority = new Random().nextInt(4);

            WorkflowHomeData homeData = new WorkflowHomeData();

            WorkflowContact user = new WorkflowContact();

            user.setFirstname("creatorName" + i);

            homeData.setCreator(user);

            homeData.setStatus("randomStatus");
            homeData.setPriority(priority);

            homeDataList.add(homeData);
        }

        // Runs for i from 0 to 8 inclusive, which gives 9 entries, so creator names creatorName0
        // to creatorName8 each appear twice in the final list.
        for(int i = 0; i <= 8; i ++) {
            new Random().nextInt(5);

            new Random().nextInt(4);

            WorkflowHomeData homeData = new WorkflowHomeData();
            WorkflowContact user = new WorkflowContact();

            user.setFirstname("creatorName" + i);

            homeData.setCreator(user);

            homeDataList.add(homeData);

        }
        // Shuffling mixes the two groups, so entries with and without a status and priority can
        // come in any order.
        Collections.shuffle(homeDataList);

        return homeDataList;
    }

}
