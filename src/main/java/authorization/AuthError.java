/*
 * Describes authorization outcomes as an id, a severity level, an optional message and an optional
 * resource, with shared predefined instances and factories for new ones. fromAuthzResponse turns a
 * Retrofit error response into one of these. It reads three error headers and lets a non-empty
 * sub-error code replace the main code. It takes the details from a <details> element in the
 * fallback text when there is one, then maps the code to an id. The level strings used here are
 * "info", "warning" and "error".
 */
package authorization;

import android.util.Log;

import retrofit2.Response;

/**
 * Error descriptor made of an id, a level, an optional message and an optional resource.
 */
public final class AuthError {
    public static final AuthError  ACCESS_TOKEN_ERROR              = AuthError.ofCodeLevelMessage(
            "R401", "error", "error fetching access token"
    );

    /**
     * An info indicating that the user authenticated with a temporary pass.
     */
    public static final AuthError  AUTHENTICATED_WITH_TEMP_PASS    = AuthError.ofCodeLevelMessage(
            "N011", "info", "authenticated with temp pass"
    );

    /**
     * An info indicating that the authentication was canceled.
     */
    public static final AuthError  AUTHENTICATION_CANCELED         = AuthError.ofCodeLevelMessage(
            "N005", "info", "authentication canceled"
    );

    /**
     * A warning indicating that the time is incorrect.
     */
    public static final AuthError  INCORRECT_TIME                  = AuthError.ofCodeLevelMessage(
            "CFG100", "warning", "incorrect time"
    );

    public static final AuthError  N010                            = AuthError.ofCodeAndLevel("N010", "warning");

    public static final AuthError  N111                            = AuthError.ofCodeAndLevel("N111", "warning");

    public static final AuthError  N130                            = AuthError.ofCodeAndLevel("N130", "error");

    /**
     * An error indicating that the application is not registered.
     */
    public static final AuthError  NOT_REGISTERED                  = AuthError.ofCodeLevelMessage(
            "R400", "error", "application is not registered"
    );

    public static final AuthError  P100                            = AuthError.ofCodeAndLevel("P100", "error");

    /**
     * An info indicating a passive authentication.
     */
    public static final AuthError  PASSIVE_AUTHENTICATION          = AuthError.ofCodeLevelMessage(
            "N001", "info", "passive authentication"
    );

    /**
     * An error indicating that the registration code could not be fetched.
     */
    public static final AuthError  REGISTRATION_CODE_ERROR         = AuthError.ofCodeLevelMessage(
            "REG500", "error", "error fetching registration code"
    );

    public static final AuthError  SEC412                          = AuthError.ofCodeAndLevel("SEC412", "warning");

    public static final AuthError  SEC420                          = AuthError.ofCodeAndLevel("SEC420", "error");

    /**
     * An info indicating that the user has not yet authenticated.
     */
    public static final AuthError  USER_NOT_AUTHENTICATED          = AuthError.ofCodeLevelMessage(
            "N000", "info", "user not authenticated"
    );

    /**
     * Error code (id) of the error.
     */
    public String                  errorCode;

    /**
     * Error level describes the error severity, e.g. "info", "warning", "error".
     */
    public String                  level;
    /**
     * Human-readable text. It is null for instances built by ofCodeAndLevel or ofResource, and for
     * authorization errors where neither the details header nor the fallback text supplies any.
     */
    public String                  message;
    /**
     * Resource the error relates to. Only the constructor, ofResource and the non-SEC412 results
     * of fromAuthzResponse set it; the other factories leave it null.
     */
    public String                  resource;

    public AuthError(
        String                  errorCode2,
        String                  level2,
        String                  message2,
        String                  resource2
    ) {
        this.errorCode = errorCode2;
        this.level = level2;
        this.message = message2;
        this.resource = resource2;
    }

    /**
     * Builds an error with no message and no resource, as the bare-code constants such as N010
     * use.
     */
    public static AuthError ofCodeAndLevel(
        String errorCode,
        String level
    ) {
        return new AuthError(errorCode, level, null, null);
    }

