package com.syvavia.voip_.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

/**
 * Used for constraint the type of call
 */
public enum CallType {

  /**
   * UNKNOWN has no resources and a limit of 0, and serves only as the fallback for keys that match
   * no type.
   */
  UNKNOWN("unknown", -1, 0, 0, 0, 0),
  AUDIO("audio", 0, R.string.voip_voice_call, R.drawable.ic_voice_call, R.string.voip_type_voice_call, 10),
  /**
   * The key sent to and from the API for video is "both", not "video".
   */
  VIDEO("both", 1, R.string.voip_video_call, R.drawable.ic_vdo_call, R.string.voip_type_video_call, 5);

  /**
   * Arrays.asList gives a fixed-size list, so calling add or remove on it throws.
   */
  public static final List<CallType> TYPE_OF_GROUP_CALL =
      Arrays.asList(CallType.AUDIO, VIDEO);

  private final String key;
  private final int id;

  @StringRes private int resKeyString;
  @DrawableRes private int resDrawable;
  @StringRes private int resString;
  private int userLimit;

  /**
   * Key (Key used for the api): The string value used for the api.
   * Resource string id, StringRes: The id of the string resource
   * userLimit: The max number of people in the call
   */
  CallType(String key, int id, int resKeyString, int resDrawable, int resString, int userLimit) {
    this.key = key;
    this.id = id;
    this.resKeyString = resKeyString;
    this.resDrawable = resDrawable;
    this.resString = resString;
    this.userLimit = userLimit;
  }

  @NonNull
  public static CallType fromKeyString(@Nullable String callType) {
    // A null or unmatched key returns UNKNOWN rather than null, because equals is called on the
    // enum's own key.
    for (CallType type : values()) {
      if (type.key.equals(callType)) {
        return type;
      }
    }
    return UNKNOWN;
  }

  @NonNull
  public String getStringRes() {
    // Resolves the text through the application context, so it follows the app locale and not any
    // screen's own context.
    return Eko.get().getString(resString);
  }

  public int getUserLimit() {
    return userLimit;
  }

  public int getResDrawable() {
    return resDrawable;
  }

  @Override
  public String toString() {
    // Returns the API key, for example "both" for VIDEO, not the constant name.
    return key;
  }

}
