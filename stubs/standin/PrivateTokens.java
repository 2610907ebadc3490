// Stand-in: the private-token side of the search site's server (part of StandInServer). Tokens are computed from
// the nonces the token page sends, under the server's key, and each is accepted once on the site's pages. No blind
// signatures: a stand-in for the round's messages, not for its privacy.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The protocol:
 * - challenge header (GET /pp/challenge, and every refused page): PrivateToken challenge=C, token-key=K, where C is
 *   a random part and its signature (base64url) and K names the server's key;
 * - token request (POST /pp/gettokens, the session in Authorization or Cookie), body
 *   {"challenge":C,"token_key":K,"nonces":[N...]}, each N 32 random bytes in base64url, 1 to 100 of them;
 *   answer 200 {"token_key":K,"signatures":[S...]}, S = HMAC(key, "token|C|N"); 400 for a malformed request or a
 *   challenge or key not the server's, 401 without a session of the server's, 429 past the tokens one session may have;
 * - token: C.N.S, sent as authorization: PrivateToken token="C.N.S"; accepted once.
 */
final class PrivateTokens {
    static final int MAX_PER_REQUEST = 100;
    static final int MAX_PER_SESSION = 500;
    private static final Pattern TOKEN = Pattern.compile("PrivateToken\\s+token=\"?([^\",\\s]+)\"?");

    /** The answer to a token request. */
    record Answer(int code, String body) {}

    private final StandInServer server;
    private final Set<String> spentNonces = ConcurrentHashMap.newKeySet();

    PrivateTokens(StandInServer server) {
        this.server = server;
    }

    /**
     * The challenge is a random part and its HMAC joined by ~, unlike the PrivateToken scheme's
     * base64url TokenChallenge structure naming token type, issuer and origin.
     */
    String challengeHeader() {
        String part = server.randomText(16);
        return "PrivateToken challenge=" + part + "~" + server.sign("challenge|" + part) + ", token-key=" + tokenKey();
    }

    /**
     * Here token-key is a slice of an HMAC under the secret key, which no client can check
     * signatures with; in the scheme it is the issuer's public key.
     */
    private String tokenKey() {
        return server.sign("token-key").substring(0, 22);
    }

    private boolean isOwnChallenge(String challenge) {
        int tilde = challenge.indexOf('~');
        return tilde > 0 && challenge.substring(tilde + 1).equals(server.sign("challenge|" + challenge.substring(0, tilde)));
    }

    Answer issue(String sessionId, String body) {
        if (sessionId == null) {
            return new Answer(401, "no session");
        }
        String challenge;
        String key;
        List<String> nonces = new ArrayList<>();
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            challenge = request.get("challenge").getAsString();
            key = request.get("token_key").getAsString();
            for (JsonElement nonce : request.getAsJsonArray("nonces")) {
                nonces.add(nonce.getAsString());
            }
        } catch (RuntimeException e) {
            return new Answer(400, "malformed token request: " + e.getMessage());
        }
        if (!isOwnChallenge(challenge) || !key.equals(tokenKey())) {
            return new Answer(400, "unknown challenge or token key");
        }
        if (nonces.isEmpty() || nonces.size() > MAX_PER_REQUEST || !nonces.stream().allMatch(PrivateTokens::isNonce)) {
            return new Answer(400, "1 to " + MAX_PER_REQUEST + " nonces of 32 bytes each");
        }
        Integer issued = server.sessions.merge(sessionId, nonces.size(), Integer::sum);
        if (issued > MAX_PER_SESSION) {
            server.sessions.merge(sessionId, -nonces.size(), Integer::sum);
            return new Answer(429, "token limit reached for this session");
        }
        JsonArray signatures = new JsonArray();
        for (String nonce : nonces) {
            signatures.add(server.sign("token|" + challenge + "|" + nonce));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("token_key", key);
        answer.add("signatures", signatures);
        return new Answer(200, answer.toString());
    }

    private static boolean isNonce(String nonce) {
        try {
            return Base64.getUrlDecoder().decode(nonce).length == 32;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Checks and spends the token of an authorization header; returns null when accepted, else why not. */
    String redeem(String authorization) {
        Matcher matcher = TOKEN.matcher(authorization == null ? "" : authorization);
        if (!matcher.find()) {
            return "a private token is needed";
        }
        // A token here is C.N.S joined by dots, not the scheme's base64url structure with a
        // challenge digest and key id.
        String[] parts = matcher.group(1).split("\\.");
        if (parts.length != 3 || !isOwnChallenge(parts[0])
                || !parts[2].equals(server.sign("token|" + parts[0] + "|" + parts[1]))) {
            return "invalid token";
        }
        return spentNonces.add(parts[1]) ? null : "token already used";
    }
}
