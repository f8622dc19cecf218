package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvavia.eko.R;

/**
 * An action icon of a user row with two states: 0 shows the add icon, 1 the remove icon.
 */
public class IconImageView extends AppCompatImageView {

  public IconImageView(Context context) {
    super(context);
  }

  public IconImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setState(int state) {
    setImageResource(state == 1 ? R.drawable.ic_icon_remove_user : R.drawable.ic_icon_add_user);
  }
}
