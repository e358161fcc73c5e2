/*
 * Typed MMKV read and write helpers that pick the decode or encode overload from the runtime type
 * of the default or value. getValue falls back to the supplied default for unsupported types.
 * putValue returns the encode result, or false for unsupported types. Sets are cast unchecked to
 * Set<String>.
 */
package app.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import app.log.Logger

@Suppress("UNCHECKED_CAST")
fun <T> MMKV.getValue(key: String, default: T): T {
    // The branch follows the runtime class of default, so the default's type decides how the key
    // is read; a null default matches no branch and goes to else.
    val data: Any? = when (default) {
        is Boolean -> this.decodeBool(key, default)
        is Int -> this.decodeInt(key, default)
        is Long -> this.decodeLong(key, default)
        is Float -> this.decodeFloat(key, default)
        is Double -> this.decodeDouble(key, default)
        is String -> this.decodeString(key, default)
        is ByteArray -> this.decodeBytes(key, default)
        is Parcelable -> this.decodeParcelable(key, default.javaClass, default)
        is Set<*> -> {
            try {
                this.decodeStringSet(key, default as Set<String>)
            } catch (e: ClassCastException) {
                Logger.log("$default is Set, but we only support Set<String>")
                default
            }
        }
        else -> {
            Logger.log("$default is not support type, only support Boolean, Int, Long, Float, Double, Set<String>, String, ByteArray, Parcelable")
            default
        }
    }
    // A null decode result becomes default, so the caller gets a non-null value whenever default
    // is non-null.
    return data as? T ?: default
}

/**
 * Uses the same type dispatch as getValue; a null value reaches else and returns false without
 * writing.
 */
fun <T> MMKV.putValue(key: String, value: T): Boolean {
    return when (value) {
        is Boolean -> this.encode(key, value)
        is Int -> this.encode(key, value)
        is Long -> this.encode(key, value)
        is Float -> this.encode(key, value)
        is Double -> this.encode(key, value)
        is String -> this.encode(key, value)
        is ByteArray -> this.encode(key, value)
        is Parcelable -> this.encode(key, value)
        is Set<*> -> {
            try {
                this.encode(key, value as Set<String>)
            } catch (e: ClassCastException) {
                Logger.log("$value is Set, but we only support Set<String>")
                false
            }
        }
        else -> {
            Logger.log("$value is not support type, only support Boolean, Int, Long, Float, Double, Set<String>, String, ByteArray, Parcelable")
            false
        }
    }
}
