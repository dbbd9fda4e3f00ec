// Stand-in for the host framework's SDK model registry.
package com.ym.sdk.sdkmodel

/**
 * Keeps the models that plug-ins record, in order, for the host to read.
 */
object YMSdkModelUtils {
    val sdkModels = mutableListOf<YMSdkModel>()

    fun addSdkModel(model: YMSdkModel) {
        sdkModels.add(model)
    }
}
