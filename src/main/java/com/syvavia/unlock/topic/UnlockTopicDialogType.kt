/*
 * Dialog types, each paired with a string value that is used to map incoming strings back to an
 * entry.
 */
package com.syvavia.unlock.topic

enum class UnlockTopicDialogType(var value: String) {

    EDIT(value = "Edit"),
    DELETE(value = "Delete"),
    NON_TYPE(value = "");

    companion object {
        /**
         * Matches the value exactly, case included; null or any unmatched string falls back to
         * NON_TYPE.
         */
        fun mapTypeByValue(value: String?): UnlockTopicDialogType {
            return when (value) {
                EDIT.value -> UnlockTopicDialogType.EDIT
                DELETE.value -> UnlockTopicDialogType.DELETE
                else -> UnlockTopicDialogType.NON_TYPE
            }
        }
    }
}
