package it.app.playnook.games.objects

/**
 * A section title row in the profile list.
 */
data class Separator(
    val title: String
)
