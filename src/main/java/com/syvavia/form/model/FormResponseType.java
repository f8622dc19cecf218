/*
 * Maps the response-type keys "multiple" and "hierarchy" to enum constants.
 */
package com.syvavia.form.model;

public enum FormResponseType {

			MULTIPLE("multiple", 0),
			HIERARCHY("hierarchy", 1);
			

			private final String key;
			private final int id;
		
			FormResponseType(final String key, final int id) {
				this.key = key;
				this.id = id;
			}
			
			public static FormResponseType fromKeyString(String key){
		        for(FormResponseType type : FormResponseType.values()){
		            if(type.key.equals(key)){
		                return type;
		            }
		        }
		        
		        // Any key that does not match, including null (equals(null) is false), falls back
		        // to HIERARCHY.
		        return HIERARCHY;
		    }
}
