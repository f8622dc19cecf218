/*
 * Binds the deny-form screen: a RelativeLayout root holding a reason EditText, a character-count
 * TextView, a FrameLayout confirm container, a next TextView and a ProgressBar. inflate inflates
 * the layout and hands its root to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first absent one, so a built holder has all five.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityDenyFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final FrameLayout confirm;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EditText reason;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityDenyFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView characterCount, @NonNull FrameLayout confirm, @NonNull TextView next,
      @NonNull ProgressBar progressbar, @NonNull EditText reason) {
    this.rootView = rootView;
    this.characterCount = characterCount;
    this.confirm = confirm;
    this.next = next;
    this.progressbar = progressbar;
    this.reason = reason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDenyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDenyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_deny_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDenyFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.character_count;
      TextView characterCount = rootView.findViewById(id);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.confirm;
      FrameLayout confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The next and progressbar ids come from another package's R class, so the layout's views
      // must carry those ids rather than ones declared in this module.
      id = com.ekocustom.ascender.R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ActivityDenyFormBinding((RelativeLayout) rootView, characterCount, confirm, next,
          progressbar, reason);
    }
    // id holds the failed lookup, for example R.id.reason when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
