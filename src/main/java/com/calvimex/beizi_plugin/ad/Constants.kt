/*
 * Shared string constants: TAG is the log tag and also the registered SDK name.
 */
package com.calvimex.beizi_plugin.ad

const val TAG = "beizi_plugin"

const val AD_SOURCE_NAME = "bz"
