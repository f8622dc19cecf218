/*
 * Declares an empty use-case interface for text components, with no members so far.
 */
package com.syvavia.card.thunder.domain.usecase

interface TextComponentUC {

}
