/*
 * Binds the view_form_button_container layout, a LinearLayout root holding an action button
 * container, a character count TextView and a reason EditText. Inflation goes through bind, which
 * checks the three ids in a fixed order and stops at the first one it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFormButtonContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final EditText formReason;

  private ViewFormButtonContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonContainer, @NonNull TextView characterCount,
      @NonNull EditText formReason) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.characterCount = characterCount;
    this.formReason = formReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormButtonContainerBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      id = R.id.action_button_container;
      LinearLayout actionButtonContainer = rootView.findViewById(R.id.action_button_container);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.character_count;
      TextView characterCount = rootView.findViewById(R.id.character_count);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.form_reason;
      EditText formReason = rootView.findViewById(R.id.form_reason);
      if (formReason == null) {
        break missingId;
      }

      return new ViewFormButtonContainerBinding((LinearLayout) rootView, actionButtonContainer,
          characterCount, formReason);
    }
    // If both character_count and form_reason are absent, only character_count is reported, since
    // the block breaks on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
