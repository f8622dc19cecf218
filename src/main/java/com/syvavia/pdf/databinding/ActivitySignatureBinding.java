/*
 * Binds the activity_signature layout: a LinearLayoutCompat root, a create button, a
 * RecyclerViewEmptySupport list and an empty-state LinearLayout. inflate builds the tree and
 * passes it to bind. bind finds the three children by ID and throws, naming the first one missing,
 * before any instance exists. The private constructor therefore only ever receives views that were
 * found.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;
import com.syvavia.pdf.utils.RecyclerViewEmptySupport;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton createSignature;

  @NonNull
  public final RecyclerViewEmptySupport mainRecycleView;

  /**
   * Looked up by its own ID, separately from the list; this binding does not connect it to
   * mainRecycleView, so callers link them after binding.
   */
  @NonNull
  public final LinearLayout viewSignatureEmpty;

  private ActivitySignatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton createSignature,
      @NonNull RecyclerViewEmptySupport mainRecycleView,
      @NonNull LinearLayout viewSignatureEmpty) {
    this.rootView = rootView;
    this.createSignature = createSignature;
    this.mainRecycleView = mainRecycleView;
    this.viewSignatureEmpty = viewSignatureEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout attributes were not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is always the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its check, so a break reports the first absent view; if
    // create_signature is missing, neither of the other two is searched.
    missingId: {
      id = R.id.create_signature;
      AppCompatButton createSignature = rootView.findViewById(id);
      if (createSignature == null) {
        break missingId;
      }

      id = R.id.main_recycleView;
      RecyclerViewEmptySupport mainRecycleView = rootView.findViewById(id);
      if (mainRecycleView == null) {
        break missingId;
      }

      id = R.id.view_signature_empty;
      LinearLayout viewSignatureEmpty = rootView.findViewById(id);
      if (viewSignatureEmpty == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayoutCompat.
      return new ActivitySignatureBinding((LinearLayoutCompat) rootView, createSignature,
          mainRecycleView, viewSignatureEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
