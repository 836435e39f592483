/*
 * Top-level helpers that share no state. One pair reads a trade token out of a delimited result
 * string and stores it in preferences, errors going to a recorder. Another removes a system
 * property and a matching file under external storage. A third checks the arity of Kotlin function
 * objects and throws a ClassCastException whose stack trace is trimmed to start at the caller. The
 * rest cover lenient Gson parsing, coroutine Job helpers, date parsing and formatting, a key
 * builder and big-endian int encoding.
 */
@file:JvmName("d_2")
@file:Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job.Key as JobKey
import kotlinx.coroutines.JobSupport

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException

import kotlin.coroutines.CoroutineContext
import org.koin.ext.getFullName
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import prefs.PrefStore
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import kotlin.Result.Failure
import kotlin.Function as FunctionType
import statistic.Settings
import statistic.StatisticRecorder
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import tracing.TraceContext

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionBase

fun parseJsonElement(reader: JsonReader): JsonElement {
    // Stays true while the reader has not yet produced its first token
    var isEmpty = true
    return try {
        // Peeking forces the first token to be read, so an EOFException here means the document
        // was empty and yields JsonNull, while one after this point means truncated input.
        reader.peek()
        isEmpty = false
        com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.read(reader) as JsonElement
    } catch (e: EOFException) {
        if (!isEmpty) {
            throw JsonSyntaxException(e)
        }
        JsonNull.INSTANCE
    } catch (e2: MalformedJsonException) {
        throw JsonSyntaxException(e2)
    } catch (e3: IOException) {
        throw JsonIOException(e3)
    } catch (e4: NumberFormatException) {
        throw JsonSyntaxException(e4)
    }
}
fun parseTradeToken(tokenStr: String?): String? {
    if (TextUtils.isEmpty(tokenStr)) {
        return null
    }
    val firstSplit =
        tokenStr!!.split(";")
    var token: String? = null
    // The outer loop never breaks, so if several result segments carry a token, the last one wins.
    for (i in 0..<firstSplit.size) {
        if (firstSplit[i].startsWith("result={") && firstSplit[i].endsWith("}")) {
            // Cuts the 8 characters of "result={" and the closing brace, e.g.
            // result={x=2&trade_token="abc"} gives x=2 and trade_token="abc" after the split on &.
            val secondSplit = firstSplit[i].substring(8, firstSplit[i].length - 1).split("&")
            for (j in 0..<secondSplit.size) {
                if (secondSplit[j].startsWith("trade_token=\"") && secondSplit[j].endsWith("\"")) {
                    // 13 is the length of trade_token=" so this keeps what lies between the
                    // quotes: abc in the example above.
                    token = secondSplit[j].substring(13, secondSplit[j].length - 1)
                    break
                }
                // A value with an opening quote but no closing one lands here and keeps its
                // leading quote.
                if (secondSplit[j].startsWith("trade_token=")) {
                    token = secondSplit[j].substring(12)
                    break
                }
            }
        }
    }
    return token
}
fun saveTradeToken(trace: TraceContext, context: Context, tokenStr: String?) {
    try {
        val token = parseTradeToken(tokenStr)
        // Only whether a token exists is logged, never its value.
        Log.d("mspl", "trade token present: ${!TextUtils.isEmpty(token)}")
        if (!TextUtils.isEmpty(token)) {
            // When no token is found the stored value is left as it was.
            PrefStore.save(context, trace, "pref_trade_token", token)
        }
    } catch (th: Throwable) {
        // Every error, parse or storage, is recorded and logged here and never reaches the caller.
        StatisticRecorder.recordError(trace, "biz", "SaveTradeTokenError", th)
        Log.e("mspl", "error", th)
    }
}
// Returns "" when the check is off or the file was deleted, null otherwise
fun delSystemSetting(key: String): String? {
    try {
        System.clearProperty(key)
    } catch (th: Throwable) {
    }
    var result: String? = ""
    // When this check is off the file is left alone and "" is returned.
    if (Settings.isEnabled("")) {
        val path = ".SystemConfig" + File.separator + key
        try {
            if (isExternalStorageMounted()) {
                val fileRoot = File(Environment.getExternalStorageDirectory().absolutePath, path)
                if (fileRoot.exists()) {
                    fileRoot.delete()
                    return result
                }
            }
        } catch (exception: Exception) {
        }
        // Reached when storage is not mounted, the file is absent, or an exception was swallowed
        // above.
        result = null
    }
    return result
}
fun deleteSystemSetting(key: String) {
    try {
        System.clearProperty(key)
    } catch (th: Throwable) {
    }
    // Unlike delSystemSetting there is no settings check, so the file is removed whenever storage
    // is mounted.
    if (isExternalStorageMounted()) {
        val relativePath = ".SystemConfig" + File.separator + key
        try {
            if (isExternalStorageMounted()) {
                val fileRoot = File(Environment.getExternalStorageDirectory(), relativePath)
                // 只有 exists 为 true 才继续
                if (fileRoot.exists()) {
                    // A directory at this path is left in place.
                    if (fileRoot.isFile) {
                        fileRoot.delete()
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }
}
fun checkFunctionArity(arity: Int, fun_: Any?) {
    // A null function passes without a check.
    if (fun_ != null && !isFunctionOfArity(arity, fun_)) {
        throwClassCastException(fun_, "kotlin.jvm.functions.Function$arity")
    }
}
fun cancelJob(context: CoroutineContext, e: CancellationException?) {
    (context[JobKey] as Job?)?.cancel(e)
}
fun createFailure(exception: Throwable): Failure {
    return Failure(exception)
}
fun stripLeadingZero(s: String): String {
    // "07" becomes "7" and "007" becomes "07", since only one zero is removed, while "0" stays
    // "0".
    return if (s.length > 1 && s.startsWith("0", false)) {
        s.removePrefix("0")
    } else {
        s
    }
}
fun createEmptyHolder(): CompletableJob {
    // The job has no parent, so cancelling another job never cancels it.
    return Job(null)
}
fun ensureActive(context: CoroutineContext) {
    (context[JobKey] as Job?)?.let {
        // A job that is cancelling, cancelled or completed makes this throw; an active job or no
        // job returns normally.
        if (!it.isActive) throw (it as JobSupport).getCancellationException()
    }
}
fun parseTimeMillis(time: String, format: String): Long {
    var millis = 0L
    try {
        val date = SimpleDateFormat(format, Locale.CHINESE).parse(time)
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            millis = calendar.timeInMillis
        }
    } catch (e: Exception) {
    }
    return millis
}
fun formatDate(millis: Long, format: String): String {
    return SimpleDateFormat(format, Locale.CHINESE).format(millis)
}
fun formatTimeOfDay(time: String): String {
    val milliseconds = parseTimeMillis(time, "yyyy-MM-dd HH:mm:ss")
    // Input whose time part is 14:05:09 gives "14:05"; unparsable input falls back to 0, the epoch
    // formatted in the default time zone.
    return formatDate(milliseconds, "HH:mm")
}
fun formatDateOrEmpty(millis: Long, format: String): String {
    return try {
        // Uses the default locale, unlike formatDate. An invalid pattern throws here and yields
        // "".
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(millis)
        sdf.format(date)
    } catch (e: Exception) {
        ""
    }
}
fun buildInstanceKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
    // A null qualifier leaves the middle part empty, as in com.x.Foo::scope.
    val value = qualifier?.value ?: ""
    return "${clazz.getFullName()}:${value}:$scopeQualifier"
}
fun intToBytes(value: Int): ByteArray {
    // Big-endian: 0x01020304 gives [1, 2, 3, 4]. For negative input, % 256 still keeps the low
    // eight bits, so -1 gives four 0xFF bytes.
    return byteArrayOf(
        ((value shr 24) % 256).toByte(),
        ((value shr 16) % 256).toByte(),
        ((value shr 8) % 256).toByte(),
        (value % 256).toByte()
    )
}
fun requireJob(context: CoroutineContext): Job {
    // A context without a Job throws IllegalStateException naming the context.
    return context[JobKey] as Job? ?: error(
        "Current context doesn't contain Job in it: $context"
    )
}
fun isFunctionOfArity(arity: Int, fun_: Any?): Boolean {
    return (fun_ is FunctionType<*>) &&
            when (fun_) {
                is FunctionBase<*> -> fun_.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                else -> -1
            } == arity
}
fun throwClassCastException(fun_: Any?, expectedType: String) {
    val actualClassName = if (fun_ == null) "null" else fun_.javaClass.name
    // The message follows the JVM's own cast message, e.g. Foo cannot be cast to
    // kotlin.jvm.functions.Function2.
    val ex = ClassCastException(
        "$actualClassName cannot be cast to $expectedType"
    )
    // The name matches this file's JvmName, so the frames inside these helpers are dropped and the
    // trace starts at the caller.
    sanitizeStackTrace("com.bumptech.glide.d_2", ex)
    throw ex
}
fun throwOnFailure(result: Any?) {
    if (result is Failure) {
        throw result.exception
    }
}
private fun isExternalStorageMounted(): Boolean {
    // Only read-write mounting counts; a read-only mount returns false.
    return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
// Drops the frames up to and including the last one of the named class
private fun sanitizeStackTrace(className: String, th: Throwable) {
    val stackTrace = th.stackTrace
    val last = stackTrace.indexOfLast { it.className == className }
    // If no frame matches, indexOfLast gives -1 and the whole trace is kept.
    th.stackTrace = stackTrace.copyOfRange(last + 1, stackTrace.size)
}
