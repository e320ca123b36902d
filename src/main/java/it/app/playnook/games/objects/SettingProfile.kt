/*
 * Holds a title and subtitle with a no-argument callback to run.
 */
package it.app.playnook.games.objects

data class SettingProfile(val title : String, val subtitle : String, val delegate : () -> Unit)
