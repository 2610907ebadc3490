/*
 * Retrofit interface for the session call: a form-encoded POST of the minAndroid, device and uuid
 * fields, with the body ignored as Unit; a null device leaves that field out.
 */
package app.cookies

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The site's session endpoint, relative to https://search.example/. The new session comes back only as the
 * Set-Cookie header of the response.
 */
interface AuthApi {
    @FormUrlEncoded
    @POST("api/session")
    suspend fun createSession(
        @Field("minAndroid") minAndroid: String,
        @Field("device") device: String?,
        @Field("uuid") uuid: String
    ): Response<Unit>
}
