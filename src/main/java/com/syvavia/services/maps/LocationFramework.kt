/*
 * Declares an empty marker interface with no members of its own.
 */
package com.syvavia.services.maps

interface LocationFramework
