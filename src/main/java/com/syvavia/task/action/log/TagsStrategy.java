/*
 * Resolves a task meta record's labels to their tag rows. The label ids are collected in list
 * order into an array and passed to a single TaskTagDBGetter id-in query.
 */
package com.syvavia.task.action.log;

import com.syvavia.Models.TaskTagDB;
import com.syvavia.Models.TaskTagIndexDB;
import com.syvavia.realm.TaskTagDBGetter;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.google.common.collect.Lists;

import java.util.List;

import rx.functions.Func1;

public class TagsStrategy implements Func1<TaskMetaDB, List<TaskTagDB>> {
    @Override
    public List<TaskTagDB> call(TaskMetaDB taskMetaDB) {
        String[] ids = tagsToIdArray(taskMetaDB.getLabels());
        return TaskTagDBGetter.with()
                ._idIn(ids)
                .get();
    }

    /**
     * An empty label list gives an empty id array.
     */
    private String[] tagsToIdArray(List<TaskTagIndexDB> tags) {
        List<String> ids = Lists.newArrayList();
        for (TaskTagIndexDB tag : tags)
            ids.add(tag.getLabelId());
        return ids.toArray(new String[ids.size()]);
    }
}
