// Stand-in helper, not part of any real library: runs a stand-in's work on the main thread and
// answers it through a real play-services Task, the way the Firebase stand-ins complete their calls.
package stubs

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

fun <T> mainThreadTask(work: () -> T?): Task<T> {
    val source = TaskCompletionSource<T>()
    Handler(Looper.getMainLooper()).post {
        try { source.setResult(work()) } catch (e: Exception) { source.setException(e) }
    }
    return source.task
}
