/*
 * Shows, for one user id taken from the fragment arguments, whether that user is external, and
 * renders up to two invitation action buttons. On view creation it hides both buttons and asks the
 * view model to classify the user. Three callbacks then show or hide the external tag. setContact,
 * from the view contract, turns an invitation into a status and shows either one call-to-action
 * button or one button per action. Clicks run each action's request against the injected domain,
 * and errors appear in a dialog.
 */
package com.syvavia.presentation.profile.invitationstatus;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.common.error.EkoError;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.rx.NoAction;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Res;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.command.InvitationAction;
import com.syvavia.internetwork.command.InvitationCallToAction;
import com.syvavia.internetwork.model.InvitationStatus;
import com.syvavia.internetwork.view.DaggerExternalInvitationFragmentComponent;
import com.syvavia.internetwork.view.InterNetwork;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.util.Colors;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class ExternalUserInvitationStatusFragment extends EkoFragmentV2
    implements ExternalUserInvitationStatusContract.View {

  @BindView(R.id.parent_view) RelativeLayout parentView;

  @BindView(R.id.internetwork_invitation_positive_action_button)
  MaterialButton positiveButton;

  @BindView(R.id.internetwork_invitation_negative_action_button)
  MaterialButton negativeButton;

  @BindView(R.id.internetwork_external_user_relationship_textview)
  TextView externalTextView;

  /**
   * Holds the same two buttons as positiveButton and negativeButton, in that order. setContact
   * assigns actions by index, so only the first two actions can get a button.
   */
  @BindViews({ R.id.internetwork_invitation_positive_action_button, R.id.internetwork_invitation_negative_action_button})
  List<MaterialButton> allButtons;

  private static final String TAG = ExternalUserInvitationStatusFragment.class.getName();

  /**
   * Maps a resolved string to a longer replacement text. It is filled in onActivityCreated and
   * read only when the multi-action chooser dialog is built.
   */
  private final Map<String, String> stringOverride = Maps.newHashMap();

  /**
   * Passed to each InvitationAction.getRequest when a button action runs.
   */
  @Inject ExternalInvitationDomain domain;

  @Inject ExternalUserInvitationStatusViewModel viewModel;

  /**
   * Stores userId under USER_ID. onViewCreated skips the status lookup when that argument is
   * absent or null.
   */
  public static ExternalUserInvitationStatusFragment newInstance(String userId) {
    final Bundle bundle = new Bundle();
    final ExternalUserInvitationStatusFragment relationTypeSelectionFragment = new ExternalUserInvitationStatusFragment();
    bundle.putString(USER_ID, userId);
    relationTypeSelectionFragment.setArguments(bundle);
    return relationTypeSelectionFragment;
  }

  /**
   * Builds a new component from the application and a fresh EkoClientProperties, then sets domain
   * and viewModel. requireActivity throws IllegalStateException if the fragment is not attached.
   */
  @Override
  public void injectDependencies() {
    DaggerExternalInvitationFragmentComponent.factory()
        .create(requireActivity().getApplication(), new EkoClientProperties())
        .inject(this);
  }

  /**
   * Argument key shared by newInstance and onViewCreated.
   */
  public static String USER_ID = "userId";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View view = inflater.inflate(R.layout.internetwork_view_external_user_invitation_status, container, false);
    // Fills the bound view fields from the inflated view. Every later use of parentView, the
    // buttons or the text view depends on this having run.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //initialize as hidden
    positiveButton.setVisibility(View.GONE);
    negativeButton.setVisibility(View.GONE);
    // Without a user id no lookup runs, and the tag keeps the visibility the layout gives it.
    if (getArguments() != null && getArguments().getString(USER_ID) != null) {
      // The lambdas cover the external, normal and not-found outcomes. The Completable is disposed
      // when the fragment lifecycle ends, and its errors go to BaseErrorConsumer.
      viewModel
          .getExternalUserStatus(getArguments().getString(USER_ID),
              () -> onExternalUserFound(),
              () -> onNormalUserFound(),
              () -> onUserNotFound())
          .compose(CompletableExtension.untilLifecycleEnd(this))
          .subscribe(new NoAction(), new BaseErrorConsumer());
    }
  }

  /**
   * Returns Unit.INSTANCE so the method fits the Kotlin function type the view model callback
   * expects.
   */
  private Unit onExternalUserFound() {
    showExternalTag();
    return Unit.INSTANCE;
  }

  private Unit onNormalUserFound() {
    hideExternalTag();
    return Unit.INSTANCE;
  }

  /**
   * A missing user is treated like a normal one: the tag and its parent are hidden.
   */
  private Unit onUserNotFound() {
    hideExternalTag();
    return Unit.INSTANCE;
  }

  private void showExternalTag() {
    parentView.setVisibility(View.VISIBLE);
    externalTextView.setVisibility(View.VISIBLE);
  }

  private void hideExternalTag() {
    parentView.setVisibility(View.GONE);
    externalTextView.setVisibility(View.GONE);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Clears the button's text transformation, so the call-to-action text keeps the case it is
    // given. The per-action path uppercases its text explicitly instead.
    positiveButton.setTransformationMethod(null);

    // Keys are the texts a status or action resolves to. For example, the pending-invitation
    // status text becomes the invitation-to-add text in the chooser title.
    stringOverride.put(
        getString(R.string.ui_inter_network_status_pending_invitation),
        getString(R.string.ui_inter_network_invitation_to_add)
    );
    stringOverride.put(
        getString(R.string.ui_inter_network_resend),
        getString(R.string.ui_inter_network_resend_invitation)
    );
    stringOverride.put(
        getString(R.string.ui_inter_network_cancel),
        getString(R.string.ui_inter_network_cancel_invitation)
    );
  }

  @Override
  public void setContact(ExternalInvitation relationship) {
    // parentView is also toggled by the status callbacks, so whichever of setContact or
    // hideExternalTag runs last decides its visibility.
    parentView.setVisibility(View.VISIBLE);
    final Resources resources = getResources();
    final InvitationStatus status = InvitationStatus.fromInvitation(relationship);
    final List<InvitationAction> invitationActions = status.getActions();
    final Optional<InvitationCallToAction> callToAction = status.getCallToAction();

    // With a call to action, only positiveButton shows, and it carries every status action. A
    // click then opens a chooser when there is more than one action.
    if (callToAction.isPresent()) {
      positiveButton.setVisibility(View.VISIBLE);
      negativeButton.setVisibility(View.GONE);
      final InvitationCallToAction action = callToAction.get();
      // The action color is used both for the text and for the icon tint.
      renderButton(positiveButton, resources.getText(action.getText()), action.getColor(), action.getIcon(), action.getColor());
      setButtonOnClick(positiveButton, relationship, invitationActions);

    } else {
      // Otherwise buttons take actions by index. With one action, positiveButton shows it and
      // negativeButton is hidden; with three actions, the third gets no button.
      for (int i = 0; i < allButtons.size(); i++) {
        MaterialButton button = allButtons.get(i);
        if (i < invitationActions.size()) {
          // There is an action for this button.
          final InvitationAction action = invitationActions.get(i);
          button.setVisibility(View.VISIBLE);
          // No icon is passed here. Null colors fall back to Colors.action in renderButton.
          renderButton(button, resources.getString(action.getActionText()).toUpperCase(), action.getActionTextColor(), null, null);
          setButtonOnClick(button, relationship, Collections.singletonList(action));
        } else {
          button.setVisibility(View.GONE);
        }
      }
    }
  }


  /**
   * A null color resource falls back to Colors.INSTANCE.action(). The icon is set only when
   * Res.isResourceExist accepts iconRes; otherwise it is cleared.
   */
  private void renderButton(MaterialButton button, CharSequence text, Integer textColorRes, Integer iconRes, Integer colorRes) {
    final Context context = button.getContext();
    button.setText(text);
    button.setTextColor(Colors.INSTANCE.getColorOrDefault(textColorRes, Colors.INSTANCE.action()));
    button.setIconTint(ColorStateList.valueOf(Colors.INSTANCE.getColorOrDefault(colorRes, Colors.INSTANCE.action())));
    button.setIcon(Res.isResourceExist(iconRes) ? ContextCompat.getDrawable(context, iconRes) : null);
  }

  /**
   * setOnClickListener replaces any earlier listener, so a later setContact rebinds the button to
   * the new invitation. The listener branches on the action count: an empty list only logs, one
   * action runs directly, and several open a chooser dialog.
   */
  private void setButtonOnClick(Button button, ExternalInvitation relationship, List<InvitationAction> actions) {
    button.setOnClickListener(view -> {
      final Context context = view.getContext();
      final FragmentManager fragmentManager = getFragmentManager();

      if (actions.isEmpty()) {
        Timber.tag(TAG).e("Cannot perform action: FragmentManager: %s List<InvitationAction>: %s",
            fragmentManager, actions);
      } else if (actions.size() == 1) {
        // Each item emitted by onInvitationActionClick sends the action's request against domain.
        // Errors show a dialog before reaching ErrorConsumer, and the stream ends with the
        // fragment lifecycle.
        final InvitationAction action = actions.get(0);

        // Button with a single action.
        InterNetwork.onInvitationActionClick(context, fragmentManager, action)
            .flatMapSingle(completed -> action.getRequest(relationship, domain))
            .doOnError(onErrorShowDialog())
            .compose(FlowableExtension.untilLifecycleEnd(this))
            .subscribe(new EmptyConsumer(), new ErrorConsumer());

      } else {
        // Button with multiple actions.
        final List<String> actionTexts = Lists.transform(actions, input -> {
          // Lists.transform returns a lazy view, so this lookup runs when toArray copies the list
          // below. An action text without an override is used as it is.
          final String actionText = context.getString(input.getActionText());
          return MoreObjects.firstNonNull(stringOverride.get(actionText), actionText);
        });

        // The chooser title is the invitation's status text, or its override when one exists.
        final String text =  context.getString(InvitationStatus.fromInvitation(relationship).getStatusText());
        // The chooser lists actionTexts in the order of actions, so a clicked position maps
        // straight back to its action; position 1 runs actions.get(1). RxJavaInterop turns the
        // dialog's RxJava 1 click stream into an RxJava 2 Flowable.
        final String title = MoreObjects.firstNonNull(stringOverride.get(text), text);

        // Generate a dialog from the actions
        RxJavaInterop.toV2Flowable(
            ConfirmDialogFragment.builder()
                .setTitle(title)
                .setItems(actionTexts.toArray(new String[0]))
                .setConfirmText(context.getText(R.string.empty))
                .build()
                .show(fragmentManager)
                .itemClicked())
            .doOnNext(item -> Timber.tag(TAG).i("item clicked: position: %s item: %s", item.getPosition(), item.getItem()))
            .map(item -> actions.get(item.getPosition()))
            .flatMap(action -> InterNetwork.onInvitationActionClick(context, fragmentManager, action).map(completed -> action))
            .flatMapSingle(action -> action.getRequest(relationship, domain))
            .doOnError(onErrorShowDialog())
            .compose(FlowableExtension.untilLifecycleEnd(this))
            .subscribe(new EmptyConsumer(), new ErrorConsumer());
      }
    });
  }

  /**
   * Converts the error with EkoError.fromThrowable and shows it in a dialog. When
   * getFragmentManager returns null, for example after the fragment is detached, it only logs the
   * error.
   */
  private Consumer<Throwable> onErrorShowDialog() {
    return error -> {
      final FragmentManager fragmentManager = getFragmentManager();
      if (fragmentManager != null) {
        EkoError e = EkoError.fromThrowable(error);
        ErrorDialogFragment.builder()
            .setTitle(e.getName())
            .setText(e.getMessage())
            .build()
            .show(fragmentManager);
      } else {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        Timber.e(error, String.valueOf(error.getMessage()));
      }
    };
  }

}
