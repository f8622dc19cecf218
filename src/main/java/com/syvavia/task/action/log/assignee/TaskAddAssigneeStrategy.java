/*
 * Writes the activity sentence for added assignees by filling the TASK_ADD_ASSIGNEE string
 * resource with the owner's name, then the member text.
 */
package com.syvavia.task.action.log.assignee;

import com.syvavia.App.Eko;
import com.syvavia.task.model.v2.TaskMetaAction;

public class TaskAddAssigneeStrategy extends BaseTaskAssigneeActionStrategy {

    @Override
    protected String beautify(AssigneeStrategyData strategyData, String userName) {
        // A count of 7 gives more = 3 and "A, B, C, D and 3 more"; a count of 4 or less adds
        // nothing.
        int more = strategyData.getCount() > MAX_USER_COUNT ? strategyData.getCount() - MAX_USER_COUNT : 0;

        int resId = TaskMetaAction.TASK_ADD_ASSIGNEE.getStringRes();
        String members = strategyData.getNames();
        members = more > 0 ? members + " and " + more + " more" : members;
        return Eko.get().getString(resId, userName, members);
    }
}
