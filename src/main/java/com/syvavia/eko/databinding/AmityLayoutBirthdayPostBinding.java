/*
 * Wraps the birthday-post layout in one object so callers reach its views through typed final
 * fields. Both inflate overloads end in bind. bind looks up seven views by ID in field order and
 * passes them, with the root, to the private constructor. If a lookup returns null, bind stops and
 * throws a NullPointerException that names the ID, so every returned instance holds non-null
 * references.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout/amity_layout_birthday_post.xml file.
 */
public final class AmityLayoutBirthdayPostBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * #containerBirthdayMessage
   */
  public final ConstraintLayout containerBirthdayMessage;

  /**
   * #ivAvatar
   */
  public final ShapeableImageView ivAvatar;

  /**
   * #tvBirthday
   */
  public final TextView tvBirthday;

  /**
   * #tvBirthdayWish
   */
  public final TextView tvBirthdayWish;

  /**
   * #tvDate
   */
  public final TextView tvDate;

  /**
   * #tvName
   */
  public final TextView tvName;

  /**
   * #tvTitle
   */
  public final TextView tvTitle;

  private AmityLayoutBirthdayPostBinding(ConstraintLayout rootView,
      ConstraintLayout containerBirthdayMessage, ShapeableImageView ivAvatar, TextView tvBirthday,
      TextView tvBirthdayWish, TextView tvDate, TextView tvName, TextView tvTitle) {
    this.rootView = rootView;
    this.containerBirthdayMessage = containerBirthdayMessage;
    this.ivAvatar = ivAvatar;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayWish = tvBirthdayWish;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static AmityLayoutBirthdayPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static AmityLayoutBirthdayPostBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose: with true the inflater would return the parent, while bind
    // needs the layout's own root. Attaching is done by hand below. If attachToParent is true,
    // parent must be non-null because it is dereferenced there.
    View root = layoutInflater.inflate(R.layout.amity_layout_birthday_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityLayoutBirthdayPostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error with id still holding
    // the ID being searched. Lookups stop at the first miss. For example, if tvDate is absent,
    // tvName and tvTitle are never searched and the message names tvDate.
    missingId: {
      id = R.id.containerBirthdayMessage;
      ConstraintLayout containerBirthdayMessage = rootView.findViewById(id);
      if (containerBirthdayMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayWish;
      TextView tvBirthdayWish = rootView.findViewById(id);
      if (tvBirthdayWish == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing view is reported
      // before a wrong root type would raise ClassCastException.
      return new AmityLayoutBirthdayPostBinding((ConstraintLayout) rootView, containerBirthdayMessage,
          ivAvatar, tvBirthday, tvBirthdayWish, tvDate, tvName, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "…:id/tvDate" and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
