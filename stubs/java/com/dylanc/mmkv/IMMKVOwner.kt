/*
 * Stand-in for MMKV-KTX (com.dylanc.mmkv, JitPack only, not served): an owner of an MMKV store whose
 * delegated properties read and write the store under the property's name. Only the delegates
 * CacheUtil uses.
 */
package com.dylanc.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface IMMKVOwner {
  val mmapID: String
  val kv: MMKV

  fun mmkvBool(default: Boolean = false) = MMKVProperty({ kv.decodeBool(it, default) }, { k, v -> kv.encode(k, v) })
  fun mmkvInt(default: Int = 0) = MMKVProperty({ kv.decodeInt(it, default) }, { k, v -> kv.encode(k, v) })
  fun mmkvLong(default: Long = 0L) = MMKVProperty({ kv.decodeLong(it, default) }, { k, v -> kv.encode(k, v) })
  fun mmkvFloat(default: Float = 0f) = MMKVProperty({ kv.decodeFloat(it, default) }, { k, v -> kv.encode(k, v) })
  fun mmkvDouble(default: Double = 0.0) = MMKVProperty({ kv.decodeDouble(it, default) }, { k, v -> kv.encode(k, v) })
  fun mmkvString() = MMKVProperty<String?>({ kv.decodeString(it, null) }, { k, v -> kv.encode(k, v) })
  fun mmkvString(default: String) = MMKVProperty({ kv.decodeString(it, default) ?: default }, { k, v -> kv.encode(k, v) })
}

inline fun <reified T : Parcelable> IMMKVOwner.mmkvParcelable(default: T) =
  MMKVProperty({ kv.decodeParcelable(it, T::class.java, default) ?: default }, { k, v -> kv.encode(k, v) })

class MMKVProperty<V>(
  private val decode: (String) -> V,
  private val encode: (String, V) -> Boolean
) : ReadWriteProperty<IMMKVOwner, V> {
  override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V = decode(property.name)

  override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
    encode(property.name, value)
  }
}
