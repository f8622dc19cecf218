/*
 * Binds the element_prop_menu_layout layout, whose CardView root is itself the menuLayout field,
 * plus one required ImageButton. inflate builds the tree and calls bind. bind looks up only
 * delButton by ID and throws with its resource name if it is absent. The root needs no lookup, so
 * the only failures are a missing delete button or a root that is not a CardView.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class ElementPropMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton delButton;

  /**
   * Always the same object as rootView, so changing one changes what getRoot returns.
   */
  @NonNull
  public final CardView menuLayout;

  private ElementPropMenuLayoutBinding(@NonNull CardView rootView, @NonNull ImageButton delButton,
      @NonNull CardView menuLayout) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the card unattached, with no parent to resolve its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so bind always receives the card root, which menuLayout depends on.
    View root = inflater.inflate(R.layout.element_prop_menu_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup is delButton, so any break here names delete_button's resource, and the
    // exception path covers nothing else.
    missingId: {
      id = R.id.delButton;
      ImageButton delButton = rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      // The root itself rather than a lookup: findViewById is never called for it, and a
      // non-CardView root throws ClassCastException here.
      CardView menuLayout = (CardView) rootView;

      return new ElementPropMenuLayoutBinding((CardView) rootView, delButton, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
