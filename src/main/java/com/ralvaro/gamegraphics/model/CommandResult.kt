/*
 * Holds a command's exit code and text output, where success means exit code zero.
 */
package com.ralvaro.gamegraphics.model

data class CommandResult(
    val exitCode: Int,
    val output: String
) {
    val isSuccess: Boolean
        get() = exitCode == 0
}
