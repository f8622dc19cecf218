/*
 * Writes the activity text for tags removed from a task, from the TASK_DELETE_LABEL string
 * resource.
 */
package com.syvavia.task.action.log.tag;

import com.syvavia.App.Eko;
import com.syvavia.task.model.v2.TaskMetaAction;

public class TaskDeleteTagStrategy extends BaseTaskTagActionStrategy {

    @Override
    protected String beautify(TagStrategyData strategyData, String user_user_name) {
        int addTextRes = TaskMetaAction.TASK_DELETE_LABEL.getStringRes();

        int remainder = 0;
        // Example: a label count of 5 gives remainder 1 and "a, b, c, d and 1 more"; 4 or fewer
        // adds nothing.
        if (strategyData.getCount() > MAX_TAG_COUNT) {
            remainder = strategyData.getCount() - MAX_TAG_COUNT;
        }
        String tagText = strategyData.getNames();
        String text = remainder > 0 ? tagText + " and " + remainder + " more" : tagText;


        return Eko.get().getString(addTextRes, user_user_name, text);
    }
}
