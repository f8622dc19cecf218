/*
 * Binds the activity_event layout, whose LinearLayout root holds a Toolbar and ten included
 * sub-layouts, each exposed through its own binding object: eight ViewGreyDividerBinding
 * instances, one ViewGradientDividerBinding and one ViewInputEventResponsesBinding. inflate
 * creates the tree and forwards it to bind; bind finds each include root by ID, checks that it
 * exists, then immediately binds it with the matching class's bind before moving to the next ID.
 * The resulting object holds only final references, so callers reach the includes through the
 * nested bindings without lookups of their own.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each divider field wraps a different root view, found by a distinct ID, so two fields of the
   * same binding type never share a root.
   */
  @NonNull
  public final ViewGreyDividerBinding activityEventAttachmentsDivider;

  @NonNull
  public final ViewGreyDividerBinding activityEventConferenceLinkDivider;

  @NonNull
  public final ViewGreyDividerBinding activityEventDescriptionDivider;

  @NonNull
  public final ViewGreyDividerBinding activityEventExternalInviteesDivider;

  @NonNull
  public final ViewGreyDividerBinding activityEventInviteesDivider;

  @NonNull
  public final ViewGreyDividerBinding activityEventInviterDivider;

  /**
   * Unlike the dividers, this field binds the responses include, whose own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ViewInputEventResponsesBinding activityEventResponses;

  @NonNull
  public final ViewGradientDividerBinding activityEventResponsesDivider;

  @NonNull
  public final ViewGreyDividerBinding activityEventRoomDivider;

  @NonNull
  public final Toolbar activityEventToolbar;

  @NonNull
  public final ViewGreyDividerBinding viewInputEventColorDivider;

  /**
   * Private, so instances come only from bind, which ensures that every argument was found and
   * bound.
   */
  private ActivityEventBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGreyDividerBinding activityEventAttachmentsDivider,
      @NonNull ViewGreyDividerBinding activityEventConferenceLinkDivider,
      @NonNull ViewGreyDividerBinding activityEventDescriptionDivider,
      @NonNull ViewGreyDividerBinding activityEventExternalInviteesDivider,
      @NonNull ViewGreyDividerBinding activityEventInviteesDivider,
      @NonNull ViewGreyDividerBinding activityEventInviterDivider,
      @NonNull ViewInputEventResponsesBinding activityEventResponses,
      @NonNull ViewGradientDividerBinding activityEventResponsesDivider,
      @NonNull ViewGreyDividerBinding activityEventRoomDivider, @NonNull Toolbar activityEventToolbar,
      @NonNull ViewGreyDividerBinding viewInputEventColorDivider) {
    this.rootView = rootView;
    this.activityEventAttachmentsDivider = activityEventAttachmentsDivider;
    this.activityEventConferenceLinkDivider = activityEventConferenceLinkDivider;
    this.activityEventDescriptionDivider = activityEventDescriptionDivider;
    this.activityEventExternalInviteesDivider = activityEventExternalInviteesDivider;
    this.activityEventInviteesDivider = activityEventInviteesDivider;
    this.activityEventInviterDivider = activityEventInviterDivider;
    this.activityEventResponses = activityEventResponses;
    this.activityEventResponsesDivider = activityEventResponsesDivider;
    this.activityEventRoomDivider = activityEventRoomDivider;
    this.activityEventToolbar = activityEventToolbar;
    this.viewInputEventColorDivider = viewInputEventColorDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root receives the parent's layout parameters
    // without being added; the explicit addView then attaches it when asked, and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    int id;
    // On any missing ID, control breaks out of this labeled block carrying that ID in id; the code
    // after the block turns it into the exception message.
    missingId: {
      id = R.id.activity_event_attachments_divider;
      View activityEventAttachmentsDivider = rootView.findViewById(id);
      if (activityEventAttachmentsDivider == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup succeeds, so if it throws, IDs further
      // down are never checked.
      ViewGreyDividerBinding binding_activityEventAttachmentsDivider = ViewGreyDividerBinding.bind(activityEventAttachmentsDivider);

      id = R.id.activity_event_conference_link_divider;
      View activityEventConferenceLinkDivider = rootView.findViewById(id);
      if (activityEventConferenceLinkDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_activityEventConferenceLinkDivider = ViewGreyDividerBinding.bind(activityEventConferenceLinkDivider);

      id = R.id.activity_event_description_divider;
      View activityEventDescriptionDivider = rootView.findViewById(id);
      if (activityEventDescriptionDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_activityEventDescriptionDivider = ViewGreyDividerBinding.bind(activityEventDescriptionDivider);

      id = R.id.activity_event_external_invitees_divider;
      View activityEventExternalInviteesDivider = rootView.findViewById(id);
      if (activityEventExternalInviteesDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_activityEventExternalInviteesDivider = ViewGreyDividerBinding.bind(activityEventExternalInviteesDivider);

      id = R.id.activity_event_invitees_divider;
      View activityEventInviteesDivider = rootView.findViewById(id);
      if (activityEventInviteesDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_activityEventInviteesDivider = ViewGreyDividerBinding.bind(activityEventInviteesDivider);

      id = R.id.activity_event_inviter_divider;
      View activityEventInviterDivider = rootView.findViewById(id);
      if (activityEventInviterDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_activityEventInviterDivider = ViewGreyDividerBinding.bind(activityEventInviterDivider);

      id = R.id.activity_event_responses;
      View activityEventResponses = rootView.findViewById(id);
      if (activityEventResponses == null) {
        break missingId;
      }
      // Wrapped with ViewInputEventResponsesBinding.bind, the only include here not bound as a
      // divider.
      ViewInputEventResponsesBinding binding_activityEventResponses = ViewInputEventResponsesBinding.bind(activityEventResponses);

      id = R.id.activity_event_responses_divider;
      View activityEventResponsesDivider = rootView.findViewById(id);
      if (activityEventResponsesDivider == null) {
        break missingId;
      }
      // The responses divider is the only one bound as a gradient divider; every other divider
      // here goes through ViewGreyDividerBinding.
      ViewGradientDividerBinding binding_activityEventResponsesDivider = ViewGradientDividerBinding.bind(activityEventResponsesDivider);

      id = R.id.activity_event_room_divider;
      View activityEventRoomDivider = rootView.findViewById(id);
      if (activityEventRoomDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_activityEventRoomDivider = ViewGreyDividerBinding.bind(activityEventRoomDivider);

      // The toolbar is the only child used as a plain view rather than wrapped in a binding, so it
      // is cast directly and throws ClassCastException if the view with this ID is not a Toolbar.
      id = R.id.activity_event_toolbar;
      Toolbar activityEventToolbar = (Toolbar) rootView.findViewById(id);
      if (activityEventToolbar == null) {
        break missingId;
      }

      id = R.id.view_input_event_color_divider;
      View viewInputEventColorDivider = rootView.findViewById(id);
      if (viewInputEventColorDivider == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_viewInputEventColorDivider = ViewGreyDividerBinding.bind(viewInputEventColorDivider);

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root cast requires the bound view to be a LinearLayout.
      return new ActivityEventBinding((LinearLayout) rootView,
          binding_activityEventAttachmentsDivider, binding_activityEventConferenceLinkDivider,
          binding_activityEventDescriptionDivider, binding_activityEventExternalInviteesDivider,
          binding_activityEventInviteesDivider, binding_activityEventInviterDivider,
          binding_activityEventResponses, binding_activityEventResponsesDivider,
          binding_activityEventRoomDivider, activityEventToolbar, binding_viewInputEventColorDivider
          );
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
