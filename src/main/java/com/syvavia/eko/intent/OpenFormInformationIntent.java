/*
 * Opens the form information screen with a form id extra, which the static getter reads back and
 * which is null when absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormInformationActivity;

public class OpenFormInformationIntent extends EkoIntent {

  /**
   * Uses the same string as OpenFormDenyIntent's form id key, so either class's getter reads the
   * id from either intent.
   */
  private static final String FORM_ID = EXTRA + ".form_id";

  public OpenFormInformationIntent(Context context) {
    super(context, FormInformationActivity.class);
  }

  public OpenFormInformationIntent setFormId(String formId) {
    putExtra(FORM_ID, formId);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

}
