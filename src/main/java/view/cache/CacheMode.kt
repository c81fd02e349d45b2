/*
 * Lists view caching strategies; HASH_MAP is the default that getDefaultMode returns.
 */
package view.cache

enum class CacheMode {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        private val defaultMode = HASH_MAP

        fun getDefaultMode(): CacheMode {
            return defaultMode
        }
    }
}
