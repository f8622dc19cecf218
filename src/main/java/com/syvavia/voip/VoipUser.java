package com.syvavia.voip;

import io.reactivex.Single;

/**
 * The caller supplies how a user id turns into a name and a picture for the call screens.
 */
public interface VoipUser {

  Single<UserInfo> user(String id);

  String imageUrl(String imageId);

  /**
   * What the call screens show of one user.
   */
  class UserInfo {
    private final String userId;
    private final String displayName;
    private final String displayImage;

    public UserInfo(String userId, String displayName, String displayImage) {
      this.userId = userId;
      this.displayName = displayName;
      this.displayImage = displayImage;
    }

    public String getUserId() {
      return userId;
    }

    public String getDisplayName() {
      return displayName;
    }

    public String getDisplayImage() {
      return displayImage;
    }
  }
}
