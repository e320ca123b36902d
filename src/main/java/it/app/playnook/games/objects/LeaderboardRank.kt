/*
 * Pairs a Leaderboard with an integer rank and points total.
 */
package it.app.playnook.games.objects

data class LeaderboardRank(val leaderboard: Leaderboard, val rank: Int, val points: Int)
