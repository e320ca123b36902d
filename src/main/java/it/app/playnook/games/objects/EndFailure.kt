/*
 * Holds a single Episode, carried as an immutable data-class value.
 */
package it.app.playnook.games.objects

data class EndFailure(val episode: Episode)
