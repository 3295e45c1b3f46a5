package com.calderio.balalaper.widget.utils

/** A plain in-memory cache. */
class CacheMap<K, V> : HashMap<K, V>()
