/*
 * Writes the activity text for tags added to a task, from the TASK_ADD_LABEL string resource.
 */
package com.syvavia.task.action.log.tag;

import com.syvavia.App.Eko;
import com.syvavia.task.model.v2.TaskMetaAction;

public class TaskAddTagStrategy extends BaseTaskTagActionStrategy {

    @Override
    protected String beautify(TagStrategyData strategyData, String user_user_name) {
        int addTextRes = TaskMetaAction.TASK_ADD_LABEL.getStringRes();

        int remainder = 0;
        // Example: a label count of 6 gives remainder 2 and "a, b, c, d and 2 more"; 4 or fewer
        // adds nothing.
        if (strategyData.getCount() > MAX_TAG_COUNT) {
            remainder = strategyData.getCount() - MAX_TAG_COUNT;
        }
        String tagText = strategyData.getNames();
        String text = remainder > 0 ? tagText + " and " + remainder + " more" : tagText;


        return Eko.get().getString(addTextRes, user_user_name, text);
    }
}
