/*
 * Stores a leaderboard's text fields, start and end strings, and episode strings.
 */
package it.app.playnook.games.objects

data class Leaderboard(val id: String, val title: String, val description: String, val start_at: String, val end_at: String, val episodes: Array<String>)
