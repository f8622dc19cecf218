/*
 * Shows one quick-reply menu entry as a row. It inflates its layout into itself, binds the text
 * and select-button children, and reports taps on the button to a listener, passing the item last
 * given to setData. setData and setListener can be called in either order, because the click
 * handler reads both fields at click time and does nothing while either is null. Text longer than
 * 140 characters is cut and given an ellipsis before it is displayed.
 */
package com.syvavia.thread_.renderer.quickreplymenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;

public class QuickReplyMenuItemDefaultView extends LinearLayout {

  @BindView(R.id.menu_text) TextView menuText;
  @BindView(R.id.button_select) RelativeLayout buttonSelect;

  /**
   * Texts longer than this are cut to this many characters before "..." is added, so a shown
   * string is at most 143 characters long.
   */
  private static final int MAX_DISPLAY_TEXT_LENGTH = 140;

  private QuickReplyMenuItem menuItem;
  private QuickReplyItemListener listener;

  public QuickReplyMenuItemDefaultView(Context context) {
    super(context);
    initView();
  }

  public QuickReplyMenuItemDefaultView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public QuickReplyMenuItemDefaultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public QuickReplyMenuItemDefaultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * Every constructor calls this. Binding must come after inflation, because the bound children
   * exist only once the layout is inflated into this view.
   */
  private void initView(){
    LayoutInflater.from(getContext()).inflate(R.layout.item_default_quick_reply_menu, this);
    ButterKnife.bind(this);

    buttonSelect.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap before setData or setListener, or after either was given null, is ignored.
        if (listener != null && menuItem != null) {
          listener.onItemClick(menuItem);
        }
      }
    });
  }

  public void setData(QuickReplyMenuItem menuItem) {
    this.menuItem = menuItem;

    // On null or empty text the row is cleared, so a recycled view does not show stale text.
    if (menuItem != null && !TextUtils.isEmpty(menuItem.getText())) {
      String text = menuItem.getText();
      // Example: a 200-character text becomes its first 140 characters plus "...", 143 in all. A
      // text of exactly 140 characters is shown whole.
      if (text.length() > MAX_DISPLAY_TEXT_LENGTH) {
        text = text.substring(0, MAX_DISPLAY_TEXT_LENGTH) + "...";
      }
      menuText.setText(text);
    } else {
      menuText.setText("");
    }
  }

  public void setListener(QuickReplyItemListener listener) {
    this.listener = listener;
  }
}
