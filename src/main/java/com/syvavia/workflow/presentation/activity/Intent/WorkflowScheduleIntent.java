package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowScheduleDetailsActivity;

/**
 * {@link Intent} to start a {@link WorkflowScheduleDetailsActivity}
 */

public class WorkflowScheduleIntent extends WorkflowIntent<WorkflowScheduleDetailsActivity> {

  /**
   * Read back by getSettingId; null if the extra is absent.
   */
  private static final String SETTING_ID = "setting_id";

  /**
   * Construct this {@link Intent}
   *
   * @param context   An instance of {@link Context}
   * @param setttingId The schedule setting id
   */
  public WorkflowScheduleIntent(Context context, String setttingId) {
    super(context, WorkflowScheduleDetailsActivity.class);
    putExtra(SETTING_ID, setttingId);
  }

  public static String getSettingId(Intent intent) {
    return intent.getStringExtra(SETTING_ID);
  }

}
