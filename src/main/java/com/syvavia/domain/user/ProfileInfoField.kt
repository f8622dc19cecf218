/*
 * Maps the string keys of profile info fields to a Type enum, where each constant carries the key
 * it is matched against.
 */
package com.syvavia.domain.user

class ProfileInfoField {

    enum class Type(val key: String) {
        MOBILE_PHONE("mobilephone"),
        OFFICE_PHONE("officephone"),
        EKO_CALL_PHONE("eko-call"),
        EMAIL("email"),
        TEXT("text"),
        BIRTHDAY("birthdate"),
        DATE("date"),
        MULTI_LINE_TEXT("textmulti")
    }

    companion object {
        /**
         * Compares the key exactly against each constant's key; a key not listed, such as "phone",
         * falls back to TEXT rather than failing.
         */
        fun getTypeFrom(key: String): Type {
            return when (key) {
                Type.MOBILE_PHONE.key -> Type.MOBILE_PHONE
                Type.OFFICE_PHONE.key -> Type.OFFICE_PHONE
                Type.EKO_CALL_PHONE.key -> Type.EKO_CALL_PHONE
                Type.EMAIL.key -> Type.EMAIL
                Type.TEXT.key -> Type.TEXT
                Type.MULTI_LINE_TEXT.key -> Type.MULTI_LINE_TEXT
                Type.BIRTHDAY.key -> Type.BIRTHDAY
                Type.DATE.key -> Type.DATE
                else -> Type.TEXT
            }
        }
    }
}
