/*
 * Marks the inherited thread collection as archived by making isArchived return true.
 */
package com.syvavia.Collections;

public class ArchivedThreadCollection extends ThreadCollection {
    @Override
    protected boolean isArchived()
    {
        return true;
    }
}
