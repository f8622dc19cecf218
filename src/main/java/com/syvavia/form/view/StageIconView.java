/*
 * A compound view that inflates a layout holding one image into itself and lets callers set that
 * image at a square size.
 */
package com.syvavia.form.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;

public class StageIconView extends LinearLayout {
  
  @BindView(R.id.ic_stage)
  ImageView imageView;
  
  public StageIconView(Context context) {
    super(context);
    
    initView();
  }
  
  public StageIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    initView();
  }
  
  public StageIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    
    initView();
  }
  
  public StageIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    
    initView();
  }
  
  /**
   * Every constructor ends here, so imageView is bound whichever constructor inflation uses. bind
   * must follow inflate because it looks up ic_stage inside the inflated layout.
   */
  private void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.view_form_stage_icon, this);
    ButterKnife.bind(this);
  }
  
  public void setImageResource(@DrawableRes int resourceId) {
    setImageResource(resourceId, 20);
  }
  
  /**
   * Replaces the image's layout params with new square LinearLayout params of the converted size,
   * which drops any margins or gravity set in the layout file. The one-argument overload passes
   * 20.
   */
  public void setImageResource(@DrawableRes int resourceId, int dp) {
    int size = Utilities.dp(dp, getContext());
    LayoutParams layoutParams = new LayoutParams(size, size);
    imageView.setLayoutParams(layoutParams);
    imageView.setImageResource(resourceId);
  }
}
