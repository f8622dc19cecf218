/*
 * Holds string keys for commendation point fields as StaticField enum constants.
 */
package com.syvavia.domain.commendation

class CommendationPointsMap {

    enum class StaticField(val key: String) {

        SENT("sent"),
        TOTAL("total"),

        TITLE("title"),
        KEY("key");
    }
}
