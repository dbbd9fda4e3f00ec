// Stand-in for the host ad framework's entry point: only the members that the plug-in reads.
package com.xm.cmycontrol

/**
 * The host's settings. The host sets appIdParameter; it is null until then.
 */
object CMYSDK {
    var appIdParameter: AppIdParameter? = null
}

/**
 * The app ids that the host hands to its ad plug-ins; beiziAdParameter is this plug-in's.
 */
class AppIdParameter(var beiziAdParameter: String?)
