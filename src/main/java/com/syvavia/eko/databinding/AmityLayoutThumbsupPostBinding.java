/*
 * Wraps the thumbs-up post layout, with sender and receiver avatars, names and texts, in one
 * object with typed fields. The inflate overloads lead to bind. bind looks up eight views by ID
 * and takes the root itself as thumbsUpContainer, then hands all nine to the private constructor.
 * The first lookup that returns null ends binding with a NullPointerException naming that ID, so
 * every field of a returned instance is non-null.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout/amity_layout_thumbsup_post.xml file.
 */
public final class AmityLayoutThumbsupPostBinding implements ViewBinding {
  /**
   * Same object as thumbsUpContainer; both come from casting the view passed to bind.
   */
  private final ConstraintLayout rootView;

  /**
   * #baseContainer
   */
  public final ConstraintLayout baseContainer;

  /**
   * #ivReceiver
   */
  public final ShapeableImageView ivReceiver;

  /**
   * #ivSender
   */
  public final ShapeableImageView ivSender;

  /**
   * #ivThumbsUp
   */
  public final ImageView ivThumbsUp;

  /**
   * #thumbsUpContainer
   */
  public final ConstraintLayout thumbsUpContainer;

  /**
   * #tvDescription
   */
  public final TextView tvDescription;

  /**
   * #tvReceiverName
   */
  public final TextView tvReceiverName;

  /**
   * #tvSenderName
   */
  public final TextView tvSenderName;

  /**
   * #tvTitle
   */
  public final TextView tvTitle;

  private AmityLayoutThumbsupPostBinding(ConstraintLayout rootView, ConstraintLayout baseContainer,
      ShapeableImageView ivReceiver, ShapeableImageView ivSender, ImageView ivThumbsUp,
      ConstraintLayout thumbsUpContainer, TextView tvDescription, TextView tvReceiverName,
      TextView tvSenderName, TextView tvTitle) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.ivReceiver = ivReceiver;
    this.ivSender = ivSender;
    this.ivThumbsUp = ivThumbsUp;
    this.thumbsUpContainer = thumbsUpContainer;
    this.tvDescription = tvDescription;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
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
  public static AmityLayoutThumbsupPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static AmityLayoutThumbsupPostBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. With true the
    // inflater would return the parent. Attaching happens on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = layoutInflater.inflate(R.layout.amity_layout_thumbsup_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityLayoutThumbsupPostBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the only record of which view
    // was missing.
    int id;
    // Lookups run in field order, and the root cast is placed in the middle of them. As a result,
    // a missing baseContainer, ivReceiver, ivSender or ivThumbsUp is reported before a wrong root
    // type raises ClassCastException. A missing view later in the order is checked only after that
    // cast.
    missingId: {
      id = R.id.baseContainer;
      ConstraintLayout baseContainer = rootView.findViewById(id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.ivReceiver;
      ShapeableImageView ivReceiver = rootView.findViewById(id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.ivSender;
      ShapeableImageView ivSender = rootView.findViewById(id);
      if (ivSender == null) {
        break missingId;
      }

      // ivThumbsUp is typed as a plain ImageView, unlike the two ShapeableImageView avatars. The
      // view with this ID must be an ImageView or a subclass for the assignment to hold.
      id = R.id.ivThumbsUp;
      ImageView ivThumbsUp = rootView.findViewById(id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      // The root is bound as thumbsUpContainer without a lookup, so id is not updated here and
      // still holds R.id.ivThumbsUp.
      ConstraintLayout thumbsUpContainer = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AmityLayoutThumbsupPostBinding((ConstraintLayout) rootView, baseContainer,
          ivReceiver, ivSender, ivThumbsUp, thumbsUpContainer, tvDescription, tvReceiverName,
          tvSenderName, tvTitle);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
