package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowActivity;

/**
 * {@link Intent} that will be used to start a {@link WorkflowActivity}
 *
 * @param <ACTIVITY> the {@link WorkflowActivity}
 */
public abstract class WorkflowIntent<ACTIVITY extends WorkflowActivity> extends Intent {

  /**
   * Package-private, so only intents in this package can extend it directly.
   */
  WorkflowIntent(Context context, Class<ACTIVITY> activityClazz) {
    super(context, activityClazz);
  }
}
