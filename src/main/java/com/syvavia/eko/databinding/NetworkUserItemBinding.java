/*
 * Wraps the network_user_item layout, a RelativeLayout holding fifteen typed children, among them
 * several IconImageView images and FrameLayout containers, a select icon and a text box. inflate
 * builds the tree and passes the root to bind. bind checks the fifteen children in a fixed order
 * and only then builds the binding through the private constructor. The first child not found ends
 * binding with an exception naming its id, so a returned binding never holds a null field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.CommendBorderView;
import com.syvavia.eko.views.IconImageView;

public final class NetworkUserItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommendBorderView avatar;

  /**
   * Typed as the custom IconImageView. If the view under this id is another class, the assignment
   * from findViewById throws ClassCastException.
   */
  @NonNull
  public final IconImageView icon;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final FrameLayout iconImageContainer;

  @NonNull
  public final TextView iconText;

  /**
   * iconTextBackground, leftCircle, progressBarBorder and rightCircle share the IconImageView type
   * with icon, so each of these ids must point at that view class in the layout.
   */
  @NonNull
  public final IconImageView iconTextBackground;

  @NonNull
  public final FrameLayout iconTextContainer;

  @NonNull
  public final IconImageView leftCircle;

  @NonNull
  public final TextView name;

  @NonNull
  public final IconImageView progressBarBorder;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final IconImageView rightCircle;

  /**
   * A plain ImageView, so any ImageView subclass declared under select_icon binds here.
   */
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView title;

  private NetworkUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CommendBorderView avatar, @NonNull IconImageView icon,
      @NonNull RelativeLayout iconContainer, @NonNull FrameLayout iconImageContainer,
      @NonNull TextView iconText, @NonNull IconImageView iconTextBackground,
      @NonNull FrameLayout iconTextContainer, @NonNull IconImageView leftCircle,
      @NonNull TextView name, @NonNull IconImageView progressBarBorder,
      @NonNull FrameLayout progressBarContainer, @NonNull IconImageView rightCircle,
      @NonNull ImageView selectIcon, @NonNull LinearLayout textBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconImageContainer = iconImageContainer;
    this.iconText = iconText;
    this.iconTextBackground = iconTextBackground;
    this.iconTextContainer = iconTextContainer;
    this.leftCircle = leftCircle;
    this.name = name;
    this.progressBarBorder = progressBarBorder;
    this.progressBarContainer = progressBarContainer;
    this.rightCircle = rightCircle;
    this.selectIcon = selectIcon;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind expects, while a given parent
    // still sets its layout params. attachToParent true calls addView on parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.network_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkUserItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Avatar and progress-style ids come from com.ekocustom.ascender.R and icon and title from
      // com.syvavia.R; the layout must declare the matching ids or binding fails.
      id = com.ekocustom.ascender.R.id.avatar;
      CommendBorderView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = com.syvavia.R.id.icon;
      IconImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      RelativeLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImageContainer;
      FrameLayout iconImageContainer = rootView.findViewById(id);
      if (iconImageContainer == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.iconTextBackground;
      IconImageView iconTextBackground = rootView.findViewById(id);
      if (iconTextBackground == null) {
        break missingId;
      }

      id = R.id.iconTextContainer;
      FrameLayout iconTextContainer = rootView.findViewById(id);
      if (iconTextContainer == null) {
        break missingId;
      }

      id = R.id.leftCircle;
      IconImageView leftCircle = rootView.findViewById(id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Looked up through this module's R class, like every child here except avatar, icon and
      // title.
      id = R.id.progressBarBorder;
      IconImageView progressBarBorder = rootView.findViewById(id);
      if (progressBarBorder == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.rightCircle;
      IconImageView rightCircle = rootView.findViewById(id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.text_box;
      LinearLayout textBox = rootView.findViewById(id);
      if (textBox == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here, and the cast root and children go to the
      // constructor in the same order as the fields.
      return new NetworkUserItemBinding((RelativeLayout) rootView, avatar, icon, iconContainer,
          iconImageContainer, iconText, iconTextBackground, iconTextContainer, leftCircle, name,
          progressBarBorder, progressBarContainer, rightCircle, selectIcon, textBox, title);
    }
    // Reached only via break, with id set to the lookup that failed. For example, with select_icon
    // absent, that id is named after twelve children were found, and text_box and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
