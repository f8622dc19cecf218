/*
 * Binds the item_contact layout, a RelativeLayout row with an AvatarView, an options button in its
 * own layout, a loading progress bar, a text box and title and subtitle TextViews. Both inflate
 * overloads funnel into bind, which resolves the children in a fixed order, reuses the root as
 * container, and throws naming the first view it cannot find. avatar uses
 * com.ekocustom.ascender.R, title uses com.syvavia.R and the rest use the app's R.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvatarView, so the view with this id in the layout must be that class for bind's cast
   * to succeed.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView buttonOptions;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout layoutOptions;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView title;

  private ItemContactBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView buttonOptions, @NonNull RelativeLayout container,
      @NonNull RelativeLayout layoutOptions, @NonNull ProgressBar progressLoading,
      @NonNull TextView subtitle, @NonNull LinearLayout textBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonOptions = buttonOptions;
    this.container = container;
    this.layoutOptions = layoutOptions;
    this.progressLoading = progressLoading;
    this.subtitle = subtitle;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the lookup that returned
    // null and no later view is searched.
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      // The cast runs before the null check, so a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button_options;
      ImageView buttonOptions = (ImageView) rootView.findViewById(id);
      if (buttonOptions == null) {
        break missingId;
      }

      // No lookup: the root is the container, so this step never breaks out.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layout_options;
      RelativeLayout layoutOptions = (RelativeLayout) rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_box;
      LinearLayout textBox = (LinearLayout) rootView.findViewById(id);
      if (textBox == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeeded; the root must be a RelativeLayout
      // for this cast.
      return new ItemContactBinding((RelativeLayout) rootView, avatar, buttonOptions, container,
          layoutOptions, progressLoading, subtitle, textBox, title);
    }
    // If avatar and button_options are found but layout_options is not, id still holds
    // layout_options and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
