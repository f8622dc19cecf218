/*
 * Supplies a fixed list of custom view tabs, plus a shared sentinel entry that stands for an add
 * button. get returns seven titled views, with only the first selected, followed by the ADD_BUTTON
 * instance in last place, eight entries in all. isAddButton lets callers pick out the sentinel
 * among real entries.
 */
package com.syvavia.workflow.mocker;

import com.syvavia.workflow.model.WorkflowCustomViewData;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

@Deprecated
public class WorkflowCustomViewDataMocker {

    /**
     * Anonymous subclass whose getTitle always returns "ADD_BUTTON". The same instance is appended
     * to every list that get returns.
     */
    final public static WorkflowCustomViewData ADD_BUTTON = new WorkflowCustomViewData(){
        @Override
        public String getTitle() {
            return "ADD_BUTTON";
        }
    };

    /**
     * Objects.equal is true when both references are the same object, and otherwise uses
     * ADD_BUTTON's equals, so a null argument returns false.
     */
    public static boolean isAddButton(WorkflowCustomViewData viewData) {
        return Objects.equal(ADD_BUTTON, viewData);
    }

    /**
     * Each call builds new view objects but reuses the ADD_BUTTON instance, so the sentinel check
     * by reference keeps working across calls.
     */
    public static List<WorkflowCustomViewData> get() {
        List<WorkflowCustomViewData> data = Lists.newArrayList();

        WorkflowCustomViewData mainView = new WorkflowCustomViewData();
        mainView.setTitle("Main View");
        mainView.setSelected(true);

        data.add(mainView);

        WorkflowCustomViewData business = new WorkflowCustomViewData();
        business.setTitle("Business");
        business.setSelected(false);

        data.add(business);

        WorkflowCustomViewData travel = new WorkflowCustomViewData();
        travel.setTitle("Travel");
        travel.setSelected(false);

        data.add(travel);


        WorkflowCustomViewData recruitment = new WorkflowCustomViewData();
        recruitment.setTitle("Recruitment");
        recruitment.setSelected(false);

        data.add(recruitment);


        WorkflowCustomViewData feedback = new WorkflowCustomViewData();
        feedback.setTitle("360 Feedback");
        feedback.setSelected(false);

        data.add(feedback);

        WorkflowCustomViewData staffKpis = new WorkflowCustomViewData();
        staffKpis.setTitle("Staff KPIs");
        staffKpis.setSelected(false);

        data.add(staffKpis);

        WorkflowCustomViewData leaveRequests = new WorkflowCustomViewData();
        leaveRequests.setTitle("Leave Requests");
        leaveRequests.setSelected(false);

        data.add(leaveRequests);

        // The sentinel is added last, so it always comes after the seven titled views.
        data.add(ADD_BUTTON);

        return data;
    }
}
