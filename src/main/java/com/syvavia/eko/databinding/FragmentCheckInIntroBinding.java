/*
 * Binds the fragment_check_in_intro layout: several TextViews, an ImageView, a nested
 * RelativeLayout and a TintedButtonWithProgress, all under a RelativeLayout root that is also
 * exposed as container. inflate builds the tree and calls bind. bind looks each child up in a
 * fixed order and throws naming the first missing id; otherwise it fills every final field through
 * the private constructor. Because rootView and container are the same object, code using either
 * one acts on the same view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;

public final class FragmentCheckInIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkAttendance;

  /**
   * Same instance as the private rootView, set in bind from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView keepTrack;

  @NonNull
  public final TextView manageTime;

  @NonNull
  public final TintedButtonWithProgress next;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RelativeLayout textBox;

  @NonNull
  public final TextView title;

  private FragmentCheckInIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkAttendance, @NonNull RelativeLayout container,
      @NonNull TextView keepTrack, @NonNull TextView manageTime,
      @NonNull TintedButtonWithProgress next, @NonNull ImageView placeholder,
      @NonNull RelativeLayout textBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkAttendance = checkAttendance;
    this.container = container;
    this.keepTrack = keepTrack;
    this.manageTime = manageTime;
    this.next = next;
    this.placeholder = placeholder;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root; passing true would return parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_check_in_intro, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.check_attendance;
      TextView checkAttendance = rootView.findViewById(id);
      if (checkAttendance == null) {
        break missingId;
      }

      // No findViewById here, because the root is the container: id keeps R.id.check_attendance
      // and this step adds no missing-view case. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.keep_track;
      TextView keepTrack = rootView.findViewById(id);
      if (keepTrack == null) {
        break missingId;
      }

      id = R.id.manage_time;
      TextView manageTime = rootView.findViewById(id);
      if (manageTime == null) {
        break missingId;
      }

      // Example: with check_attendance, keep_track and manage_time present but next absent, id is
      // R.id.next at the break and the message reports that name.
      id = R.id.next;
      TintedButtonWithProgress next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.text_box;
      RelativeLayout textBox = rootView.findViewById(id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new FragmentCheckInIntroBinding((RelativeLayout) rootView, checkAttendance, container,
          keepTrack, manageTime, next, placeholder, textBox, title);
    }
    // getResourceName formats the saved id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
