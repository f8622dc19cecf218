/*
 * A standalone date row that inflates its own layout and hands every user action to a DateView
 * callback. Tapping the row calls onClickSetDate, and tapping the clear icon resets the row and
 * then calls onClickClearDate. The owner shows a chosen date with setTextDate, which also tints
 * the calendar icon with the accent colour; clearDate restores the placeholder and a gray tint.
 * setInitView must be called before the first tap, since dateView is null until then and both
 * click paths call it.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;

public class FormDateView extends RelativeLayout {

    @BindView(R.id.txt_result)
    TextView textResult;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.img_calendar)
    ImageView imgCalendar;
    DateView dateView;

    public FormDateView(Context context) {
        super(context);
        initView();
    }

    public FormDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FormDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this; inflating into this view must happen before binding so the ids
     * can be found.
     */
    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_form_date_view, this);
        ButterKnife.bind(this);
        setOnClickListener(onClickListener);
    }

    public void setInitView(DateView dateView) {
        this.dateView = dateView;
    }

    /**
     * Takes already formatted text; no date parsing is done here.
     */
    public void setTextDate(String date) {
        textResult.setText(date);
        imgClear.setVisibility(VISIBLE);
        Colorizer.apply(getContext().getResources().getColor(R.color.AccentColor)).toColorFilter().on(imgCalendar);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            dateView.onClickSetDate();
        }
    };

    /**
     * Clears the row before notifying the owner, while clearDate alone lets the owner reset the
     * row without a callback.
     */
    @OnClick(R.id.img_clear)
    public void onClickImageClear() {
        clearDate();
        dateView.onClickClearDate();
    }

    public void clearDate() {
        textResult.setText("");
        // The hint is reset to the date placeholder each time, replacing any other hint set
        // earlier.
        textResult.setHint(getContext().getString(R.string.forms_date_placeholder));
        imgClear.setVisibility(GONE);
        Colorizer.apply(getContext().getResources().getColor(R.color.form_gray)).toColorFilter().on(imgCalendar);
    }


    /**
     * Implemented by the owner; the view only forwards taps and holds no date value itself.
     */
    public interface DateView {
        void onClickClearDate();

        void onClickSetDate();
    }

}
