/*
 * Pairs an upTo integer with a chapter string.
 */
package it.app.playnook.games.objects

data class Outcome(val upTo: Int, val chapter: String)
