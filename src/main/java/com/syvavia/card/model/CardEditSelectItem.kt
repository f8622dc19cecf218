/*
 * Mutable selection state for card edit mode: the selected count and a select-all flag.
 */
package com.syvavia.card.model

class CardEditSelectItem {
    var selectedItemCount: Int = 0
    var isSelectAll: Boolean = false
}
