/*
 * Mints signed tokens from StandInServer as the token page would. It fetches a session cookie,
 * reads challenge and token-key from the WWW-Authenticate header of the challenge response, posts
 * them with count random nonces, and joins each nonce with its signature. The results have the
 * stored form challenge.nonce.signature.
 */
package app.gallatra

import home.AppComponent
import java.util.Base64
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A session of the site stand-in, and count tokens it signs for nonces made here, as the token page makes them, got
 * through the object graph's session manager and HTTP client.
 */
fun mintTokens(graph: AppComponent, count: Int): List<String> {
    // Only the name=value part before the first semicolon goes into the Cookie header.
    val session = runBlocking { graph.sessionCookieManager.fetchSessionToken() }.getOrThrow().substringBefore(';')
    fun call(request: Request.Builder) = graph.okHttpClient.newCall(request.build()).execute()
    val header = call(Request.Builder().url("https://search.example/pp/challenge")).header("WWW-Authenticate")!!
    val challenge = Regex("challenge=([^,\\s\"]+)").find(header)!!.groupValues[1]
    val key = Regex("token-key=([^,\\s\"]+)").find(header)!!.groupValues[1]
    // Each nonce is 32 random bytes in unpadded URL-safe Base64, which is 43 characters.
    val nonces = List(count) { Base64.getUrlEncoder().withoutPadding().encodeToString(Random.nextBytes(32)) }
    val body = JSONObject().put("challenge", challenge).put("token_key", key).put("nonces", JSONArray(nonces))
    val answer = call(Request.Builder().url("https://search.example/pp/gettokens").header("Cookie", session)
        .post(body.toString().toRequestBody())).body!!.string()
    val signatures = JSONObject(answer).getJSONArray("signatures")
    // Signatures are matched to nonces by index, so the server must answer in request order.
    return nonces.mapIndexed { i, nonce -> "$challenge.$nonce.${signatures.getString(i)}" }
}
