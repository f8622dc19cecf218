/*
 * Pairs each constant with a string held in its public value field.
 */
package com.syvavia.App;

public enum SharedPreferenceKey {

    SESSION_ID_SHARED("sessionID");

    public String value;

    SharedPreferenceKey(String key){
        this.value = key;
    }

}
