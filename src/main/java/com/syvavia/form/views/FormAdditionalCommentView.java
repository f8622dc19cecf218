/*
 * Wraps one EditText, inflated from a layout, in a reusable LinearLayout and exposes text and hint
 * accessors that all act on that single bound field. Every constructor inflates and binds, so the
 * accessors work as soon as the view exists.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;

public class FormAdditionalCommentView extends LinearLayout {

  @BindView(R.id.additional_comment)
  EditText additionalComment;

  public FormAdditionalCommentView(Context context) {
    super(context);
    initView();
  }

  public FormAdditionalCommentView(Context context, AttributeSet atts) {
    super(context, atts);
    initView();
  }

  public FormAdditionalCommentView(Context context, AttributeSet attrs, int defStyleAr) {
    super(context, attrs, defStyleAr);
    initView();
  }

  public FormAdditionalCommentView(Context context, AttributeSet attrs, int defStyleAr, int defStyleRes) {
    super(context, attrs, defStyleAr, defStyleRes);
    initView();
  }

  /**
   * Inflates into this view as the parent and only then binds, because the EditText exists only
   * after inflation.
   */
  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_form_additional_comment, this);
    ButterKnife.bind(this);
  }

  public String getAdditionalComment() {
    return additionalComment.getText().toString();
  }

  public void setText(String result) {
    additionalComment.setText(result);
  }

  /**
   * Unlike getAdditionalComment, this trims the text, so " ok " comes back as "ok" and input made
   * only of spaces comes back as an empty string.
   */
  public String getText() {
    return additionalComment.getText().toString().trim();
  }

  public void setHint(String hintText) {
    additionalComment.setHint(hintText);
  }

  public void setHint(int hintText) {
    additionalComment.setHint(hintText);
  }

}
