// Stand-in for the Mailchimp Android SDK's job status (com.mailchimp.sdk.core.work), not the real thing.
package com.mailchimp.sdk.core.work

enum class WorkStatus { QUEUED, RUNNING, FINISHED, FAILED }
