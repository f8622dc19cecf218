/*
 * Renders a selectable contact row with a tinted checkbox. Selection state lives in the caller's
 * UserAction, not in the row: the box is set from isSelected on render and re-read after every
 * click. Clicks on the row and on the checkbox take the same path, and the inherited action button
 * is always hidden.
 */
package com.syvavia.chatv2.renderer;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.util.Colors;
import com.ekocustom.ascender.R;

public class UserPickerRenderer extends ContactRenderer {

    @BindView(R.id.contact_checkbox)
    protected CheckBox checkBox;

    private UserAction userAction;
    /**
     * Defaults to true; only setShowCheckbox turns it off, and it must be set before render to
     * take effect.
     */
    private boolean showCheckbox = true;
    private boolean isSelfSelectable;

    public UserPickerRenderer(UserAction userAction, String query, boolean isSelfSelectable) {
        super(query);
        this.userAction = userAction;
        this.isSelfSelectable = isSelfSelectable;
    }

    public UserPickerRenderer(UserAction userAction, String query) {
        this(userAction, query, false);
    }

    public UserPickerRenderer(UserAction userAction, boolean isSelfSelectable) {
        this(userAction, "", isSelfSelectable);
    }

    public UserPickerRenderer(UserAction userAction) {
        this(userAction, "");
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(com.syvavia.eko.R.layout.view_user_picker_item, parent, false);
    }

    @Override
    public void render() {
        super.render();

        action.setVisibility(View.GONE);

        // The box shows only when showCheckbox is on, and then on any row except the user's own
        // unless isSelfSelectable allows it. For example, showCheckbox true on the self row with
        // isSelfSelectable false gives false, so the box is hidden. With showCheckbox false, the
        // result is false for every row.
        checkBox.setVisibility(Booleans.INSTANCE.toVisibility((showCheckbox && !isSelf()) || (showCheckbox && isSelfSelectable)));

        if (showCheckbox && userAction != null) {
            checkBox.setChecked(userAction.isSelected(getContent()));
            int actionCheckboxTint = getContext().getResources().getColor(com.syvavia.eko.R.color.inactive_color);

            setCheckBoxColor(checkBox, Colors.INSTANCE.action(), actionCheckboxTint);
        }
    }

    @Override
    public void onContactClick() {
        // The click goes to userAction first, then the box is re-read from isSelected, so it
        // mirrors the caller's decision instead of toggling on its own.
        userAction.onUserClick(getContent());

        if (showCheckbox && userAction != null) {
            checkBox.setChecked(userAction.isSelected(getContent()));
        }
    }

    @OnClick(R.id.contact_checkbox)
    protected void onCheckboxClick() {
        // Routes the checkbox tap through onContactClick, so the row and the box share one
        // selection path.
        onContactClick();
    }

    /**
     * The states are matched in order. state_checked comes first and takes checkedColor; the empty
     * state array matches any state, so every unchecked box takes uncheckedColor.
     */
    private void setCheckBoxColor(CheckBox checkBox, int checkedColor, int uncheckedColor) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                checkedColor,
                uncheckedColor
        };

        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

    public interface UserAction {
        boolean isSelected(Contact contact);

        void onUserClick(Contact contact);
    }
}
