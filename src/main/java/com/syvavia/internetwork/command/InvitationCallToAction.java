package com.syvavia.internetwork.command;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * The main button of an external contact's invitation state (InvitationStatus): its text, and an
 * optional colour and icon; the button carries the state's actions.
 */
public abstract class InvitationCallToAction {

  @StringRes
  public abstract int getText();

  /** Null: the action colour. */
  @ColorRes @Nullable
  public Integer getColor() {
    return null;
  }

  /** Null: no icon. */
  @DrawableRes @Nullable
  public Integer getIcon() {
    return null;
  }
}
