/*
 * Writes the activity sentence for removed assignees using the TASK_DELETE_ASSIGNEE string
 * resource, with the owner's name first and the member text second.
 */
package com.syvavia.task.action.log.assignee;

import com.syvavia.App.Eko;
import com.syvavia.task.model.v2.TaskMetaAction;

public class TaskDeleteAssigneeStrategy extends BaseTaskAssigneeActionStrategy {

    @Override
    protected String beautify(AssigneeStrategyData strategyData, String userName) {
        // A count of 9 leaves a remainder of 9 - 4 = 5, giving "... and 5 more"; at 4 or below the
        // joined names stand alone.
        int more = strategyData.getCount() > MAX_USER_COUNT ? strategyData.getCount() - MAX_USER_COUNT : 0;

        int resId = TaskMetaAction.TASK_DELETE_ASSIGNEE.getStringRes();
        String members = strategyData.getNames();
        members = more > 0 ? members + " and " + more + " more" : members;
        return Eko.get().getString(resId, userName, members);
    }
}
