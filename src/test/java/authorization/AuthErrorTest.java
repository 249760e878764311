/*
 * A helper builds a successful retrofit Response with an empty body, taking its headers from
 * alternating name and value arguments. AuthError.fromAuthzResponse maps those headers, a message
 * string and a resource name to an AuthError. The tests trace which header or message text wins
 * for the error code and for the message.
 */
package authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import okhttp3.Headers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** How an authorization error response becomes an AuthError. */
@RunWith(RobolectricTestRunner.class)
public class AuthErrorTest {
    private static Response<String> response(String... headerPairs) {
        Headers.Builder headers = new Headers.Builder();
        // The arguments must come in name/value pairs: i steps by 2 and reads both i and i + 1.
        for (int i = 0; i < headerPairs.length; i += 2) {
            headers.add(headerPairs[i], headerPairs[i + 1]);
        }
        // Only the headers matter: the body is the empty string and the response is a success.
        return Response.success("", headers.build());
    }

    @Test
    public void subCodeReplacesTheCodeAndDetailsComeFromTheMessage() {
        AuthError error = AuthError.fromAuthzResponse(
                response("Authzf-Error-Code", "invalid", "Authzf-Sub-Error-Code", "network", "Authzf-Error-Details", "header details"),
                "x<details>body details</details>y", "resource-1");
        // The sub-code "network" gives Z120 in place of the main code "invalid", and the text
        // between the details tags wins over the details header.
        assertEquals("Z120", error.errorCode);
        assertEquals("body details", error.message);
        // The resource argument is copied into the error as given.
        assertEquals("resource-1", error.resource);
    }

    @Test
    public void headerDetailsStayWithoutDetailsTags() {
        AuthError error = AuthError.fromAuthzResponse(
                response("Authzf-Error-Code", "1010", "Authzf-Error-Details", "header details"), "no tags", "r");
        // Code "1010" maps to Z110. "no tags" has no details tags, so the header's details become
        // the message.
        assertEquals("Z110", error.errorCode);
        assertEquals("header details", error.message);
    }

    @Test
    public void mismatchIsTheSharedConstantAndUnknownOrMissingCodesAreGeneric() {
        // assertSame requires the "mismatch" code to return the shared SEC412 instance itself, not
        // an equal new one.
        assertSame(AuthError.SEC412, AuthError.fromAuthzResponse(response("Authzf-Error-Code", "mismatch"), null, "r"));
        // An unrecognised code such as "other" falls back to Z100.
        assertEquals("Z100", AuthError.fromAuthzResponse(response("Authzf-Error-Code", "other"), null, "r").errorCode);
        AuthError missing = AuthError.fromAuthzResponse(response(), null, "r");
        // With no headers and a null message, the code is still Z100 and the message stays null.
        assertEquals("Z100", missing.errorCode);
        assertNull(missing.message);
    }
}
