/*
 * Binds one check-in log entry: five RelativeLayout sections, one LinearLayout, six text views,
 * two image views and three plain views, all under a RelativeLayout root that is also exposed as
 * itemLayout. bind resolves seventeen child ids in a fixed order and throws a NullPointerException
 * naming the first one missing. A layout change that drops any of these views therefore fails at
 * bind and not later. inflate creates the entry and passes its root to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * Holds eighteen public view references plus the private root; all are final and set once by bind.
 */
public final class ItemCheckInLogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView actionTextview;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTextview;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView checkInBullet;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final TextView dayTextview;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView latestCheckInBullet;

  @NonNull
  public final RelativeLayout noteLayout;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final View topView;

  /**
   * Parameter order must match the single call in bind; swapping two arguments of the same type,
   * such as two TextViews, would still compile and assign the views to the wrong fields.
   */
  private ItemCheckInLogInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull TextView actionTextview,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressTextview,
      @NonNull View bottomSpacing, @NonNull View bottomView, @NonNull ImageView checkInBullet,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout dateLayout,
      @NonNull TextView dateTextview, @NonNull TextView dayTextview,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView latestCheckInBullet,
      @NonNull RelativeLayout noteLayout, @NonNull TextView noteTextview,
      @NonNull LinearLayout timeLineLayout, @NonNull TextView timeTextview, @NonNull View topView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionTextview = actionTextview;
    this.addressLayout = addressLayout;
    this.addressTextview = addressTextview;
    this.bottomSpacing = bottomSpacing;
    this.bottomView = bottomView;
    this.checkInBullet = checkInBullet;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.dateTextview = dateTextview;
    this.dayTextview = dayTextview;
    this.itemLayout = itemLayout;
    this.latestCheckInBullet = latestCheckInBullet;
    this.noteLayout = noteLayout;
    this.noteTextview = noteTextview;
    this.timeLineLayout = timeLineLayout;
    this.timeTextview = timeTextview;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the entry detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the entry root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_check_in_log_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInLogInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and the first missing one ends the block,
      // so only that one appears in the message.
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_textview;
      TextView actionTextview = rootView.findViewById(id);
      if (actionTextview == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // The only id in this method taken from another package's R class; the rest come from this
      // module's R.
      id = com.ekocustom.ascender.R.id.address_textview;
      TextView addressTextview = rootView.findViewById(id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.bottom_spacing;
      // A plain View lookup accepts any view class under the id, so only absence, not type, can
      // fail here.
      View bottomSpacing = rootView.findViewById(id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.check_in_bullet;
      // A view of another class under this id throws ClassCastException at the assignment, before
      // the null check.
      ImageView checkInBullet = rootView.findViewById(id);
      if (checkInBullet == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = rootView.findViewById(id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.day_textview;
      TextView dayTextview = rootView.findViewById(id);
      if (dayTextview == null) {
        break missingId;
      }

      // The root cast sits in alphabetical position between dayTextview and latestCheckInBullet;
      // it does no lookup and leaves id unchanged, so a later break still reports the right name.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.latest_check_in_bullet;
      ImageView latestCheckInBullet = rootView.findViewById(id);
      if (latestCheckInBullet == null) {
        break missingId;
      }

      id = R.id.note_layout;
      RelativeLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = rootView.findViewById(id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.time_line_layout;
      // Unlike the section layouts, this container is a LinearLayout, and the typed lookup
      // requires that class.
      LinearLayout timeLineLayout = rootView.findViewById(id);
      if (timeLineLayout == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = rootView.findViewById(id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // itemLayout and the first argument are the same cast root.
      return new ItemCheckInLogInfoBinding((RelativeLayout) rootView, actionLayout, actionTextview,
          addressLayout, addressTextview, bottomSpacing, bottomView, checkInBullet, contentLayout,
          dateLayout, dateTextview, dayTextview, itemLayout, latestCheckInBullet, noteLayout,
          noteTextview, timeLineLayout, timeTextview, topView);
    }
    // If note_layout and top_view are both missing, id was last set to R.id.note_layout before the
    // break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
