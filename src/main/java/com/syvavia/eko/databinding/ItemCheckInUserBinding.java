/*
 * Binds the item_check_in_user layout, a RelativeLayout row with a text avatar, an options button
 * inside its own layout, a loading progress bar, a text box, and title, subtitle and last check-in
 * time TextViews. Both inflate overloads end in bind, which resolves the children in a fixed order
 * and only builds the binding when every one is present. The root doubles as the container field.
 * avatar is looked up through com.ekocustom.ascender.R, title through com.syvavia.R, and the rest
 * through the app's own R.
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

public final class ItemCheckInUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain TextView here, so the avatar is shown as text rather than through a dedicated avatar
   * view.
   */
  @NonNull
  public final TextView avatar;

  @NonNull
  public final ImageView buttonOptions;

  /**
   * The root itself, so container and getRoot() are the same object.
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

  @NonNull
  public final TextView tvLastCheckinTime;

  private ItemCheckInUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView avatar,
      @NonNull ImageView buttonOptions, @NonNull RelativeLayout container,
      @NonNull RelativeLayout layoutOptions, @NonNull ProgressBar progressLoading,
      @NonNull TextView subtitle, @NonNull LinearLayout textBox, @NonNull TextView title,
      @NonNull TextView tvLastCheckinTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonOptions = buttonOptions;
    this.container = container;
    this.layoutOptions = layoutOptions;
    this.progressLoading = progressLoading;
    this.subtitle = subtitle;
    this.textBox = textBox;
    this.title = title;
    this.tvLastCheckinTime = tvLastCheckinTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_check_in_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInUserBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every lookup stores its id before calling findViewById, so a break leaves id naming the
    // lookup that failed and skips all later ones.
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      // The cast comes before the null check, so a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      TextView avatar = (TextView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button_options;
      ImageView buttonOptions = (ImageView) rootView.findViewById(id);
      if (buttonOptions == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can never break out.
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

      // title resolves through com.syvavia.R rather than the app's R. The layout must use that id
      // for the lookup to succeed.
      id = com.syvavia.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_last_checkin_time;
      TextView tvLastCheckinTime = (TextView) rootView.findViewById(id);
      if (tvLastCheckinTime == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded; the root cast needs a RelativeLayout
      // as the layout's top element.
      return new ItemCheckInUserBinding((RelativeLayout) rootView, avatar, buttonOptions, container,
          layoutOptions, progressLoading, subtitle, textBox, title, tvLastCheckinTime);
    }
    // If, say, every view through title is found but tv_last_checkin_time is not, id still holds
    // that id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
