package com.syvavia.internetwork.command;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * One thing the user can do with an external invitation (InvitationStatus lists them per state):
 * its button text, an optional confirmation asked first (InterNetwork.onInvitationActionClick),
 * and the request that does it.
 */
public abstract class InvitationAction {

  /** The texts of the confirmation dialog, as string resources. */
  public static class ConfirmationData {
    @StringRes private final int title;
    @StringRes private final int text;
    @StringRes private final int confirmActionText;

    public ConfirmationData(@StringRes int title, @StringRes int text, @StringRes int confirmActionText) {
      this.title = title;
      this.text = text;
      this.confirmActionText = confirmActionText;
    }

    public int getTitle() {
      return title;
    }

    public int getText() {
      return text;
    }

    public int getConfirmActionText() {
      return confirmActionText;
    }
  }

  @StringRes
  public abstract int getActionText();

  /** Null: the button takes the action colour. */
  @ColorRes @Nullable
  public Integer getActionTextColor() {
    return null;
  }

  public boolean shouldShowConfirmation() {
    return getConfirmationData() != null;
  }

  /** Null when the action needs no confirmation. */
  @Nullable
  public ConfirmationData getConfirmationData() {
    return null;
  }

  public abstract Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain);
}
