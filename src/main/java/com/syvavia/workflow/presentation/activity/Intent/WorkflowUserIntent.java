/*
 * Shared base for Intents that pick users: static helpers write and read the selected user ids,
 * the selected directory entries and the input, template, single-user, label and minimum-user
 * extras. Because the helpers are static and take any Intent, subclass constructors apply them to
 * themselves, and other code can apply them to any other Intent. Each key is defined once here, so
 * writes and reads stay in step across all subclasses.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel;
import com.syvavia.workflow.presentation.activity.WorkflowActivity;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public abstract class WorkflowUserIntent<CLAZZ extends WorkflowActivity> extends WorkflowIntent<CLAZZ>
{
  private static final String SELECTED_USERS_KEY = "WorkflowDelegateUserActivity.selectedUsers";
  private static final String SELECTED_USERS_DIRECTORY_KEY = "WorkflowDelegateUserActivity.selectedUsersDirectory";
  private static final String INPUT_ID = "input_id";
  private static final String TEMPLATE_ID = "template_id";
  private static final String IS_SINGLE_USER_ID = "is_single_user_id";
  private static final String TEXT_LABEL = "text_label";
  private static final String MIN_USER_REQUIRE = "min_user_require";

  public WorkflowUserIntent(Context context, Class<CLAZZ> clazz)
  {
    super(context, clazz);
  }

  /**
   * Reads false unless putIsSingle was called with true.
   */
  public static boolean isSingleUser(@Nonnull Intent intent)
  {
    return intent.getBooleanExtra(IS_SINGLE_USER_ID, false);
  }

  public static String getTemplateId(Intent intent) {
    return intent.getStringExtra(TEMPLATE_ID);
  }

  public static String getInputId(Intent intent) {
    return intent.getStringExtra(INPUT_ID);
  }

  public static String getTextLabel(Intent intent) {
    return intent.getStringExtra(TEXT_LABEL);
  }

  public static String getMinUserRequire(Intent intent) {
    return intent.getStringExtra(MIN_USER_REQUIRE);
  }

  /**
   * Never returns null: a missing list becomes a new empty list, so callers can iterate at once; a
   * list that is present is returned as stored.
   */
  public static ArrayList<String> getSelectedUsers(Intent intent) {
    ArrayList<String> userList = intent.getStringArrayListExtra(SELECTED_USERS_KEY);
    if (userList == null) {
      return new ArrayList<>();
    }
    return userList;
  }

  /**
   * Same empty-list fallback for directory entries; putParcelableArrayListExtra requires
   * WorkflowDirectoryDataModel to be Parcelable for this round trip.
   */
  public static ArrayList<WorkflowDirectoryDataModel> getSelectedUsersDirectory(Intent intent) {
    ArrayList<WorkflowDirectoryDataModel> userList = intent.getParcelableArrayListExtra(SELECTED_USERS_DIRECTORY_KEY);
    if (userList == null) {
      return new ArrayList<>();
    }
    return userList;
  }

  /**
   * Returns the Intent it was given, so calls can be chained or the Intent passed straight on.
   */
  public static Intent putUsersDirectory(Intent intent, ArrayList<WorkflowDirectoryDataModel> userDirectory) {
    intent.putParcelableArrayListExtra(SELECTED_USERS_DIRECTORY_KEY, userDirectory);
    return intent;
  }

  /**
   * Stores ids under a key separate from the directory entries, so the two lists are written and
   * read independently.
   */
  public static Intent putUsers(Intent intent, ArrayList<String> userIds) {
    intent.putStringArrayListExtra(SELECTED_USERS_KEY, userIds);
    return intent;
  }

  public static Intent putInputId(Intent intent, String inputId) {
    intent.putExtra(INPUT_ID, inputId);
    return intent;
  }

  public static Intent putIsSingle(Intent intent, boolean yes) {
    intent.putExtra(IS_SINGLE_USER_ID, yes);
    return intent;
  }

  public static Intent putTemplateId(Intent intent, String inputId) {
    intent.putExtra(TEMPLATE_ID, inputId);
    return intent;
  }

  public static Intent putTextLabel(Intent intent, String textLabel) {
    intent.putExtra(TEXT_LABEL, textLabel);
    return intent;
  }

  /**
   * The minimum is kept as a string, and getMinUserRequire returns it unparsed.
   */
  public static Intent putMinUerRequire(Intent intent, String minUser) {
    intent.putExtra(MIN_USER_REQUIRE, minUser);
    return intent;
  }
}
