/*
 * Holds title, subtitle and button text plus a no-argument callback to run.
 */
package it.app.playnook.games.objects

data class SettingSignIn(val title : String, val subtitle : String, val button : String, val delegate : () -> Unit)
