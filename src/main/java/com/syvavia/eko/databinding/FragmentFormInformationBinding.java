/*
 * Binds a layout with a FrameLayout root whose single required child is a FormPreviewView. inflate
 * creates the tree and calls bind. bind finds the child by ID and returns a binding that wraps the
 * root and that child, or throws, naming the ID, when the child is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormPreviewView;

public final class FragmentFormInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormPreviewView formInformation;

  private FragmentFormInformationBinding(@NonNull FrameLayout rootView,
      @NonNull FormPreviewView formInformation) {
    this.rootView = rootView;
    this.formInformation = formInformation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so it can be attached separately below and still be
    // the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_form_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, id can only hold R.id.form_information when the throw runs.
      id = R.id.form_information;
      FormPreviewView formInformation = rootView.findViewById(id);
      if (formInformation == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException after the child was found.
      return new FragmentFormInformationBinding((FrameLayout) rootView, formInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
