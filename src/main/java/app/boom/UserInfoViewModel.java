/*
 * Holds the Boom screen's age check and header data. On construction it reads the account's
 * date-of-birth text as year-month-day split on '-'. It fires the error event if the user is under
 * 18 or the text cannot be parsed. buildEncodedUserInfo turns four account fields into JSON and
 * then Base64 text for a request header.
 */
package app.boom;

import android.app.Application;
import android.util.Base64;

import app.account.UserAccount;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class UserInfoViewModel extends ViewModelBase {

    public final SingleLiveEvent<Void> mutableError;
    public final SingleLiveEvent<Void> error;

    public UserInfoViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        SingleLiveEvent<Void> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableError = singleLiveEvent;
        // mutableError and error refer to the same event object, so firing either one reaches the
        // same observers.
        this.error = singleLiveEvent;
        UserAccount userAccount = UserAccount.INSTANCE;
        String dob = userAccount.getDateOfBirthText();
        try {
            List parts = StringsKt.split(dob, new String[]{"-"}, false, 0);
            if (!parts.isEmpty()) {
                // Parts are read as year, month and day. Fewer than three parts, a non-numeric
                // part or an impossible date throws, and the catch below then fires the error.
                LocalDate tempDoB = LocalDate.of(
                        Integer.parseInt((String) parts.get(0)),
                        Integer.parseInt((String) parts.get(1)),
                        Integer.parseInt((String) parts.get(2)));
                LocalDate nowDate = LocalDate.now();
                // YEARS.between counts only whole years. Someone one day short of their 18th
                // birthday gives 17 and fires the error.
                if (ChronoUnit.YEARS.between(tempDoB, nowDate) < 18 || dob.length() == 0) {
                    this.error.setValue((Void) null);
                }
            } else {
                this.error.setValue((Void) null);
            }
        } catch (Exception exception) {
            this.mutableError.setValue((Void) null);
        }
        buildEncodedUserInfo();
    }

    /**
     * Builds the X-User-Info value from uid, dob, nickname and emailAddress. HashMap fixes no key
     * order, so the order of keys inside the JSON is not set by this code.
     */
    public final String buildEncodedUserInfo() {
        Map<String, String> map = new HashMap<>();
        UserAccount userAccount = UserAccount.INSTANCE;
        map.put("uid", String.valueOf(userAccount.getContactUserId()));
        map.put("dob", userAccount.getDateOfBirthText());
        map.put("nickname", userAccount.getContactName());
        map.put("emailAddress", userAccount.getContactAlias());
        String jSONObject = new JSONObject(map).toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "obj.toString()");
        byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks, which a header value must not
        // contain.
        String encodeToString = Base64.encodeToString(bytes, 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(obj.toStr\u2026eArray(), Base64.NO_WRAP)");
        return encodeToString;
    }
}
