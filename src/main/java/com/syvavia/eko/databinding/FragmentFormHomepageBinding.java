/*
 * Binds the form homepage layout: a floating action button, a RecyclerView and a Spinner under a
 * LinearLayout root. Inflation builds the view tree and hands it to bind. bind resolves the three
 * children in the order button, list, spinner, and builds the binding only when every one of them
 * is found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFormHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton buttonCreateForm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  private FragmentFormHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton buttonCreateForm, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.buttonCreateForm = buttonCreateForm;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's addView happens after inflation, so the object handed to bind is always the
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_form_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_create_form;
      FloatingActionButton buttonCreateForm = rootView.findViewById(id);
      if (buttonCreateForm == null) {
        break missingId;
      }

      // The list's ID is taken from com.syvavia.voip.R, while the button and spinner IDs come from
      // the eko R class.
      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      // If the button and list are found but the spinner is not, the references already found are
      // dropped, nothing is returned, and id holds R.id.spinner when control leaves the block.
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      return new FragmentFormHomepageBinding((LinearLayout) rootView, buttonCreateForm, recyclerView,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of inflate or bind declare
    // nothing, and a missing view surfaces as a runtime crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
