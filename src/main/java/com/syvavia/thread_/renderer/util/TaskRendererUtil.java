/*
 * Supplies a task's title and due date for rendering as a stream that can emit more than once. If
 * a cached value exists, it is emitted at once alongside the live stream. The live stream merges a
 * local database query with Task.load, maps each TaskDB to new renderer data, and refreshes the
 * cache on every item.
 */
package com.syvavia.thread_.renderer.util;

import androidx.collection.LruCache;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
import com.syvavia.realm.TaskDBGetter;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskRendererData;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class TaskRendererUtil {

  private static LruCache<String, TaskRendererData> cache = new LruCache<>(10);

  public static Flowable<TaskRendererData> getTaskRendererData(final String taskId) {

    TaskRendererData taskRendererData = cache.get(taskId);
    if (taskRendererData != null) {
      // The cached value arrives first because just emits on subscription. Items from the live
      // stream keep coming after it and supersede it.
      return Flowable.merge(Flowable.just(taskRendererData), getTaskRendererDataObservable(taskId));
    }

    return getTaskRendererDataObservable(taskId);
  }

  private static Flowable<TaskRendererData> getTaskRendererDataObservable(final String taskId) {

    Realm realmInstance = RealmLogger.getInstance();

    Flowable<TaskRendererData> fromRealm = TaskDBGetter.with()
        ._idEqualTo(taskId)
        .getAsync(realmInstance)
        .mergeWith(Task.load(realmInstance, taskId))
        .map(new Function<TaskDB, TaskRendererData>() {
          @Override
          public TaskRendererData apply(@NonNull TaskDB taskDB) throws Exception {
            TaskRendererData taskRendererData = new TaskRendererData();

            taskRendererData.setTaskTitle(taskDB.getTaskTitle());
            taskRendererData.setDueDate(taskDB.getDueDate());

            // Each mapped item overwrites the cache entry, so the next cache hit returns the
            // newest value.
            cache.put(taskId, taskRendererData);
            return taskRendererData;
          }
        });

    return fromRealm;
  }
}
