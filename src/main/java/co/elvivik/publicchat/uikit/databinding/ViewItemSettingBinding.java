/*
 * Gives typed access to one settings row under a LinearLayout root: a description text, a forward
 * image, a forward text and an icon image. inflate builds the row and passes it to bind, which
 * looks up the four views. bind throws a NullPointerException naming the first missing id, so a
 * binding exists only when all four are found.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewItemSettingsDescriptionTextView;

  @NonNull
  public final AppCompatImageView viewItemSettingsForwardImageView;

  @NonNull
  public final AppCompatTextView viewItemSettingsForwardTextView;

  /**
   * Looked up last, so it is reported missing only when the other three views exist.
   */
  @NonNull
  public final AppCompatImageView viewItemSettingsIconImageView;

  private ViewItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewItemSettingsDescriptionTextView,
      @NonNull AppCompatImageView viewItemSettingsForwardImageView,
      @NonNull AppCompatTextView viewItemSettingsForwardTextView,
      @NonNull AppCompatImageView viewItemSettingsIconImageView) {
    this.rootView = rootView;
    this.viewItemSettingsDescriptionTextView = viewItemSettingsDescriptionTextView;
    this.viewItemSettingsForwardImageView = viewItemSettingsForwardImageView;
    this.viewItemSettingsForwardTextView = viewItemSettingsForwardTextView;
    this.viewItemSettingsIconImageView = viewItemSettingsIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the row itself. That root is added to parent only on
    // request, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.view_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, forward image, forward text, then icon. Each sets id first, so if
    // the forward text and the icon are both absent, the message names the forward text id.
    missingId: {
      id = R.id.view_item_settings_description_text_view;
      AppCompatTextView viewItemSettingsDescriptionTextView = rootView.findViewById(id);
      if (viewItemSettingsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.view_item_settings_forward_image_view;
      AppCompatImageView viewItemSettingsForwardImageView = rootView.findViewById(id);
      if (viewItemSettingsForwardImageView == null) {
        break missingId;
      }

      id = R.id.view_item_settings_forward_text_view;
      AppCompatTextView viewItemSettingsForwardTextView = rootView.findViewById(id);
      if (viewItemSettingsForwardTextView == null) {
        break missingId;
      }

      id = R.id.view_item_settings_icon_image_view;
      AppCompatImageView viewItemSettingsIconImageView = rootView.findViewById(id);
      if (viewItemSettingsIconImageView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, and
      // this happens only after all four lookups have passed.
      return new ViewItemSettingBinding((LinearLayout) rootView, viewItemSettingsDescriptionTextView,
          viewItemSettingsForwardImageView, viewItemSettingsForwardTextView,
          viewItemSettingsIconImageView);
    }
    // This is reached only through a break, and the resource name replaces the bare integer id in
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
