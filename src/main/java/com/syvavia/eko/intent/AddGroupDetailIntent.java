/*
 * Builds the intent that opens the add-group-detail screen with the selected user ids, and reads
 * those ids back on the receiving side.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.AddGroupDetailActivity;
import com.syvavia.chatv2.ui.activity.AddGroupDetailActivityV2;

public class AddGroupDetailIntent extends EkoIntent {

  private static final String ADD_GROUP_DETAIL_EXTRA = "ADD_GROUP_DETAIL_EXTRA";

  /**
   * The key is the prefix joined with the suffix, so it reads
   * ADD_GROUP_DETAIL_EXTRAEXTRA_USER_IDS.
   */
  private static final String EXTRA_USER_IDS = ADD_GROUP_DETAIL_EXTRA + "EXTRA_USER_IDS";

  public AddGroupDetailIntent(Context context, String[] userIds) {
    super(context, AddGroupDetailActivity.class);
    putExtra(EXTRA_USER_IDS, userIds);
  }

  /**
   * Carries the same payload as the two-argument form but targets AddGroupDetailActivityV2, and
   * both forms use one key so getUserIds reads either.
   */
  public AddGroupDetailIntent(Context context, String[] userIds, boolean new_eko_homepage) {
    super(context, AddGroupDetailActivityV2.class);
    putExtra(EXTRA_USER_IDS, userIds);
  }

  /**
   * Returns null when no ids were put.
   */
  public static String[] getUserIds(Intent intent) {
    return intent.getStringArrayExtra(EXTRA_USER_IDS);
  }
}
