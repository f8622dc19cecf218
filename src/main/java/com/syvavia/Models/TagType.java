/*
 * Read-only view of a tag type that exposes only its name.
 */
package com.syvavia.Models;

public interface TagType {
    String getName();
}
