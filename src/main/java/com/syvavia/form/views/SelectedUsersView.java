/*
 * Shows the chosen users as removable chips in a flow layout, with a placeholder hint when the
 * list is empty. An optional XML attribute supplies the hint text before inflation. Callers
 * register a SelectedView through setInitView and pass the list to setSelectedUsers, which
 * rebuilds every chip. Tapping a chip's close icon reports that chip's list index to the listener,
 * which is left to remove the user and pass the new list back.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.form.model.FormUserModel;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class SelectedUsersView extends LinearLayout {

    @BindView(R.id.selected_users)
    FlowLayout selectedUsersContainer;

    @BindView(R.id.place_holder)
    TextView placeHolder;

    /**
     * Must be set through setInitView before any close icon is tapped, since the click handler
     * calls it directly.
     */
    SelectedView selectedView;
    String messagePlaceHolder;

    public SelectedUsersView(Context context) {
        // This constructor skips initAttributes, so no hint text is applied.
        super(context);
        initView();
    }

    public SelectedUsersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
        initView();
    }

    public SelectedUsersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(attrs, defStyleAttr, 0);
        initView();
    }

    public SelectedUsersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(attrs, defStyleAttr, defStyleRes);
        initView();
    }

    protected void initAttributes(AttributeSet attrs,
                                  int defStyleAttr,
                                  int defStyleRes) {
        final TypedArray a = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SelectedUsersView, defStyleAttr, defStyleRes);

        try {
            // Reads index 0 of the styleable, the first attribute declared for it. The finally
            // block recycles the TypedArray even if reading fails.
            messagePlaceHolder = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    protected void initView() {
        // Runs after initAttributes in the constructors, so messagePlaceHolder is already read
        // when the hint is applied.
        LayoutInflater.from(getContext()).inflate(R.layout.view_form_selected_users_container, this);
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(messagePlaceHolder)) {
            placeHolder.setHint(messagePlaceHolder);
        }
    }

    public void setInitView(SelectedView selectedView) {
        this.selectedView = selectedView;
    }

    public void setSelectedUsers(List<FormUserModel> selectedUsers) {
        placeHolder.setVisibility(selectedUsers.isEmpty() ? View.VISIBLE : View.GONE);
        // Old chips are removed so each call shows only the list just passed.
        if (selectedUsersContainer.getChildCount() > 0) {
            selectedUsersContainer.removeAllViews();
        }

        for (int i = 0; i < selectedUsers.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_container, null);
            TextView text = (TextView) view.findViewById(R.id.tag_title_textview);
            View btn_close = view.findViewById(R.id.tag_close_icon);
            View parent = view.findViewById(R.id.parent);
            // Tags hold the chip's position in the list; for example, the third chip has index 2.
            // The index reported on removal is only valid for the list last passed in.
            parent.setTag(i);
            parent.setBackgroundResource(R.drawable.oval_bg_primary_color);
            parent.getBackground().setColorFilter(ColorFilters.ThemeColor());
            text.setTextColor(getResources().getColor(R.color.white));
            btn_close.setVisibility(VISIBLE);
            btn_close.setTag(i);
            text.setText(selectedUsers.get(i).getFullName());
            btn_close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedView.onClickRemoveButton((Integer) v.getTag());
                }
            });

            // Inserting at position i keeps the chips in list order.
            selectedUsersContainer.addView(view, i);
        }
    }

    public interface SelectedView {
        void onClickRemoveButton(int value);
    }
}
