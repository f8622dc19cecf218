/*
 * Empty marker type that bounds the entity types of Database and Repository.
 */
package com.syvavia.common.api

interface Entity {
}
