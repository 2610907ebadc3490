/*
 * Key that pairs a cache respect mode with an o4.i built from the given capacity. Equality and
 * hash depend only on the class, so any two CacheKey instances are equal whatever their fields
 * hold.
 */
package app.http.cache;

public final class CacheKey {
    public final o4.i buffer;
    public final CacheRespectMode policy;
    public CacheKey(int internalCapacity, CacheRespectMode policyMode) {
        this.policy = policyMode;
        int i = o4.j_2.a;
        this.buffer = new o4.i(internalCapacity, 0);
    }
    @Override
    public final boolean equals(Object other) {
        return (other instanceof CacheKey);
    }
    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
