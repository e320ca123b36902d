/*
 * Immutable value holding an actor's name, color and picture as strings.
 */
package it.app.playnook.games.objects

data class Actor(
    val name: String,
    val color: String,
    val picture: String
)
