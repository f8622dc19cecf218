/*
 * Entity whose identity is the community id: getId returns communityId, so each trending entry is
 * keyed by the community it refers to.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.ekosdk.EkoObject;

public class TrendingCommunityEntity extends EkoObject {

  @NonNull
  private String communityId;

  @Nullable
  @Override
  public String getId() {
    return communityId;
  }

  @NonNull
  public String getCommunityId() {
    return communityId;
  }

  public void setCommunityId(@NonNull String communityId) {
    this.communityId = communityId;
  }

}
