/*
 * Binds the view_input_event_responses layout and collects three TextViews, an ImageView and an
 * AppCompatEditText alongside the LinearLayout root. inflate builds the tree and calls bind. bind
 * checks the five ids in a fixed order and constructs the binding only if every one is found. The
 * first missing view is reported through a NullPointerException that carries its resource name.
 * The root is kept only in the private rootView returned by getRoot; no public field names it.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventResponsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewInputEventResponseAccept;

  @NonNull
  public final TextView viewInputEventResponseDecline;

  @NonNull
  public final TextView viewInputEventResponseMaybe;

  @NonNull
  public final ImageView viewInputEventResponseNote;

  @NonNull
  public final AppCompatEditText viewInputEventResponseNoteEditText;

  private ViewInputEventResponsesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewInputEventResponseAccept,
      @NonNull TextView viewInputEventResponseDecline,
      @NonNull TextView viewInputEventResponseMaybe,
      @NonNull ImageView viewInputEventResponseNote,
      @NonNull AppCompatEditText viewInputEventResponseNoteEditText) {
    this.rootView = rootView;
    this.viewInputEventResponseAccept = viewInputEventResponseAccept;
    this.viewInputEventResponseDecline = viewInputEventResponseDecline;
    this.viewInputEventResponseMaybe = viewInputEventResponseMaybe;
    this.viewInputEventResponseNote = viewInputEventResponseNote;
    this.viewInputEventResponseNoteEditText = viewInputEventResponseNoteEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the call return the new root and not parent.
    // The separate addView below attaches it, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_input_event_responses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventResponsesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id. For example, if accept and decline are found but maybe is
      // not, the break leaves id holding view_input_event_response_maybe, and that name goes into
      // the message.
      id = R.id.view_input_event_response_accept;
      TextView viewInputEventResponseAccept = rootView.findViewById(id);
      if (viewInputEventResponseAccept == null) {
        break missingId;
      }

      id = R.id.view_input_event_response_decline;
      TextView viewInputEventResponseDecline = rootView.findViewById(id);
      if (viewInputEventResponseDecline == null) {
        break missingId;
      }

      id = R.id.view_input_event_response_maybe;
      TextView viewInputEventResponseMaybe = rootView.findViewById(id);
      if (viewInputEventResponseMaybe == null) {
        break missingId;
      }

      id = R.id.view_input_event_response_note;
      ImageView viewInputEventResponseNote = rootView.findViewById(id);
      if (viewInputEventResponseNote == null) {
        break missingId;
      }

      id = R.id.view_input_event_response_note_edit_text;
      // If a view with this id is not an AppCompatEditText, the generic result fails its cast here
      // with ClassCastException rather than with the missing-view error.
      AppCompatEditText viewInputEventResponseNoteEditText = rootView.findViewById(id);
      if (viewInputEventResponseNoteEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups have succeeded, so a
      // root of another class is detected only when nothing is missing.
      return new ViewInputEventResponsesBinding((LinearLayout) rootView,
          viewInputEventResponseAccept, viewInputEventResponseDecline, viewInputEventResponseMaybe,
          viewInputEventResponseNote, viewInputEventResponseNoteEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
