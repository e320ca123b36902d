// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), not the real
// thing: an in-process tree with only the members PlayNook calls. Reads and writes run on the main
// thread; values come back as String, Long (whole numbers), Double, Boolean, ArrayList and HashMap,
// and an object is stored as the map of its getters.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import java.lang.reflect.Modifier
import stubs.mainThreadTask

class FirebaseDatabase private constructor() {

    // The whole tree hangs under the key "/" so that the root is a path like any other.
    private val holder = HashMap<String, Any?>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, listOf("/"))

    internal fun read(path: List<String>): Any? {
        var node: Any? = holder
        for (key in path) node = (node as? Map<*, *>)?.get(key)
        return toTree(node)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun write(path: List<String>, value: Any?) {
        var node = holder
        for (key in path.dropLast(1)) node = node[key] as? HashMap<String, Any?> ?: HashMap<String, Any?>().also { node[key] = it }
        val tree = toTree(value)
        if (tree == null) node.remove(path.last()) else node[path.last()] = tree
    }

    private fun toTree(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Double, is Float -> value.toDouble()
        is Number -> value.toLong()
        is List<*> -> ArrayList(value.map { toTree(it) })
        is Map<*, *> -> HashMap<String, Any?>().also { map -> value.forEach { (k, v) -> toTree(v)?.let { map[k.toString()] = it } } }
        else -> HashMap<String, Any?>().also { map ->
            for (m in value.javaClass.methods) {
                if (m.parameterCount == 0 && !Modifier.isStatic(m.modifiers) && m.name.length > 3 && m.name.startsWith("get") && m.name != "getClass")
                    toTree(m.invoke(value))?.let { map[m.name.substring(3).replaceFirstChar { c -> c.lowercase() }] = it }
            }
        }
    }

    companion object {
        private val instance = FirebaseDatabase()
        @JvmStatic fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {

    fun child(pathString: String) = DatabaseReference(database, path + pathString.split("/").filter { it.isNotEmpty() })

    fun get(): Task<DataSnapshot> = mainThreadTask { DataSnapshot(database.read(path)) }

    fun setValue(value: Any?): Task<Void> = mainThreadTask {
        database.write(path, value)
        null
    }
}

class DataSnapshot internal constructor(val value: Any?)
