/*
 * Groups a step's type, chapter, dice value, ability, choices and outcomes.
 */
package it.app.playnook.games.objects

data class Next(val type: String, val chapter: String, val dice: Int, val ability: String,
                val choices: Array<Choice>, val outcomes: Array<Outcome>)
