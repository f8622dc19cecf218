/*
 * Exposes the single CardMiscView inside the component_card_misc_view layout. inflate creates the
 * RelativeLayout root and passes it to bind, which finds the view by ID. If the view is absent,
 * bind throws an exception naming the ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.CardMiscView;
import com.syvavia.eko.R;

public final class ComponentCardMiscViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardMiscView cardMiscComponentView;

  private ComponentCardMiscViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardMiscView cardMiscComponentView) {
    this.rootView = rootView;
    this.cardMiscComponentView = cardMiscComponentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardMiscViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardMiscViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; addView below attaches it when asked,
    // and a null parent with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.component_card_misc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardMiscViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.card_misc_component_view;
      CardMiscView cardMiscComponentView = (CardMiscView) rootView.findViewById(id);
      if (cardMiscComponentView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here even
      // when the CardMiscView was found.
      return new ComponentCardMiscViewBinding((RelativeLayout) rootView, cardMiscComponentView);
    }
    // The only path here is a missing card_misc_component_view, so its resource name is always the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
