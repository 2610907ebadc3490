/*
 * Failure result for a token request that got a non-success HTTP status, keeping the status code,
 * reason message and response body. JsBridge publishes it on the session state. Equality and
 * hashing cover all three fields.
 */
package app.privatetoken;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class HttpError extends TokenFailure {
    public final int code;
    public final String message;
    public final ResponseBody body;

    public HttpError(int code, String message, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public String toString() {
        return "HttpError(code=" + this.code + ", message=" + this.message + ", body=" + this.body + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.code);
        // message is used without a null check and body with one; for code 500, message "x" and no
        // body, the hash is (500*31+120)*31+0 = 484220.
        result = result * 31 + this.message.hashCode();
        result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HttpError)) {
            return false;
        } else {
            HttpError error = (HttpError) other;
            if (this.code != error.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.body, error.body);
            }
        }
    }

    }
