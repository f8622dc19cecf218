/*
 * Provides a form's name, subject and formatted due date for rendering, served from a small
 * in-memory cache when the form is present there. On a cache miss, a local database query races
 * against the form manager's load. Whichever source emits first is mapped into renderer data,
 * stored in the cache and returned as the single result. Callers get a Single in both cases.
 */
package com.syvavia.thread_.renderer.util;

import androidx.collection.LruCache;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormDataForRenderer;
import com.syvavia.realm.FormDBv2Getter;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public class FormRendererUtil {

  /**
   * This cache is static, so all callers share it. It holds at most 10 entries and drops the least
   * recently used one.
   */
  private static LruCache<String, FormDataForRenderer> cache = new LruCache<>(10);

  //region getFormDetails
  public static Single<FormDataForRenderer> getFormDataForRenderer(final String formId) {

    FormDataForRenderer result = cache.get(formId);
    if (result != null) {
      return Single.just(result);
    }

    return getFormDataRendererObservable(formId);
  }

  private static Single<FormDataForRenderer> getFormDataRendererObservable(final String formId) {

    // ambWith keeps only the source that signals first and discards the other.
    Flowable<FormDataForRenderer> fromRealm = FormDBv2Getter.with()
        .idEqualTo(formId)
        .getAsync(RealmLogger.getInstance())
        .ambWith(FormManager.loadFormDB(formId).toFlowable())
        .map(new Function<FormDBv2, FormDataForRenderer>() {
          @Override
          public FormDataForRenderer apply(@io.reactivex.annotations.NonNull FormDBv2 formDB) throws Exception {

            String formName = formDB.getName();
            String formSubject = formDB.getSubject();
            FormDataForRenderer formRendererData = new FormDataForRenderer().setFormSubject(formSubject).setFormName(formName);

            Long dueDate = formDB.getDueDate();
            // A null due date leaves the formatted due date unset instead of formatting it.
            if (dueDate != null) {
              formRendererData.setFormDueDate(DateFormatter.taskDateFormat(dueDate));
            }

            cache.put(formId, formRendererData);
            return formRendererData;
          }
        });

    // Emits only the first mapped item. A source that completes without any item ends in an error
    // instead of completing empty.
    return fromRealm.firstOrError();
  }
  //endregion

}
