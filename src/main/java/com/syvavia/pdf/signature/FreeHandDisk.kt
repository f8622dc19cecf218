/*
 * Marks a freehand result as an uploaded key or local file path.
 */
package com.syvavia.pdf.signature

enum class FreeHandDisk {
    FREEHAND_SERVER_DISK,
    FREEHAND_LOCAL_DISK
}
