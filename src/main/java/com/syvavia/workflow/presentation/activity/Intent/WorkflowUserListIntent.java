/*
 * Launch Intent for the user list screen; it carries users, and optionally groups, as JSON strings
 * alongside the inherited user-selection extras.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowUserListActivity;

public class WorkflowUserListIntent extends WorkflowUserIntent<WorkflowUserListActivity>
{

  private static final String USER_JSON_KEY = "user_json_key";
  private static final String GROUP_JSON_KEY = "group_json_key";

  public WorkflowUserListIntent(Context context, String inputUserJson)
  {
    super(context, WorkflowUserListActivity.class);
    putExtra(USER_JSON_KEY, inputUserJson);
  }

  /**
   * Also stores the group JSON; after the one-argument constructor, getGroupJson returns null.
   */
  public WorkflowUserListIntent(Context context, String inputUserJson, String inputGroupJson)
  {
    super(context, WorkflowUserListActivity.class);
    putExtra(USER_JSON_KEY, inputUserJson);
    putExtra(GROUP_JSON_KEY, inputGroupJson);
  }

  /**
   * Returns the JSON string unparsed; the receiving screen has to parse it.
   */
  public static String getUserJson(Intent intent) {
    return intent.getStringExtra(USER_JSON_KEY);
  }

  public static String getGroupJson(Intent intent) {
    return intent.getStringExtra(GROUP_JSON_KEY);
  }

}
