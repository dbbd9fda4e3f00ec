// Stand-in for the host ad framework's plug-in start interface.
package com.xm.cmycontrol.connector

import android.content.Context

/**
 * Called by the host to start a plug-in's ad SDK.
 */
interface InitAD {
    fun init(context: Context)
}
