/*
 * Binds the item_form_search_view layout, exposing nine children under a LinearLayout root: eight
 * TextViews and one status icon. inflate creates the tree, optionally adds it to a parent, then
 * calls bind. bind looks up every child by id in a fixed order. It either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countMember;

  @NonNull
  public final TextView creator;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  /**
   * Eight of the nine child parameters are TextView, so their order must match the bind call
   * exactly. A swap would compile and silently put text in the wrong view.
   */
  private ItemFormSearchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView countMember,
      @NonNull TextView creator, @NonNull ImageView icStatus, @NonNull TextView name,
      @NonNull TextView receiver, @NonNull TextView status, @NonNull TextView statusIndicator,
      @NonNull TextView subject, @NonNull TextView time) {
    this.rootView = rootView;
    this.countMember = countMember;
    this.creator = creator;
    this.icStatus = icStatus;
    this.name = name;
    this.receiver = receiver;
    this.status = status;
    this.statusIndicator = statusIndicator;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view joins parent only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_form_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup records its id before searching. A null result therefore breaks out with that
    // id, and later lookups are skipped.
    missingId: {
      // count_member is searched first, so if the root holds none of the expected children, the
      // error names count_member.
      id = R.id.count_member;
      TextView countMember = rootView.findViewById(R.id.count_member);
      if (countMember == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = rootView.findViewById(R.id.creator);
      if (creator == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(R.id.ic_status);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = rootView.findViewById(R.id.receiver);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      TextView statusIndicator = rootView.findViewById(R.id.status_indicator);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(R.id.subject);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Runs only after all nine children were found. The root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new ItemFormSearchViewBinding((LinearLayout) rootView, countMember, creator, icStatus,
          name, receiver, status, statusIndicator, subject, time);
    }
    // Resolves the recorded id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
