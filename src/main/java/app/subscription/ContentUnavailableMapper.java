/*
 * Translates a content-unavailable error code string into one of eleven ApiException subtypes,
 * each of which keeps the code in a public final field. fromContentCode on the shared INSTANCE is
 * the entry point. It tests the code against ten fixed groups of ErrorCode2 values in a set order
 * and returns the type for the first group that holds it. A code in no group becomes GenericError.
 * The subtypes differ only in their class, so callers tell the cases apart by type and read code
 * for detail.
 */
package app.subscription;

import app.api.ApiException;
import kotlin.collections.CollectionsKt;
import app.model.ErrorCode2;

public final class ContentUnavailableMapper {

    /**
     * Shared instance; the class keeps no state, so one instance serves every caller.
     */
    public static final ContentUnavailableMapper INSTANCE = new ContentUnavailableMapper();

    // Maps a content-unavailable error code to its error type; unknown or empty codes map to GenericError.
    public final ApiException fromContentCode(String code) {
        // code must be non-null, because length() is called on it directly. An empty string skips
        // every lookup and falls through to the GenericError at the end, which gets a null code.
        if (code.length() > 0) {
            // Each group list is built anew on every call from the getValue() strings. contains()
            // compares with equals, so matching is exact and case-sensitive. This first group
            // holds thirteen codes. The checks run top to bottom and return on the first hit, so a
            // value listed in two groups always maps to the earlier one.
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN2.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN3.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN4.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN5.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN6.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN7.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN8.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN9.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN10.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN11.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_LOGOUT_LOGIN12.getValue()}).contains(code)) {
                return new LogoutLoginError(code);
            }
            // Ten codes lead to UninstallReinstallError.
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL2.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL3.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL4.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL5.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL6.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL7.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL8.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_UNINSTALL_REINSTALL9.getValue()}).contains(code)) {
                return new UninstallReinstallError(code);
            }
            // Ten codes lead to RelaunchError.
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH2.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH3.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH4.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH5.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH6.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH7.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH8.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_RELAUNCH9.getValue()}).contains(code)) {
                return new RelaunchError(code);
            }
            // The largest group, twenty-two codes, leads to TryAgainError.
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_2.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_3.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_4.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_5.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_6.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_7.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_8.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_9.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_10.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_11.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_12.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_13.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_14.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_15.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_16.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_17.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_18.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_19.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_20.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_TRY_AGAIN_21.getValue()}).contains(code)) {
                return new TryAgainError(code);
            }
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_NOT_SUB_AUTH.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_SUB_AUTH1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_SUB_AUTH2.getValue()}).contains(code)) {
                return new SubAuthError(code);
            }
            // Twelve codes lead to NotEntitledError.
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED2.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED3.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED4.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED5.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED6.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED7.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED8.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED9.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED10.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_ENTITLED11.getValue()}).contains(code)) {
                return new NotEntitledError(code);
            }
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_NOT_SUB_AUTH_CONTACT.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_NOT_SUB_AUTH_CONTACT1.getValue()}).contains(code)) {
                return new SubAuthContactError(code);
            }
            // A single-code group still goes through listOf and contains, which here amounts to
            // one equals check.
            if (CollectionsKt.listOf(ErrorCode2.CONTENT_UNAVAILABLE_OUTSIDE_USA.getValue()).contains(code)) {
                return new OutsideUsaError(code);
            }
            if (CollectionsKt.listOf(new String[]{ErrorCode2.CONTENT_UNAVAILABLE_BLACKOUT_REGION.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_BLACKOUT_REGION_1.getValue(), ErrorCode2.CONTENT_UNAVAILABLE_BLACKOUT_REGION_2.getValue()}).contains(code)) {
                return new BlackoutRegionError(code);
            }
            if (CollectionsKt.listOf(ErrorCode2.MAXIMUM_LIMIT_REACHED.getValue()).contains(code)) {
                return new MaximumLimitError(code);
            }
            // A non-empty code outside every group keeps its text: an input of "XYZ" gives a
            // GenericError whose code is "XYZ".
            return new GenericError(code);
        }
        // The empty input is not kept. The result's code is null rather than "", so from this
        // method a null code on GenericError means the input was empty.
        return new GenericError((String) null);
    }

    /**
     * Returned for the thirteen logout-login codes; like every subtype here, it stores the matched
     * code as given.
     */
    public static final class LogoutLoginError extends ApiException {

        public final String code;

        public LogoutLoginError(String str) {
            // Every subtype passes the same three arguments to ApiException, so they differ only
            // in class and in the stored code.
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class UninstallReinstallError extends ApiException {

        public final String code;

        public UninstallReinstallError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class RelaunchError extends ApiException {

        public final String code;

        public RelaunchError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class TryAgainError extends ApiException {

        public final String code;

        public TryAgainError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class SubAuthError extends ApiException {

        public final String code;

        public SubAuthError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class NotEntitledError extends ApiException {

        public final String code;

        public NotEntitledError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class SubAuthContactError extends ApiException {

        public final String code;

        public SubAuthContactError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class OutsideUsaError extends ApiException {

        public final String code;

        public OutsideUsaError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class BlackoutRegionError extends ApiException {

        public final String code;

        public BlackoutRegionError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    public static final class MaximumLimitError extends ApiException {

        public final String code;

        public MaximumLimitError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }

    /**
     * Fallback type: it holds the unmatched code, or null when the input was empty.
     */
    public static final class GenericError extends ApiException {

        public final String code;

        public GenericError(String str) {
            super(null, null, 3);
            this.code = str;
        }
    }
}
