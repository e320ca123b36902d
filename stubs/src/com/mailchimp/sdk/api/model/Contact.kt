// Stand-in for the Mailchimp Android SDK's contact model (com.mailchimp.sdk.api.model), not the real thing.
package com.mailchimp.sdk.api.model

enum class ContactStatus { SUBSCRIBED }

class Contact private constructor(val emailAddress: String, val contactStatus: ContactStatus?) {
    class Builder(private val emailAddress: String) {
        private var contactStatus: ContactStatus? = null
        fun setContactStatus(status: ContactStatus): Builder { contactStatus = status; return this }
        fun build() = Contact(emailAddress, contactStatus)
    }
}
