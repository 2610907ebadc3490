/*
 * A ProtoRequestBody subtype with no fields or behavior of its own.
 */
package app.http.cache;

import l2.ProtoRequestBody;

public final class EmptyCacheResponse extends ProtoRequestBody {
}
