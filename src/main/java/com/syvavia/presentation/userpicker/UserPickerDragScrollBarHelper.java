/*
 * Attaches an alphabet indicator to a drag scroll bar, passing true as setIndicator's second
 * argument.
 */
package com.syvavia.presentation.userpicker;

import com.turingtechnologies.materialscrollbar.AlphabetIndicator;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

@Deprecated
public class UserPickerDragScrollBarHelper {

    public static void addIndicator(AlphabetIndicator indicator, DragScrollBar scrollBar) {
        scrollBar.setIndicator(indicator, true);
    }
}
