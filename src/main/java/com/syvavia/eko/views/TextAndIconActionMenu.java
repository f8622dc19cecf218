package com.syvavia.eko.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;

/**
 * A menu row of an icon and a text (the forum's create sheet lists the integration points with
 * it).
 */
public class TextAndIconActionMenu extends LinearLayout {

  @BindView(R.id.action_menu_imageview)
  ImageView menuImageView;

  @BindView(R.id.action_menu_textview)
  TextView menuTextView;

  public TextAndIconActionMenu(Context context) {
    super(context);
    ButterKnife.bind(this, inflate(context, R.layout.view_text_and_icon_action_menu, this));
  }

  public void setMenuText(String text) {
    menuTextView.setText(text);
  }

  /** A null icon leaves the row without one. */
  public void setMenuIcon(@DrawableRes Integer icon) {
    if (icon == null) {
      menuImageView.setImageDrawable(null);
    } else {
      menuImageView.setImageResource(icon);
    }
  }
}
