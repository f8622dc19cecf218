/*
 * A comment input with a character counter. Construction inflates the layout and binds the text
 * field and the counter. afterTextChanged writes the current length into the counter through a
 * formatted string resource; the other two TextWatcher callbacks do nothing. getText returns the
 * trimmed input and setText replaces it.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;

public class FormCommentView extends LinearLayout implements TextWatcher{

    @BindView(R.id.field_comment_response)
    EditText commentResponse;

    @BindView(R.id.txt_length_count)
    TextView lengthCount;

    public FormCommentView(Context context) {
        super(context);
        initView();
    }

    public FormCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FormCommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_form_comment_view, this);
        ButterKnife.bind(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter uses the untrimmed length, so it can exceed what getText returns: "ab "
        // counts 3, while getText gives "ab".
        lengthCount.setText(getResources().getString(R.string.forms_character_count, s.length()));
    }

    /**
     * Trimming means input made only of whitespace reads back as an empty string.
     */
    public String getText() {
        return commentResponse.getText().toString().trim();
    }

    public void setText(String comment) {
        commentResponse.setText(comment);
    }
}
