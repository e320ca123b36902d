// Stand-in for the Mailchimp Android SDK's configuration (com.mailchimp.sdk.core), not the real thing.
package com.mailchimp.sdk.core

import android.content.Context

class MailchimpSdkConfiguration private constructor(
    val context: Context,
    val sdkKey: String,
    val isDebugModeEnabled: Boolean,
    val isAutoTaggingEnabled: Boolean
) {
    class Builder(private val context: Context, private val sdkKey: String) {
        private var debug = false
        private var autoTagging = false
        fun isDebugModeEnabled(enabled: Boolean): Builder { debug = enabled; return this }
        fun isAutoTaggingEnabled(enabled: Boolean): Builder { autoTagging = enabled; return this }
        fun build() = MailchimpSdkConfiguration(context, sdkKey, debug, autoTagging)
    }
}
