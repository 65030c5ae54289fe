// Stand-in for redmadrobot input-mask's Notation (not served): a custom mask character, the characters it accepts, and whether it may stay empty.
package com.redmadrobot.inputmask.model

data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean
)
