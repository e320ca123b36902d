// Stand-in for the Mailchimp Android SDK (com.mailchimp.sdk), not the real thing: it records each
// contact in memory (the audience) and reports the job's status QUEUED, RUNNING, FINISHED on the main thread.
package com.mailchimp.sdk.main

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mailchimp.sdk.api.model.Contact
import com.mailchimp.sdk.core.MailchimpSdkConfiguration
import com.mailchimp.sdk.core.work.WorkStatus
import java.util.UUID

class Mailchimp private constructor() {

    var configuration: MailchimpSdkConfiguration? = null
        private set
    val contacts = HashMap<String, Contact>()
    private val statuses = HashMap<UUID, MutableLiveData<WorkStatus>>()

    fun createOrUpdateContact(contact: Contact): UUID {
        val id = UUID.randomUUID()
        val status = MutableLiveData<WorkStatus>()
        statuses[id] = status
        val main = Handler(Looper.getMainLooper())
        main.post { status.value = WorkStatus.QUEUED }
        main.post {
            status.value = WorkStatus.RUNNING
            contacts[contact.emailAddress] = contact
        }
        main.post { status.value = WorkStatus.FINISHED }
        return id
    }

    fun getStatusByIdLiveData(id: UUID): LiveData<WorkStatus> = statuses.getOrPut(id) { MutableLiveData() }

    companion object {
        private val shared = Mailchimp()
        @JvmStatic fun initialize(configuration: MailchimpSdkConfiguration) { shared.configuration = configuration }
        @JvmStatic fun sharedInstance(): Mailchimp = shared
    }
}
