/*
 * Three cache respect modes, in the order IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL. CacheKey
 * stores one of them.
 */
package app.http.cache;

public enum CacheRespectMode {

    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
