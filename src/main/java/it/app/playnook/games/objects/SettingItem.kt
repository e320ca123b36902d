/*
 * Holds an integer icon, a title and a no-argument callback to run.
 */
package it.app.playnook.games.objects

data class SettingItem(val icon : Int, val title : String, val delegate : () -> Unit)
