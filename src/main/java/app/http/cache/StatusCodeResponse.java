/*
 * A ProtoRequestBody subtype that carries only an integer status code.
 */
package app.http.cache;

import l2.ProtoRequestBody;

public final class StatusCodeResponse extends ProtoRequestBody {
    public final int code;
    public StatusCodeResponse(int code) {
        this.code = code;
    }
}
