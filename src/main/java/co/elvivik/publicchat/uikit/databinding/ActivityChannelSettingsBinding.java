/*
 * Binds the activity_channel_settings layout: a Toolbar plus three included setting rows, each
 * wrapped in its own ViewItemSettingBinding. bind finds each include root by id and at once hands
 * it to ViewItemSettingBinding.bind, so this binding nests child bindings instead of exposing
 * their raw views. Construction happens only after the toolbar and all three rows were found.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityChannelSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar activityChannelSettingsToolbar;

  /**
   * Included row; its inner views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final ViewItemSettingBinding leave;

  @NonNull
  public final ViewItemSettingBinding members;

  @NonNull
  public final ViewItemSettingBinding profile;

  private ActivityChannelSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar activityChannelSettingsToolbar, @NonNull ViewItemSettingBinding leave,
      @NonNull ViewItemSettingBinding members, @NonNull ViewItemSettingBinding profile) {
    this.rootView = rootView;
    this.activityChannelSettingsToolbar = activityChannelSettingsToolbar;
    this.leave = leave;
    this.members = members;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_channel_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_channel_settings_toolbar;
      Toolbar activityChannelSettingsToolbar = rootView.findViewById(id);
      if (activityChannelSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.leave;
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children are resolved by ViewItemSettingBinding.bind.
      View leave = rootView.findViewById(id);
      if (leave == null) {
        break missingId;
      }
      // The child binding is created before the members and profile ids are checked, so any
      // exception thrown while binding this row surfaces ahead of a missing later row.
      ViewItemSettingBinding binding_leave = ViewItemSettingBinding.bind(leave);

      id = R.id.members;
      View members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }
      ViewItemSettingBinding binding_members = ViewItemSettingBinding.bind(members);

      id = R.id.profile;
      View profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }
      ViewItemSettingBinding binding_profile = ViewItemSettingBinding.bind(profile);

      return new ActivityChannelSettingsBinding((LinearLayout) rootView,
          activityChannelSettingsToolbar, binding_leave, binding_members, binding_profile);
    }
    // Reached only through a break. The name reported is one of the four ids above, whichever
    // lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
