/*
 * Builds a tag summary for a task meta. TagsStrategy maps the meta to its tag list, and the mapper
 * joins at most maxTagCount tag texts with ", " and pairs them with the meta's label count.
 */
package com.syvavia.task.action.log.tag;

import com.syvavia.Models.TaskTagDB;
import com.syvavia.task.action.log.TagsStrategy;
import com.syvavia.task.model.v2.TaskMetaDB;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TagActionStrategy implements Func1<TaskMetaDB, Observable<TagStrategyData>> {

    private int maxTagCount = 4;

    public TagActionStrategy() {
    }

    public TagActionStrategy(int maxTagCount) {
        this.maxTagCount = maxTagCount;
    }

    @Override
    public Observable<TagStrategyData> call(final TaskMetaDB meta) {
        // Both maps run on an io thread, since in RxJava the subscribeOn nearest the source
        // decides where just emits.
        return Observable.just(meta)
                .subscribeOn(Schedulers.io())
                .map(new TagsStrategy())
                .subscribeOn(Schedulers.computation())
                .map(tagToTagStrategyData(meta));
    }

    private final Func1<List<TaskTagDB>, TagStrategyData> tagToTagStrategyData(final TaskMetaDB meta) {
        return new Func1<List<TaskTagDB>, TagStrategyData>() {
            @Override
            public TagStrategyData call(List<TaskTagDB> taskTagDBS) {
                // Overwrites the field with min(size, cap), so this instance's cap can only shrink
                // over calls. Example: tags a to f with cap 4 give "a, b, c, d"; two tags give "a,
                // b"; no tags give an empty string.
                maxTagCount = taskTagDBS.size() > maxTagCount ? maxTagCount : taskTagDBS.size();
                String text = "";
                for (int i = 0; i < maxTagCount; i++) {
                    if(i != maxTagCount - 1) {
                        text += taskTagDBS.get(i).getText() + ", ";
                    }else{
                        text += taskTagDBS.get(i).getText();
                    }
                }
                return new TagStrategyData(text, meta.getLabelsCount());
            }
        };
    }
}
