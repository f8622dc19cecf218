/*
 * Binds a layout whose root is a single AppCompatTextView, exposed both through getRoot and as
 * addSignatureTextview, which are the same object. inflate inflates the layout, attaches it only
 * when asked, and passes the root to bind, which does no child lookups.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class ShortcutAddSignatureItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView addSignatureTextview;

  private ShortcutAddSignatureItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView addSignatureTextview) {
    this.rootView = rootView;
    this.addSignatureTextview = addSignatureTextview;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutAddSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutAddSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shortcut_add_signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutAddSignatureItemBinding bind(@NonNull View rootView) {
    // bind's only checks are this null test and the cast below; a root that is not an
    // AppCompatTextView throws ClassCastException rather than the missing-view exception that bind
    // methods with child lookups use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView addSignatureTextview = (AppCompatTextView) rootView;

    return new ShortcutAddSignatureItemBinding((AppCompatTextView) rootView,
        addSignatureTextview);
  }
}
