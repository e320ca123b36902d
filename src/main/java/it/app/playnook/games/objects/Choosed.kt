package it.app.playnook.games.objects

/**
 * The text of a choice the player made, shown in the game list.
 */
data class Choosed(
    val text: String
)
