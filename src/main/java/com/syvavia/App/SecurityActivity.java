/*
 * Marker for activities the security check never launches screens over.
 */
package com.syvavia.App;

public interface SecurityActivity {

}
