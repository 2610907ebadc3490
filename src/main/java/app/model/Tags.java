/*
 * Wraps a map of tags and gives it value semantics, so equality, hash and text form all come from
 * the map. EMPTY is one shared instance built over Maps.EMPTY.
 */
package app.model;

import collections.Maps;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Tags {
    public static final Tags EMPTY = new Tags(Maps.EMPTY);
    public final Map tags;

    public Tags(Map map) {
        this.tags = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, ((Tags) obj).tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "Tags(tags=" + this.tags + ')';
    }
}
