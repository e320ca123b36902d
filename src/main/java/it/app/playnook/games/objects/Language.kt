package it.app.playnook.games.objects

/**
 * One entry of the settings' languages: the name shown in the picker and the code stored.
 */
data class Language(
    val name: String,
    val code: String
)
