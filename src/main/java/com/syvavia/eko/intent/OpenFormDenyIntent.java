/*
 * Builds the intent for denying a form, carrying form and action ids plus the chosen option's
 * value, index, label and type as extras. Static getters read each extra back, returning null for
 * missing strings and -1 for a missing index.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormDenyActivity;

public class OpenFormDenyIntent extends EkoIntent {

  /**
   * Uses the same key string as OpenFormInformationIntent uses for its form id.
   */
  private static final String FORM_ID = EXTRA + ".form_id";
  private static final String FORM_ACTION_ID = EXTRA + ".form_action_id";
  private static final String FORM_VALUE = EXTRA + ".form_value";
  private static final String FORM_INDEX = EXTRA + ".form_index";
  private static final String FORM_LABEL = EXTRA + ".form_label";
  private static final String FORM_TYPE = EXTRA + ".form_type";


  public OpenFormDenyIntent(Context context) {
    super(context, FormDenyActivity.class);
  }

  public OpenFormDenyIntent setFormId(String formId) {
    putExtra(FORM_ID, formId);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

  public OpenFormDenyIntent setFormActionId(String actionId) {
    putExtra(FORM_ACTION_ID, actionId);
    return this;
  }

  public static String getFormActionId(Intent intent) {
    return intent.getStringExtra(FORM_ACTION_ID);
  }
  public OpenFormDenyIntent setValue(String value) {
    putExtra(FORM_VALUE, value);
    return this;
  }

  /**
   * Stored as an int, and since getIndexOption returns -1 when unset, 0 means a real first option.
   */
  public OpenFormDenyIntent setIndexOption(int index) {
    putExtra(FORM_INDEX, index);
    return this;
  }

  public static String getValue(Intent intent) {
    return intent.getStringExtra(FORM_VALUE);
  }

  public OpenFormDenyIntent setLabel(String label) {
    putExtra(FORM_LABEL, label);
    return this;
  }

  public static String getLabel(Intent intent) {
    return intent.getStringExtra(FORM_LABEL);
  }

  /**
   * Overrides Intent.setType, so the value goes into the FORM_TYPE extra and the intent's MIME
   * type is left alone. Read it with the static getType(Intent), not the inherited no-argument
   * getType().
   */
  @Override
  public OpenFormDenyIntent setType(String type) {
    putExtra(FORM_TYPE, type);
    return this;
  }

  public static String getType(Intent intent) {
    return intent.getStringExtra(FORM_TYPE);
  }

  /**
   * Returns -1 when no index was put.
   */
  public static int getIndexOption(Intent intent) {
    return intent.getIntExtra(FORM_INDEX, -1);
  }

}
