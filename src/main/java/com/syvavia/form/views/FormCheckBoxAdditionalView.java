/*
 * A checkbox row with an optional free-text comment box below it. Construction inflates the
 * layout, binds the checkbox and comment view, and then makes the checkbox height wrap its
 * content. The comment box is visible only while the box is checked and comments were enabled
 * through enableComment, and every change of the checked state re-evaluates that. setComment shows
 * the box at once, whatever the checked state. FormCheckboxView tags each row with its option
 * value and reads isChecked and getComment back.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.syvavia.App.EkoLinearLayout;
import com.ekocustom.ascender.R;

import timber.log.Timber;

public class FormCheckBoxAdditionalView extends EkoLinearLayout {

    @BindView(R.id.check_box)
    CheckBox checkBox;

    @BindView(com.syvavia.eko.R.id.check_box_comment)
    FormAdditionalCommentView checkBoxComment;

    /**
     * Defaults to false, so checking the box keeps the comment hidden until enableComment(true)
     * has been called.
     */
    boolean isShowComment;

    public FormCheckBoxAdditionalView(Context context) {
        super(context);
        initView();
    }

    public FormCheckBoxAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormCheckBoxAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FormCheckBoxAdditionalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(com.syvavia.eko.R.layout.item_form_checkbox_additional_view, this);
        ButterKnife.bind(this);

        // Any failure while adjusting the layout params, such as a missing LayoutParams object, is
        // only logged, so construction still completes.
        try {
            ViewGroup.LayoutParams layoutParams =  checkBox.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            checkBox.setLayoutParams(layoutParams);
        }catch (Throwable th) {
            Timber.e(th);
        }
    }


    /**
     * Only stores the flag, with no visibility change now; it takes effect the next time the
     * checked state changes.
     */
    public void enableComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
    }

    /**
     * Called through the binding's change listener, which passes no arguments, so the current
     * state is read from the checkbox itself. Anything other than checked-and-enabled removes the
     * comment from layout with GONE.
     */
    @OnCheckedChanged(R.id.check_box)
    public void onCheckedChanged() {
        if (checkBox.isChecked() && isShowComment) {
            checkBoxComment.setVisibility(VISIBLE);
        } else {
            checkBoxComment.setVisibility(GONE);
        }
    }

    /**
     * Every title change also resets the text color to the secondary text color.
     */
    public void setText(CharSequence title) {
        checkBox.setText(title);
        checkBox.setTextColor(getResources().getColor(com.syvavia.eko.R.color.secondary_text));
    }

    public void setChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
    }

    public void setHintComment(String title) {
        checkBoxComment.setHint(title);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Makes the comment visible even when the box is unchecked or comments are disabled. The
     * comment must be non-null because toString is called on it.
     */
    public void setComment(CharSequence comment) {
        checkBoxComment.setText(comment.toString());
        checkBoxComment.setVisibility(VISIBLE);
    }

    /**
     * Returns the comment view's text whether or not that view is currently visible.
     */
    public String getComment() {
        return checkBoxComment.getText();
    }
    public void setEnableCheckBox(boolean enable) {
        checkBox.setEnabled(enable);
    }
}
