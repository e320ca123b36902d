/*
 * Finds the length of the longest pair of equal-length substrings, one taken from each string,
 * that differ in at most one position. It fills two dynamic-programming tables indexed by prefix
 * lengths.
 */
package it.app.playnook.games.utils

import kotlin.math.max

/**
 * Calcolo del longest common substring
 */

class LCS {
    fun longestCommonSubstringWithOneMismatch(str1: String, str2: String): Int {

        val len1 = str1.length
        val len2 = str2.length

        val exact = Array(len1 + 1) { IntArray(len2 + 1) }
        val oneMismatch = Array(len1 + 1) { IntArray(len2 + 1) }

        var result = 0

        for(i in 1..len1) {
            for(j in 1..len2) {
                if(str1[i-1] == str2[j-1]) {
                    exact[i][j] = exact[i-1][j-1] + 1
                    // exact holds exact common suffix lengths, and oneMismatch allows one
                    // mismatched pair, so "abc" and "abd" give 3.
                    oneMismatch[i][j] = max(exact[i-1][j-1], oneMismatch[i-1][j-1]) + 1
                    if(exact[i][j] > result || oneMismatch[i][j] > result)
                        result = max (exact[i][j], oneMismatch[i][j])
                }
                else {
                    // On a mismatch the pair still counts as one character, but it can only extend
                    // an exact run, and exact[i][j] stays 0. So xbc against ybc scores 1, then 2,
                    // then 3.
                    oneMismatch[i][j] = exact[i - 1][j - 1] + 1
                    if (oneMismatch[i][j] > result)
                        result = oneMismatch[i][j]
                }
            }
        }
        // If either string is empty, the loops never run and 0 is returned.
        return result
    }
}
