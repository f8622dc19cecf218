package com.syvavia.form.enums

/**
 * it contain all version layout
 * */
enum class FormVersionLayout {
    /**
     * Layout versions that pick a row renderer; search rows use the SEARCH entries.
     */
    FORM_ITEM_LAYOUT_VERSION_3,
    FORM_ITEM_LAYOUT_VERSION_4,
    FORM_SEARCH_ITEM_LAYOUT_VERSION_1,
    FORM_SEARCH_ITEM_LAYOUT_VERSION_2
}
