// Stand-in for the host framework's record of a started SDK.
package com.ym.sdk.sdkmodel

/**
 * One SDK's name, version and init code ("1" on success).
 */
class YMSdkModel private constructor(val sdkName: String?, val version: String?, val initCode: String?) {
    class Builder {
        private var sdkName: String? = null
        private var version: String? = null
        private var initCode: String? = null

        fun setSdkName(sdkName: String) = apply { this.sdkName = sdkName }

        fun setVersion(version: String) = apply { this.version = version }

        fun setInitCode(initCode: String) = apply { this.initCode = initCode }

        fun build() = YMSdkModel(sdkName, version, initCode)
    }
}
