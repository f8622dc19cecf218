package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.syvavia.eko.R;
import com.syvavia.home.ExpandIcon;

/**
 * The home screen's toolbar: a ColoredToolbar whose logo can be removed and that shows an expand
 * indicator (an arrow, or a red dot for news) after its logo or title.
 */
public class HomeToolbar extends ColoredToolbar {

  private ImageView expandIconView;

  public HomeToolbar(Context context) {
    super(context);
  }

  public HomeToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HomeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void removeLogo() {
    setLogo(null);
  }

  /** Shows the given indicator, or none when isShow is false. */
  public void renderExpandIcon(Boolean isShow, ExpandIcon expandIcon) {
    if (expandIconView == null) {
      expandIconView = new ImageView(getContext());
      addView(expandIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
          Gravity.START | Gravity.CENTER_VERTICAL));
    }
    if (!Boolean.TRUE.equals(isShow) || expandIcon == null) {
      expandIconView.setVisibility(GONE);
      return;
    }
    expandIconView.setImageResource(expandIcon == ExpandIcon.REDDOT
        ? R.drawable.ic_expand_red_dot : R.drawable.ic_arrow_expandable);
    expandIconView.setVisibility(VISIBLE);
  }
}
