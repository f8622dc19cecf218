/*
 * Declares an empty repository interface for text components, with no members so far.
 */
package com.syvavia.card.thunder.model.repository

interface TextComponentRepository {

}
