/*
 * Builds the form-creation intent: chainable setters put a template id, group id, thread id, form
 * id and draft flag as extras, and static getters read each one back. The string getters return
 * null for absent values, and isDraft returns false.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormCreateActivity;

public class OpenFormCreateIntent extends EkoIntent {

  /**
   * Each key joins the shared EXTRA prefix with its own suffix, so a setter and its getter must
   * use the same constant.
   */
  private static final String FORM_TEMPLATE_ID = EXTRA + ".formTemplateId";
  /**
   * This key differs from BaseGroupIntent's group key, so only getGroupId here finds this value.
   */
  private static final String GROUP_ID = EXTRA + ".groupId";
  private static final String FORM_ID = EXTRA + ".formId";
  private static final String DRAFT = EXTRA + ".draft";
  private static final String THREAD_ID = EXTRA + ".threadId";

  public OpenFormCreateIntent(Context context) {
    super(context, FormCreateActivity.class);
  }

  /**
   * The argument is stored as the template id, not under FORM_ID.
   */
  public OpenFormCreateIntent setFormTemplateId(String formId) {
    putExtra(FORM_TEMPLATE_ID, formId);
    return this;
  }

  public static String getFormTemplateId(Intent intent) {
    return intent.getStringExtra(FORM_TEMPLATE_ID);
  }

  public OpenFormCreateIntent setGroupId(String gid) {
    putExtra(GROUP_ID, gid);
    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(GROUP_ID);
  }

  public OpenFormCreateIntent setThreadId(String threadId) {
    putExtra(THREAD_ID, threadId);
    return this;
  }

  public static String getThreadId(Intent intent) {
    return intent.getStringExtra(THREAD_ID);
  }

  public OpenFormCreateIntent setFormId(String formId) {
    putExtra(FORM_ID, formId);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

  public OpenFormCreateIntent setDraft(boolean isDraft) {
    putExtra(DRAFT, isDraft);
    return this;
  }

  public static Boolean isDraft(Intent intent) {
    return intent.getBooleanExtra(DRAFT, false);
  }

}
