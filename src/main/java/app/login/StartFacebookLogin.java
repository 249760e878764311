/*
 * Callback that ignores its argument and starts a Facebook read-permission login from the
 * fragment. It turns off the express_login_allowed preference and stores a wrapper around a
 * FacebookLoginCallback under the Login request code in the fragment's callbackManager. It then
 * builds a login request with a nonce, a code verifier and its challenge, logs a start event and
 * launches FacebookActivity for a result. The outcome arrives later through the fragment's
 * activity result and the stored callback.
 */
package app.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookActivity;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

import r7.w_2;
import r7.z_2;

import app.session.a0_2;
import app.session.m0_2;

public final class StartFacebookLogin extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        w_2.a_2 loginManagers = w_2.e;
        w_2 loginManager = loginManagers.a();
        t6.a_2.s.d(null);
        t6.i_2.m.a(null);
        m0_2.o.b(null);
        // express_login_allowed is written as false in the SharedPreferences held in field c;
        // apply() saves it asynchronously.
        SharedPreferences.Editor editor = loginManager.c.edit();
        editor.putBoolean("express_login_allowed", false);
        editor.apply();
        w_2 callbackLoginManager = loginManagers.a();
        t6.m_2 callbackManager = (t6.m_2) this.fragment.callbackManager.getValue();
        LoginRegisterFragment loginRegisterFragment = this.fragment;
        FacebookLoginCallback callback = new FacebookLoginCallback(loginRegisterFragment);
        // Any other callbackManager type throws here, before anything is stored.
        if (!(callbackManager instanceof i7.d_2)) {
            throw new t6.q_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        i7.d_2 callbackManager2 = (i7.d_2) callbackManager;
        int requestCode = i7.d_2.c_2.Login.a();
        r7.v_2 remoteCallback = new r7.v_2(callbackLoginManager, callback);
        // The same Login request code is used for startActivityForResult below.
        callbackManager2.a.put(requestCode, remoteCallback);
        w_2 readLoginManager = loginManagers.a();
        Fragment hostFragment = this.fragment;
        // Each requested permission is checked with w_2.e.b, and a true result aborts with an
        // exception naming that permission.
        Collection permissions = e7.b_2.z("public_profile");
        for (String permission : (Collection<String>) permissions) {
            if (w_2.e.b(permission)) {
                throw new t6.q_2(android.support.v4.media.a_2.a("Cannot pass a publish or manage permission (", permission, ") to a request for read authorization"));
            }
        }
        // uuid goes into the request as its nonce and must be non-empty with no space, or the
        // check below throws.
        String uuid = android.support.v4.media.c_2.a("randomUUID().toString()");
        // Random code verifier of 43 to 128 allowed characters.
        ep.i_2 lengthRange = new ep.i_2(43, 128);
        int codeVerifierLength = f.c_2.D(lengthRange);
        // Allowed characters come from the pairs 'a'..'z', 'A'..'Z' and '0'..'9' plus the four
        // symbols '-', '.', '_' and '~'.
        List allowedCharacters = no.q_2.y0(no.q_2.y0(no.q_2.y0(no.q_2.y0(no.q_2.x0(no.q_2.v0(new ep.c_2('a', 'z'),
                new ep.c_2('A', 'Z')), new ep.c_2('0', '9')), '-'), '.'), '_'), '~');
        ArrayList characters = new ArrayList<>(codeVerifierLength);
        for (int i = 0; i < codeVerifierLength; i++) {
            cp.c_2.a_2 random = cp.c_2.h;
            if (allowedCharacters.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            characters.add(Character.valueOf(((Character) allowedCharacters.get(random.c(allowedCharacters.size()))).charValue()));
        }
        // The chosen characters are joined with an empty separator to form the verifier string.
        String codeVerifier = no.q_2.o0(characters, "", null, null, null, 62);
        boolean isKnownCodeVerifier = true;
        // The nonce fails if it is empty or contains a space, and the verifier must also pass
        // o2.a_2.u; either failure throws IllegalArgumentException.
        boolean isNonceInvalid = uuid.length() == 0 || or.s_2.N0(uuid, ' ', 0, false, 6) >= 0;
        if (isNonceInvalid || !o2.a_2.u(codeVerifier)) {
            isKnownCodeVerifier = false;
        }
        if (!isKnownCodeVerifier) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // openid is added to whatever permissions were collected, and the set is wrapped as
        // unmodifiable before it is turned into the request's set.
        HashSet merged = new HashSet<>(permissions);
        merged.add("openid");
        Set unmodifiableSet = Collections.unmodifiableSet(merged);
        r7.a_2 codeChallengeMethod = r7.a_2.S256;
        String codeChallenge;
        // If deriving the challenge with S256 throws, the verifier itself becomes the challenge
        // and the method drops to PLAIN.
        try {
            codeChallenge = o2.a_2.n(codeVerifier, codeChallengeMethod);
        } catch (t6.q_2 unused) {
            codeChallengeMethod = r7.a_2.PLAIN;
            codeChallenge = codeVerifier;
        }
        r7.p_2 loginBehavior = readLoginManager.a;
        Set requestPermissions = no.q_2.O0(unmodifiableSet);
        r7.d_2 defaultAudience = readLoginManager.b;
        String applicationId = a0_2.b();
        String authId = android.support.v4.media.c_2.a("randomUUID().toString()");
        z_2 targetApp = readLoginManager.d;
        r7.q_2.d_2 request = new r7.q_2.d_2(loginBehavior, requestPermissions, defaultAudience, applicationId, authId, targetApp, uuid, codeVerifier, codeChallenge, codeChallengeMethod);
        // Request flags set after construction; request.t also picks the logged event name below.
        request.m = t6.a_2.s.c();
        request.q = null;
        request.r = false;
        request.t = false;
        request.u = false;
        boolean started = false;
        FragmentActivity activity = hostFragment.getActivity();
        r7.t_2 logger = w_2.b_2.a.a(activity);
        if (logger != null) {
            // request.t was just set to false, so the event name here is always
            // fb_mobile_login_start.
            String str = request.t ? "foa_mobile_login_start" : "fb_mobile_login_start";
            if (!n7.a_2.b(logger)) {
                try {
                    // The extras JSON describes the request. If building it throws JSONException,
                    // the event is still logged without the 6_extras entry; any other throwable
                    // goes to n7.a_2.a instead of escaping.
                    Bundle bundle = r7.t_2.a_2.a(request.l);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("login_behavior", request.h.toString());
                        jSONObject.put("request_code", i7.d_2.c_2.Login.a());
                        jSONObject.put("permissions", TextUtils.join(",", request.i));
                        jSONObject.put("default_audience", request.j.toString());
                        jSONObject.put("isReauthorize", request.m);
                        String facebookVersion = logger.c;
                        if (facebookVersion != null) {
                            jSONObject.put("facebookVersion", facebookVersion);
                        }
                        z_2 requestTargetApp = request.s;
                        if (requestTargetApp != null) {
                            jSONObject.put("target_app", requestTargetApp.toString());
                        }
                        bundle.putString("6_extras", jSONObject.toString());
                    } catch (JSONException unused2) {
                    }
                    logger.b.a(str, bundle);
                } catch (Throwable th) {
                    n7.a_2.a(th, logger);
                }
            }
        }
        i7.d_2.b_2 callbacksLock = i7.d_2.b;
        i7.d_2.c_2 login = i7.d_2.c_2.Login;
        int loginRequestCode = login.a();
        r7.u_2 loginCallback = new r7.u_2(readLoginManager);
        // Under the shared lock, a handler for the Login request code is added to the static
        // callbacks map only if none is there, so an earlier entry is kept.
        synchronized (callbacksLock) {
            HashMap callbacks = i7.d_2.c;
            if (!callbacks.containsKey(loginRequestCode)) {
                callbacks.put(loginRequestCode, loginCallback);
            }
        }
        Intent intent2 = new Intent();
        // The request travels as a Parcelable in a Bundle under the extra key below, and the
        // intent action is the login behavior's string.
        intent2.setClass(a0_2.a(), FacebookActivity.class);
        intent2.setAction(request.h.toString());
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("request", request);
        intent2.putExtra("com.facebook.LoginFragment:Request", bundle2);
        // The activity is launched only if the package manager resolves it; an
        // ActivityNotFoundException at launch also leaves started false.
        if (a0_2.a().getPackageManager().resolveActivity(intent2, 0) != null) {
            try {
                hostFragment.startActivityForResult(intent2, login.a());
                started = true;
            } catch (ActivityNotFoundException unused3) {
            }
        }
        // On failure the error is first reported through readLoginManager.a with the ERROR code
        // and the request, then thrown to the caller.
        if (!started) {
            t6.q_2 exception = new t6.q_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            readLoginManager.a(activity, r7.q_2.e_2.a_2.ERROR, null, exception, false, request);
            throw exception;
        }
        return Unit.INSTANCE;
    }

    public StartFacebookLogin(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