    public static AuthError ofCodeLevelMessage(
        String errorCode,
        String level,
        String message
    ) {
        return new AuthError(errorCode, level, message, null);
    }

    /**
     * Generic error tied to a resource: id Z500, level "error", no message.
     */
    public static AuthError ofResource(final String resource) {
        return new AuthError("Z500", "error", null, resource);
    }

    @Override
    public final String toString() {
        // Null fields print as the word null, so N010 renders as { id: N010 level: warning
        // message: null resource: null }.
        return new StringBuilder("{ id: ")
                                    .append(this.errorCode)
                                    .append(" level: ")
                                    .append(this.level)
                                    .append(" message: ")
                                    .append(this.message)
                                    .append(" resource: ").append(this.resource).append(" }").toString();
    }

    /**
     * Extract information from an authorization error response to build an [AuthError].
     */
    public static final AuthError fromAuthzResponse(
            Response<String> formatter,
            String fallbackMessage,
            String resource
    ) {
        // Headers.get returns null for an absent header, so any of these three values may be null.
        String AUTHZ_ERROR_CODE = formatter.raw().headers().get("Authzf-Error-Code");
        String AUTHZ_SUB_ERROR_CODE = formatter.raw().headers().get("Authzf-Sub-Error-Code");
        String AUTHZ_ERROR_DETAILS = formatter.raw().headers().get("Authzf-Error-Details");

        Log.d("l3.a",
            "AUTHZ_ERROR_CODE: " + AUTHZ_ERROR_CODE);
        Log.d("l3.a",
            "AUTHZ_SUB_ERROR_CODE: " + AUTHZ_SUB_ERROR_CODE);
        Log.d("l3.a",
            "AUTHZ_ERROR_DETAILS: " + AUTHZ_ERROR_DETAILS);

        // A non-empty sub-error code takes precedence. For example, code 1010 with sub-code
        // invalid maps below to Z130, not Z110.
        if (AUTHZ_SUB_ERROR_CODE != null && !AUTHZ_SUB_ERROR_CODE.isEmpty()) {
            Log.d("l3.a",
                "Replacing AUTHZ_ERROR_CODE: " + AUTHZ_ERROR_CODE + " with AUTHZ_SUB_ERROR_CODE: " + AUTHZ_SUB_ERROR_CODE);

            AUTHZ_ERROR_CODE = AUTHZ_SUB_ERROR_CODE;
        }

        // Details default to the header value and are replaced by text from the fallback message
        // when it carries a details element.
        String authzErrorDetails = AUTHZ_ERROR_DETAILS;
        // Extract details from the error payload
        if (fallbackMessage != null && fallbackMessage.contains("<details>") && fallbackMessage.contains("</details>")) {
            // The offset 9 is the length of "<details>". For "x<details>bad</details>" the start
            // is 1 + 9 = 10 and the end is 13, giving "bad". Only the first occurrence of each tag
            // is used.
            authzErrorDetails = fallbackMessage.substring(
                    fallbackMessage.indexOf("<details>") + 9,
                    fallbackMessage.indexOf("</details>")
            );
        }

        Log.d("l3.a","Authorization error message: " + authzErrorDetails);

        // Recognised codes map to distinct ids, and any other code gets Z100. Every result except
        // SEC412 is a new instance carrying the details and the resource.
        if (AUTHZ_ERROR_CODE != null) {
            switch (AUTHZ_ERROR_CODE) {
                // Returns the shared constant, so the details and resource are not attached to
                // this result.
                case "mismatch": return AuthError.SEC412;
                case "1010":     return new AuthError("Z110", "error", authzErrorDetails, resource);
                case "network":  return new AuthError("Z120", "error", authzErrorDetails, resource);
                case "invalid":  return new AuthError("Z130", "error", authzErrorDetails, resource);
                case "authzNone":return new AuthError("Z169", "error", authzErrorDetails, resource);
                default:         return new AuthError("Z100", "error", authzErrorDetails, resource);
            }
        }

        // With no code in either header, the response still yields a generic Z100 error.
        return new AuthError("Z100", "error", authzErrorDetails, resource);
    }
}
