/*
 * A FrameLayout that inflates a layout with a check box and a progress bar, binds both with
 * ButterKnife, tints the check box from a styled attribute and can swap it for a spinner while
 * work is pending. Each constructor reads attributes, inflates, then calls initView, which needs
 * both the bound checkBox and colorTint, so that order must hold.
 */
package com.syvavia.task.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.Utils.ColorFilters;
import com.ekocustom.ascender.R;

public class CheckBoxView extends FrameLayout {

    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Tint from the first attribute of EkoCheckBoxView; it stays 0, which equals
     * Color.TRANSPARENT, when no attributes are read.
     */
    private int colorTint;

    /**
     * Skips initAttributes, so the check box gets a transparent tint.
     */
    public CheckBoxView(Context context) {
        super(context);
        initInflate();
        initView();
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
        initInflate();
        initView();
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
        initInflate();
        initView();
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr, int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
        initAttributes(attrs, defStyleAttr, styleRes);
        initInflate();
        initView();
    }

    protected void initInflate() {
        inflate(getContext(), com.syvavia.eko.R.layout.view_check_box, this);
        // Binding must follow inflation; before it the fields are null.
        ButterKnife.bind(this);
    }

    protected void initAttributes(AttributeSet attrs, int defStyleAttr, int styleAttr) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, com.syvavia.eko.R.styleable.EkoCheckBoxView, defStyleAttr, styleAttr);
        try {
            // Index 0 is the first attribute in the styleable; recycle in finally frees the
            // TypedArray even if reading throws.
            colorTint = a.getColor(0, Color.TRANSPARENT);
        } finally {
            a.recycle();
        }
    }

    private void initView() {
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(colorTint));
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void showProgressBar(boolean show) {
        // While busy, the view stops taking clicks and the check box is hidden; INVISIBLE keeps
        // its space, so the layout does not shift.
        setClickable(!show);
        progressBar.setVisibility(show ? VISIBLE : INVISIBLE);
        checkBox.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    public CheckBox getCheckBox() { return checkBox; }

    /**
     * colorRes is a color resource id, not a color value; it is resolved for the check box tint
     * and passed as an id to ColorFilters.Custome for the spinner.
     */
    public void setButtonTintList(int colorRes) {
        int color = getContext().getResources().getColor(colorRes);
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(color));
        progressBar.getIndeterminateDrawable().setColorFilter(ColorFilters.Custome(colorRes));
    }
}
