/*
 * Holds a single Episode, as an immutable value with generated equality.
 */
package it.app.playnook.games.objects

data class EndSuccess(val episode: Episode)
