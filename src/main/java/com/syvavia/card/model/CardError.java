/*
 * Mutable error holder with a boolean flag, two integer codes, a name, a message and a Gson
 * JsonObject of extra data, each reached through a getter and setter. Until set, the fields read
 * false, 0 and null.
 */
package com.syvavia.card.model;

import com.google.gson.JsonObject;

public class CardError {

    private boolean isEko;

    private int code;

    /**
     * Kept apart from code; the two integers are set and read independently.
     */
    private int ekoCode;

    private String name;

    private String message;

    /**
     * This can be null; callers must check before reading members from it.
     */
    private JsonObject refData;

    public boolean isEko() {
        return isEko;
    }

    /**
     * The setter is named setEko and the getter isEko, and both act on the isEko field.
     */
    public void setEko(boolean eko) {
        isEko = eko;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getEkoCode() {
        return ekoCode;
    }

    public void setEkoCode(int ekoCode) {
        this.ekoCode = ekoCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JsonObject getRefData() {
        return refData;
    }

    public void setRefData(JsonObject refData) {
        this.refData = refData;
    }
}
