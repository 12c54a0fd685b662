package alive.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement of the Cognito user pool behind QiraLearn's sign-in (not the real service): the AWS
 * JSON calls SignUp (accounts are confirmed at once), InitiateAuth (USER_SRP_AUTH) and
 * RespondToAuthChallenge (PASSWORD_VERIFIER, SRP-6a over the 3072-bit group that the client uses),
 * answering with unsigned JWT tokens whose access token the server then accepts as Authorization.
 */
class Cognito {
    private static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2), K = new BigInteger(1, sha(N.toByteArray(), G.toByteArray()));
    /**
     * The pool name hashed into the password key and the claim signature is fixed here, whereas
     * Cognito uses the part of the user pool ID after the underscore.
     */
    private static final String POOL = "alive";

    /** A failed call: its AWS error type and message. */
    static final class Error extends RuntimeException {
        final String type;

        Error(String type, String message) {
            super(message);
            this.type = type;
        }
    }

    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Object[]> pending = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Answers one call (X-Amz-Target "AWSCognitoIdentityProviderService.&lt;op&gt;"); access tokens issued go to tokens. */
    synchronized JSONObject handle(String target, JSONObject in, Map<String, String> tokens) throws Exception {
        // ClientId is never read here, nor is ChallengeName in RespondToAuthChallenge, though
        // Cognito requires both.
        String op = target.substring(target.indexOf('.') + 1);
        switch (op) {
            case "SignUp": {
                String name = in.optString("Username");
                if (users.containsKey(name)) throw new Error("UsernameExistsException", "User already exists");
                if (in.optString("Password").length() < 6) throw new Error("InvalidPasswordException", "Password did not conform with policy: Password not long enough");
                String salt = new BigInteger(128, random).toString(16), sub = UUID.randomUUID().toString();
                JSONObject u = new JSONObject().put("sub", sub).put("salt", salt).put("verifier", G.modPow(x(salt, name, in.optString("Password")), N).toString(16));
                JSONArray attrs = in.optJSONArray("UserAttributes");
                for (int i = 0; attrs != null && i < attrs.length(); i++) u.put(attrs.getJSONObject(i).getString("Name"), attrs.getJSONObject(i).optString("Value"));
                users.put(name, u);
                return new JSONObject().put("UserConfirmed", true).put("UserSub", sub);
            }
            // AuthFlow is never read, so any InitiateAuth, a refresh-token one included, gets a
            // PASSWORD_VERIFIER challenge, whereas Cognito answers REFRESH_TOKEN_AUTH with tokens
            // directly.
            case "InitiateAuth": {
                JSONObject p = in.optJSONObject("AuthParameters");
                String name = p == null ? "" : p.optString("USERNAME");
                JSONObject u = users.get(name);
                if (u == null) throw new Error("UserNotFoundException", "User does not exist.");
                BigInteger v = new BigInteger(u.getString("verifier"), 16), b = new BigInteger(1024, random), bb = K.multiply(v).add(G.modPow(b, N)).mod(N);
                String block = Base64.getEncoder().encodeToString(new BigInteger(512, random).toByteArray());
                pending.put(block, new Object[]{name, new BigInteger(p.getString("SRP_A"), 16), b, bb});
                return new JSONObject().put("ChallengeName", "PASSWORD_VERIFIER").put("ChallengeParameters", new JSONObject().put("USERNAME", name)
                        .put("USER_ID_FOR_SRP", name).put("SALT", u.getString("salt")).put("SRP_B", bb.toString(16)).put("SECRET_BLOCK", block));
            }
            case "RespondToAuthChallenge": {
                JSONObject r = in.optJSONObject("ChallengeResponses");
                Object[] s = r == null ? null : pending.remove(r.optString("PASSWORD_CLAIM_SECRET_BLOCK"));
                if (s == null) throw new Error("NotAuthorizedException", "Invalid session for the user.");
                String name = (String) s[0];
                JSONObject u = users.get(name);
                BigInteger a = (BigInteger) s[1], b = (BigInteger) s[2], bb = (BigInteger) s[3], v = new BigInteger(u.getString("verifier"), 16);
                BigInteger uu = new BigInteger(1, sha(a.toByteArray(), bb.toByteArray()));
                byte[] key = hkdf(a.multiply(v.modPow(uu, N)).modPow(b, N).toByteArray(), uu.toByteArray());
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                mac.update(POOL.getBytes(StandardCharsets.UTF_8));
                mac.update(name.getBytes(StandardCharsets.UTF_8));
                mac.update(Base64.getDecoder().decode(r.optString("PASSWORD_CLAIM_SECRET_BLOCK")));
                String want = Base64.getEncoder().encodeToString(mac.doFinal(r.optString("TIMESTAMP").getBytes(StandardCharsets.UTF_8)));
                if (!want.equals(r.optString("PASSWORD_CLAIM_SIGNATURE"))) throw new Error("NotAuthorizedException", "Incorrect username or password.");
                long exp = System.currentTimeMillis() / 1000 + 3600;
                String access = jwt(new JSONObject().put("sub", u.getString("sub")).put("username", name).put("token_use", "access").put("exp", exp));
                tokens.put(access, name);
                // The refresh token is a random UUID that is kept nowhere, so nothing here can
                // redeem it, unlike a Cognito refresh token.
                return new JSONObject().put("ChallengeParameters", new JSONObject()).put("AuthenticationResult", new JSONObject().put("AccessToken", access)
                        .put("IdToken", jwt(new JSONObject().put("sub", u.getString("sub")).put("cognito:username", name).put("email", u.optString("email")).put("token_use", "id").put("exp", exp)))
                        .put("RefreshToken", UUID.randomUUID().toString()).put("ExpiresIn", 3600).put("TokenType", "Bearer"));
            }
            default:
                throw new Error("InvalidParameterException", op + " is not supported");
        }
    }

    private static BigInteger x(String salt, String name, String password) {
        byte[] inner = sha((POOL + name + ":" + password).getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, sha(new BigInteger(salt, 16).toByteArray(), inner));
    }

    private static byte[] sha(byte[]... parts) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) d.update(p);
            return d.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hkdf(byte[] ikm, byte[] salt) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        mac.init(new SecretKeySpec(mac.doFinal(ikm), "HmacSHA256"));
        mac.update("Caldera Derived Key".getBytes(StandardCharsets.UTF_8));
        return java.util.Arrays.copyOf(mac.doFinal(new byte[]{1}), 16);
    }

    /**
     * Tokens carry alg none and the literal signature "unsigned", whereas Cognito signs its ID and
     * access tokens with RS256.
     */
    private static String jwt(JSONObject claims) throws JSONException {
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "." + e.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".unsigned";
    }
}
