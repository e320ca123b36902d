package it.app.playnook.games.utils

import kotlin.math.max

/**
 * Calcolo del longest common substring
 */

class LCS {
    fun lccs1(str1: String, str2: String): Int {

        val len1 = str1.length
        val len2 = str2.length

        val set1 = Array(len1 + 1) { IntArray(len2 + 1) }
        val set2 = Array(len1 + 1) { IntArray(len2 + 1) }

        var result = 0

        // Row 0 and column 0 stay zero, so i-1 and j-1 stay in bounds. An empty string returns 0.
        for(i in 1..len1) {
            for(j in 1..len2) {
                if(str1[i-1] == str2[j-1]) {
                    set1[i][j] = set1[i-1][j-1] + 1
                    // set1 holds exact common suffix lengths, and set2 allows one mismatched pair,
                    // so "abc" and "abd" give 3.
                    set2[i][j] = max(set1[i-1][j-1], set2[i-1][j-1]) + 1
                    if(set1[i][j] > result || set2[i][j] > result)
                        result = max (set1[i][j], set2[i][j])
                }
                else {
                    set2[i][j] = set1[i - 1][j - 1] + 1
                    if (set2[i][j] > result)
                        result = set2[i][j]
                }
            }
        }
        return result
    }
}
