package com.syvavia.common.api

/**
 * Lets an activity or fragment handle the back press itself.
 */
interface OnBackPressedListener {

    /* @return ถ้ากด back แล้ว activity ปิดตัวเอง/Fragment ถอดตัวเอง ให้ return true */
    fun onBackPressed(): Boolean

}
