/*
 * Builds a fixed, ordered list of five workflow stage history items for mock use. Each item has a
 * title and a description, and its id is set to the same text as its description. Because the five
 * descriptions are all different, the ids are unique within the list. Items are added in the order
 * start, request review, purchase request, budget review and HR approval, rather than the order
 * they are declared in. Each call creates a new list with new items.
 */
package com.syvavia.workflow.mocker;

import com.syvavia.workflow.model.WorkflowStageHistoryItemData;
import com.google.common.collect.Lists;

import java.util.List;

@Deprecated
public class WorkflowStageHistoryDataMocker {

    public static List<WorkflowStageHistoryItemData> get() {

        List<WorkflowStageHistoryItemData> data = Lists.newArrayList();

        WorkflowStageHistoryItemData start = new WorkflowStageHistoryItemData();
        start.setTitle("Start");
        start.setDescription("Workflow started");
        // The id repeats the description text, so changing a description also changes the item's
        // id.
        start.set_id("Workflow started");

        WorkflowStageHistoryItemData requestRiveew = new WorkflowStageHistoryItemData();
        requestRiveew.setTitle("Request Review");
        requestRiveew.setDescription("Greta escalated on 29/03/2019...+1");
        requestRiveew.set_id("Greta escalated on 29/03/2019...+1");

        WorkflowStageHistoryItemData purchasRequest = new WorkflowStageHistoryItemData();
        purchasRequest.setTitle("Purchase Request");
        purchasRequest.setDescription("Felix approved on: 29/03/2019, 12:00 pm");
        purchasRequest.set_id("Felix approved on: 29/03/2019, 12:00 pm");

        WorkflowStageHistoryItemData budgetReview = new WorkflowStageHistoryItemData();
        budgetReview.setTitle("Budget Review");
        budgetReview.setDescription("You  Button 1ed on 29/03/2019, 12:00 pm");
        budgetReview.set_id("You  Button 1ed on 29/03/2019, 12:00 pm");


        WorkflowStageHistoryItemData hrApproval = new WorkflowStageHistoryItemData();
        hrApproval.setTitle("HR Department Approval");
        hrApproval.setDescription("Hugo approved on: 29/03/2019, 12:00 pm");
        hrApproval.set_id("Hugo approved on: 29/03/2019, 12:00 pm");

        // The list order set here is the order a consumer will display or process the history in.
        data.add(start);
        data.add(requestRiveew);
        data.add(purchasRequest);
        data.add(budgetReview);
        data.add(hrApproval);

        return data;
    }
}
