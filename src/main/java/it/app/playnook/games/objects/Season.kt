/*
 * Immutable season record: display text, media fields, a login-required flag and episode
 * identifiers as strings.
 */
package it.app.playnook.games.objects

data class Season (
    val id : String,
    val image : String,
    val title : String,
    val language : String,
    val description : String,
    val audio : String,
    val number : String,
    val login_required : Boolean,
    val episodes : Array<String>
)
