/*
 * Selects which signature drawing screen PDFPageIntent opens.
 */
package com.syvavia.pdf

enum class FreeHandMode {
    FULL_MODE,
    EASY_MODE
}
