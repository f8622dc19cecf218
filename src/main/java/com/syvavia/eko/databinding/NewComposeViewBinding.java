/*
 * Wraps the new_compose_view layout: a RelativeLayout root with a character-count text, a clear
 * image, a TintedButtonWithProgress save button and a TintedEditText. inflate builds the tree and
 * passes the root to bind. bind uses the root itself as viewNewComposeView and checks the four
 * children by id before calling the private constructor. The fields are final and set once, so the
 * binding stays tied to the one tree it was made from.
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
import com.syvavia.eko.views.TintedEditText;

public final class NewComposeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, so both this field and getRoot() return the root.
   */
  @NonNull
  public final RelativeLayout viewNewComposeView;

  @NonNull
  public final TextView viewNewComposeViewCharCount;

  @NonNull
  public final ImageView viewNewComposeViewClearButton;

  @NonNull
  public final TintedButtonWithProgress viewNewComposeViewSaveButton;

  @NonNull
  public final TintedEditText viewNewComposeViewTopicName;

  private NewComposeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewNewComposeView, @NonNull TextView viewNewComposeViewCharCount,
      @NonNull ImageView viewNewComposeViewClearButton,
      @NonNull TintedButtonWithProgress viewNewComposeViewSaveButton,
      @NonNull TintedEditText viewNewComposeViewTopicName) {
    this.rootView = rootView;
    this.viewNewComposeView = viewNewComposeView;
    this.viewNewComposeViewCharCount = viewNewComposeViewCharCount;
    this.viewNewComposeViewClearButton = viewNewComposeViewClearButton;
    this.viewNewComposeViewSaveButton = viewNewComposeViewSaveButton;
    this.viewNewComposeViewTopicName = viewNewComposeViewTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind expects, while a given parent
    // still sets its layout params. attachToParent true calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewComposeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so nothing can break out here. Every
      // break below follows an assignment to id, so the error path always has an id to report.
      RelativeLayout viewNewComposeView = (RelativeLayout) rootView;

      id = R.id.view_new_compose_view_char_count;
      TextView viewNewComposeViewCharCount = rootView.findViewById(id);
      if (viewNewComposeViewCharCount == null) {
        break missingId;
      }

      id = R.id.view_new_compose_view_clear_button;
      ImageView viewNewComposeViewClearButton = rootView.findViewById(id);
      if (viewNewComposeViewClearButton == null) {
        break missingId;
      }

      id = R.id.view_new_compose_view_save_button;
      TintedButtonWithProgress viewNewComposeViewSaveButton = rootView.findViewById(id);
      if (viewNewComposeViewSaveButton == null) {
        break missingId;
      }

      // Typed as TintedEditText, so a plain EditText under this id makes the assignment throw
      // ClassCastException.
      id = R.id.view_new_compose_view_topic_name;
      TintedEditText viewNewComposeViewTopicName = rootView.findViewById(id);
      if (viewNewComposeViewTopicName == null) {
        break missingId;
      }

      return new NewComposeViewBinding((RelativeLayout) rootView, viewNewComposeView,
          viewNewComposeViewCharCount, viewNewComposeViewClearButton, viewNewComposeViewSaveButton,
          viewNewComposeViewTopicName);
    }
    // Reached only via break. For example, with the save button absent, the message names
    // view_new_compose_view_save_button and the topic name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
