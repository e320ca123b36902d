/*
 * Groups four integer stats, health through gold, into one immutable value.
 */
package it.app.playnook.games.objects

data class Stats(
    val health: Int,
    val strength: Int,
    val karma: Int,
    val gold: Int
)
