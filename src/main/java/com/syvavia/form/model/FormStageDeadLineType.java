/*
 * Kinds of deadline a form stage can have, namely none, absolute or relative, parsed from their
 * key strings.
 */
package com.syvavia.form.model;

public enum FormStageDeadLineType {
    NONE("none"),
    ABSOLUTE("absolute"),
    RELATIVE("relative");


    private final String key;

    FormStageDeadLineType(final String key) {
        this.key = key;
    }

    /**
     * An unmatched or null key falls back to NONE.
     */
    public static FormStageDeadLineType fromKeyString(String key) {
        for (FormStageDeadLineType type : FormStageDeadLineType.values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }

        return NONE;
    }
    public boolean isNoneType(){
        // Enum constants are singletons, so equals here is an identity check.
        return this.equals(FormStageDeadLineType.NONE);
    }
    public boolean isAbsoluteType(){
        return this.equals(FormStageDeadLineType.ABSOLUTE);
    }
    public boolean isRelativeType(){
        return this.equals(FormStageDeadLineType.RELATIVE);
    }

}
