/*
 * Binds the fragment_agenda layout: a RelativeLayout root containing a TextView and a
 * RecyclerView. inflate builds the tree and calls bind, which finds both children by ID, casts
 * them and returns a binding with final references, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class FragmentAgendaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentAgendaEmptyTextView;

  @NonNull
  public final RecyclerView fragmentAgendaRecyclerView;

  private FragmentAgendaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentAgendaEmptyTextView,
      @NonNull RecyclerView fragmentAgendaRecyclerView) {
    this.rootView = rootView;
    this.fragmentAgendaEmptyTextView = fragmentAgendaEmptyTextView;
    this.fragmentAgendaRecyclerView = fragmentAgendaRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, which runs only when attachToParent is true and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-text view is looked up before the list, so if both are absent the error names
      // the empty-text ID.
      id = R.id.fragment_agenda_empty_text_view;
      TextView fragmentAgendaEmptyTextView = (TextView) rootView.findViewById(id);
      if (fragmentAgendaEmptyTextView == null) {
        break missingId;
      }

      id = R.id.fragment_agenda_recycler_view;
      RecyclerView fragmentAgendaRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (fragmentAgendaRecyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a root of another type
      // fails with ClassCastException.
      return new FragmentAgendaBinding((RelativeLayout) rootView, fragmentAgendaEmptyTextView,
          fragmentAgendaRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
