/*
 * Binds an invitation state's action list to two fixed buttons, positive then negative. Action i
 * goes to button i, and any button past the end of the list is hidden. A click runs the action's
 * confirmation flow, then, for each confirmation, the action's request against the shared domain;
 * a failure shows a dialog.
 */
package com.syvavia.internetwork.adapter;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.databinding.InternetworkViewInvitationActionBinding;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.command.InvitationAction;
import com.syvavia.internetwork.model.InvitationStatus;
import com.syvavia.internetwork.view.InterNetwork;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.util.Colors;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

/**
 * A row of the external invitation lists: the renderers of received and sent invitations share
 * its action buttons, one a state's action in order (InvitationStatus), each asking first when
 * the action wants it and then sending the action's request.
 */
abstract class InvitationRenderer extends BaseRenderer<ExternalInvitation> {

  protected final ExternalInvitationDomain domain;

  InvitationRenderer(ExternalInvitationDomain domain) {
    this.domain = domain;
  }

  /**
   * For example, with one action the positive button shows it and the negative button is hidden;
   * with three actions the third is never shown.
   */
  protected void renderActions(InternetworkViewInvitationActionBinding actionView, InvitationStatus status) {
    List<MaterialButton> buttons = Arrays.asList(
        actionView.internetworkInvitationPositiveActionButton,
        actionView.internetworkInvitationNegativeActionButton);
    List<InvitationAction> actions = status.getActions();
    for (int i = 0; i < buttons.size(); i++) {
      MaterialButton button = buttons.get(i);
      if (i >= actions.size()) {
        button.setVisibility(View.GONE);
        continue;
      }
      InvitationAction action = actions.get(i);
      // Visibility is set explicitly because an earlier render may have hidden this button.
      button.setVisibility(View.VISIBLE);
      button.setText(action.getActionText());
      // An action with no colour of its own falls back to the app's action colour.
      button.setTextColor(Colors.INSTANCE.getColorOrDefault(action.getActionTextColor(), Colors.INSTANCE.action()));
      // getContent() is read inside flatMapSingle, when the confirmation arrives, not when the
      // listener is set.
      button.setOnClickListener(view -> InterNetwork
          .onInvitationActionClick(getContext(), getSupportFragmentManager(), action)
          .flatMapSingle(completed -> action.getRequest(getContent(), domain))
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(onErrorShowDialog())
          .subscribe(new EmptyConsumer<>(), new ErrorConsumer()));
    }
  }
}
