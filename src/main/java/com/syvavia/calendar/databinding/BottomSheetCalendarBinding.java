/*
 * Binds the bottom_sheet_calendar layout: a LinearLayout root holding two LinearLayouts,
 * conference and note, and an ImageView icon for each. inflate creates the tree and passes it to
 * bind, which finds the four views by ID in the order conference, conference icon, note, note icon
 * and stores them in final fields. Containers and icons are kept as separate fields, so each is
 * reachable without searching inside the other.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class BottomSheetCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetCalendarConference;

  /**
   * Looked up from the root rather than from within bottomSheetCalendarConference, so it is found
   * wherever it sits in the tree.
   */
  @NonNull
  public final ImageView bottomSheetCalendarConferenceIcon;

  @NonNull
  public final LinearLayout bottomSheetCalendarNote;

  @NonNull
  public final ImageView bottomSheetCalendarNoteIcon;

  private BottomSheetCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetCalendarConference,
      @NonNull ImageView bottomSheetCalendarConferenceIcon,
      @NonNull LinearLayout bottomSheetCalendarNote,
      @NonNull ImageView bottomSheetCalendarNoteIcon) {
    this.rootView = rootView;
    this.bottomSheetCalendarConference = bottomSheetCalendarConference;
    this.bottomSheetCalendarConferenceIcon = bottomSheetCalendarConferenceIcon;
    this.bottomSheetCalendarNote = bottomSheetCalendarNote;
    this.bottomSheetCalendarNoteIcon = bottomSheetCalendarNoteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below attaches it only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves control with id set to that lookup's ID and jumps past
    // the constructor call to the exception.
    missingId: {
      id = R.id.bottom_sheet_calendar_conference;
      LinearLayout bottomSheetCalendarConference = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetCalendarConference == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_calendar_conference_icon;
      ImageView bottomSheetCalendarConferenceIcon = (ImageView) rootView.findViewById(id);
      if (bottomSheetCalendarConferenceIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_calendar_note;
      LinearLayout bottomSheetCalendarNote = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetCalendarNote == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_calendar_note_icon;
      ImageView bottomSheetCalendarNoteIcon = (ImageView) rootView.findViewById(id);
      if (bottomSheetCalendarNoteIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new BottomSheetCalendarBinding((LinearLayout) rootView,
          bottomSheetCalendarConference, bottomSheetCalendarConferenceIcon, bottomSheetCalendarNote,
          bottomSheetCalendarNoteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
