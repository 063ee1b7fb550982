// Stand-in for OkGo 3.x cache modes (com.lzy.okgo.cache.CacheMode); the stand-in never caches.
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE here; OkGo also has DEFAULT and other cache modes.
     */
    NO_CACHE
}
