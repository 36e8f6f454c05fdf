/*
 * Holds a file read's exit code, bytes and message; success needs exit code zero and non-null
 * content.
 */
package com.ralvaro.gamegraphics.model

data class FileReadResult(
    val exitCode: Int,
    val content: ByteArray? = null,
    val output: String = ""
) {
    val isSuccess: Boolean
        get() = exitCode == 0 && content != null
}
