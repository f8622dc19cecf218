package com.syvavia.core.init

import com.syvavia.common.CommonContentProvider

/**
 * A content provider that only serves to run code when the application process starts (the system
 * creates providers before Application.onCreate); subclasses do their work in onCreate.
 */
abstract class BaseInitProvider : CommonContentProvider() {
    abstract override fun onCreate(): Boolean
}
