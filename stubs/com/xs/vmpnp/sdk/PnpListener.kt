// Stand-in for the ad SDK's callback interface.
package com.xs.vmpnp.sdk

/**
 * Receives every result of the ad SDK as a command, a code, a message and an extra.
 */
fun interface PnpListener {
    fun onNotify(command: Int, code: Int, message: String?, extra: Any?)
}
