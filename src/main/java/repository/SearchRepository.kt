/*
 * Both calls switch to the IO dispatcher, block on OkHttp's execute there, and wrap every
 * exception thrown (network, HTTP status, JSON) in Result.failure instead of throwing it.
 */
package repository

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorrofen.search.data.search.model.AutocompleteSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The site's search API, through the app's HTTP client: suggestions for a query, and the result page of an image
 * (the image is uploaded and the site names the page).
 */
class SearchRepository(private val context: Context, private val client: OkHttpClient) {
    private val gson = Gson()

    /** The suggestions for query; a blank query has none and asks nothing. */
    suspend fun fetchAnswer(query: String): Result<List<AutocompleteSuggestion>> = withContext(Dispatchers.IO) {
        runCatching {
            // isBlank also catches whitespace-only input, e.g. "  ", which returns an empty list
            // without a request.
            if (query.isBlank()) {
                emptyList()
            } else {
                val url = "https://search.example/api/autosuggest".toHttpUrl().newBuilder()
                    .addQueryParameter("q", query)
                    .build()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    gson.fromJson<List<AutocompleteSuggestion>>(body(response), SUGGESTIONS.type)
                }
            }
        }
    }

    /** Uploads the image at uri and gives the URL of its result page. */
    suspend fun resolveUri(uri: Uri): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val resolver = context.contentResolver
            // A null stream from the resolver becomes an IOException, so an unreadable uri yields
            // a failed Result; the whole image is read into memory.
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("Cannot read $uri")
            // With no type from the resolver, image/jpeg is sent; a type OkHttp cannot parse gives
            // a null media type, and the upload then goes without one.
            val type = (resolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull()
            val request = Request.Builder()
                .url("https://search.example/api/images")
                .post(bytes.toRequestBody(type))
                .build()
            // A reply without a url field makes get return null and the string read throw, which
            // also ends as a failure.
            client.newCall(request).execute().use { response ->
                gson.fromJson(body(response), JsonObject::class.java).get("url").asString
            }
        }
    }

    private fun body(response: Response): String {
        // Any non-2xx status, e.g. 503, fails the call with "Server error 503".
        if (!response.isSuccessful) {
            throw IOException("Server error ${response.code}")
        }
        return response.body!!.string()
    }

    private companion object {
        /**
         * A parameterized token is needed because List's element type is erased at runtime;
         * without it Gson would build generic maps instead of suggestions.
         */
        val SUGGESTIONS: TypeToken<*> = TypeToken.getParameterized(List::class.java, AutocompleteSuggestion::class.java)
    }
}
