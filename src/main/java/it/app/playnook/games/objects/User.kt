/*
 * Pairs a name with a mail string as an immutable value.
 */
package it.app.playnook.games.objects

data class User(
    val name: String,
    val mail: String
)
