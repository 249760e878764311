/*
 * Converts between JSON objects and ContactMessage instances for Moshi. The constructor builds a
 * table of thirty JSON key names and gets one delegate adapter per value type from the given
 * Moshi: a list of SocialLoginType, String, Boolean and Long. fromJson and toJson then share each
 * delegate across every property of that type. Reading matches each key against the table, stores
 * the decoded value in a local, and passes all thirty locals to the ContactMessage constructor
 * once the object closes. Writing emits the same thirty keys in table order. No property is
 * required, so an absent key or a JSON null simply leaves that field null.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

/**
 * JsonAdapter for {@link ContactMessage}.
 */
public final class ContactMessageJsonAdapter extends JsonAdapter {
    /**
     * Key table that selectName uses in fromJson. The position of each name is its case number in
     * the switch, so "SocialLoginTypes" is 0 and "userName" is 29. Inserting or reordering a name
     * here shifts every later case.
     */
    public final JsonReader.Options options;
    /**
     * Delegate for the list under the "SocialLoginTypes" key; its element type comes from the
     * parameterized type built in the constructor.
     */
    public final JsonAdapter<List<SocialLoginType>> socialLoginTypesAdapter;
    /**
     * Shared by all fifteen String properties, even though it is requested under the name
     * "ageGroup" only.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by all twelve Boolean properties; the boxed type lets each of them hold null.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Shared by the two Long properties, contactCreateDate and dateOfBirth.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Both fromJson and toJson read the fields set here. A null moshi is rejected before any
     * adapter lookup.
     */
    public ContactMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names defines the switch cases in fromJson. The first JSON key is
        // capitalised as "SocialLoginTypes", while the Java property is socialLoginTypes.
        this.options = JsonReader.Options.of(
                "SocialLoginTypes", "ageGroup", "alertNotificationEmail", "alertNotificationPush",
                "allowTracking", "alternateUserName", "contactCreateDate", "contactCreateDateString",
                "contactID", "dateOfBirth", "email", "emailIsVerified", "firstName", "gender",
                "isAccessProfile", "isAgeGroupSet", "isPasswordExists", "isPrimaryContact", "isVIP",
                "lastName", "nickName", "main", "mobileNumber", "parentalControl", "phone", "pin",
                "profilePic", "socialLoginID", "socialLoginType", "userName");
        // Types.newParameterizedType describes List<SocialLoginType> at runtime so that Moshi can
        // resolve an adapter for the element type. The empty set means no qualifier annotations
        // apply.
        JsonAdapter<List<SocialLoginType>> socialLoginTypesAdapter = moshi.adapter(Types.newParameterizedType(List.class, SocialLoginType.class), EmptySet.INSTANCE, "socialLoginTypes");
        this.socialLoginTypesAdapter = socialLoginTypesAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "ageGroup");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "alertNotificationEmail");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "contactCreateDate");
        this.longAdapter = longAdapter;
    }

    /**
     * Consumes exactly one JSON object, starting from its opening brace, and returns a new
     * ContactMessage built from whatever keys were present. Any exception from a delegate adapter
     * propagates and leaves the reader partway through the object.
     */
    @Override
    public final Object fromJson(JsonReader FastJsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(FastJsonReader, "reader");
        FastJsonReader.beginObject();
        // Every local starts null and changes only when its key is seen, so an absent key and a
        // JSON null give the same result. When a key repeats, the later value overwrites the
        // earlier one.
        List<SocialLoginType> socialLoginTypes = null;
        String ageGroup = null;
        Boolean alertNotificationEmail = null;
        Boolean alertNotificationPush = null;
        Boolean allowTracking = null;
        String alternateUserName = null;
        Long contactCreateDate = null;
        String contactCreateDateString = null;
        String contactID = null;
        Long dateOfBirth = null;
        String email = null;
        Boolean emailIsVerified = null;
        String firstName = null;
        String gender = null;
        Boolean isAccessProfile = null;
        Boolean isAgeGroupSet = null;
        Boolean isPasswordExists = null;
        Boolean isPrimaryContact = null;
        Boolean isVIP = null;
        String lastName = null;
        String nickName = null;
        Boolean main = null;
        String mobileNumber = null;
        Boolean parentalControl = null;
        String phone = null;
        Boolean pin = null;
        String profilePic = null;
        String socialLoginID = null;
        String socialLoginType = null;
        String userName = null;
        // hasNext turns false at the closing brace, and endObject must then be called to move the
        // reader past this object.
        while (FastJsonReader.hasNext()){
            switch (FastJsonReader.selectName(options)){
                // -1 means the key is not in the table. Both the name and its whole value,
                // including any nested arrays or objects, are skipped, so extra fields do not fail
                // the parse.
                case -1:
                    FastJsonReader.skipName();
                    FastJsonReader.skipValue();
                    break;
                // Example: for {"email":"x","isVIP":true}, selectName returns 10 and then 18. That
                // fills email and isVIP and leaves the other twenty-eight locals null.
                case 0:
                    socialLoginTypes = socialLoginTypesAdapter.fromJson(FastJsonReader);
                    break;
                case 1:
                    ageGroup = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 2:
                    alertNotificationEmail = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 3:
                    alertNotificationPush = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 4:
                    allowTracking = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 5:
                    alternateUserName = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 6:
                    contactCreateDate = longAdapter.fromJson(FastJsonReader);
                    break;
                case 7:
                    contactCreateDateString = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 8:
                    contactID = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 9:
                    dateOfBirth = longAdapter.fromJson(FastJsonReader);
                    break;
                case 10:
                    email = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 11:
                    emailIsVerified = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 12:
                    firstName = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 13:
                    gender = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 14:
                    isAccessProfile = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 15:
                    isAgeGroupSet = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 16:
                    isPasswordExists = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 17:
                    isPrimaryContact = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 18:
                    isVIP = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 19:
                    lastName = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 20:
                    nickName = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 21:
                    main = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 22:
                    mobileNumber = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 23:
                    parentalControl = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 24:
                    phone = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 25:
                    pin = booleanAdapter.fromJson(FastJsonReader);
                    break;
                case 26:
                    profilePic = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 27:
                    socialLoginID = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 28:
                    socialLoginType = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 29:
                    userName = stringAdapter.fromJson(FastJsonReader);
                    break;
            }
        }
        FastJsonReader.endObject();
        // Arguments are passed by position, so this order must match the ContactMessage
        // constructor's parameter order. Swapping two values of the same type would still compile
        // but would put data in the wrong fields.
        return new ContactMessage(socialLoginTypes, ageGroup, alertNotificationEmail, alertNotificationPush,
                allowTracking, alternateUserName, contactCreateDate, contactCreateDateString,
                contactID, dateOfBirth, email, emailIsVerified, firstName, gender, isAccessProfile,
                isAgeGroupSet, isPasswordExists, isPrimaryContact, isVIP, lastName, nickName,
                main, mobileNumber, parentalControl, phone, pin,
                profilePic, socialLoginID, socialLoginType, userName);
    }

    /**
     * Writes all thirty keys in table order, whether or not each property is null. The argument is
     * cast first, so a non-ContactMessage throws ClassCastException, while a null passes the cast
     * and is then stopped by requireNonNull.
     */
    @Override
    public final void toJson(JsonWriter FastJsonWriter, Object object) throws IOException {
        ContactMessage value = (ContactMessage) object;
        Intrinsics.checkNotNullParameter(FastJsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        FastJsonWriter.beginObject();
        // The key keeps the capital S so that output written here is read back by case 0 in
        // fromJson.
        FastJsonWriter.name("SocialLoginTypes");
        socialLoginTypesAdapter.toJson(FastJsonWriter, value.socialLoginTypes);
        FastJsonWriter.name("ageGroup");
        stringAdapter.toJson(FastJsonWriter, value.ageGroup);
        FastJsonWriter.name("alertNotificationEmail");
        booleanAdapter.toJson(FastJsonWriter, value.alertNotificationEmail);
        FastJsonWriter.name("alertNotificationPush");
        booleanAdapter.toJson(FastJsonWriter, value.alertNotificationPush);
        FastJsonWriter.name("allowTracking");
        booleanAdapter.toJson(FastJsonWriter, value.allowTracking);
        FastJsonWriter.name("alternateUserName");
        stringAdapter.toJson(FastJsonWriter, value.alternateUserName);
        FastJsonWriter.name("contactCreateDate");
        longAdapter.toJson(FastJsonWriter, value.contactCreateDate);
        FastJsonWriter.name("contactCreateDateString");
        stringAdapter.toJson(FastJsonWriter, value.contactCreateDateString);
        FastJsonWriter.name("contactID");
        stringAdapter.toJson(FastJsonWriter, value.contactID);
        FastJsonWriter.name("dateOfBirth");
        longAdapter.toJson(FastJsonWriter, value.dateOfBirth);
        FastJsonWriter.name("email");
        stringAdapter.toJson(FastJsonWriter, value.email);
        FastJsonWriter.name("emailIsVerified");
        booleanAdapter.toJson(FastJsonWriter, value.emailIsVerified);
        FastJsonWriter.name("firstName");
        stringAdapter.toJson(FastJsonWriter, value.firstName);
        FastJsonWriter.name("gender");
        stringAdapter.toJson(FastJsonWriter, value.gender);
        FastJsonWriter.name("isAccessProfile");
        booleanAdapter.toJson(FastJsonWriter, value.isAccessProfile);
        FastJsonWriter.name("isAgeGroupSet");
        booleanAdapter.toJson(FastJsonWriter, value.isAgeGroupSet);
        FastJsonWriter.name("isPasswordExists");
        booleanAdapter.toJson(FastJsonWriter, value.isPasswordExists);
        FastJsonWriter.name("isPrimaryContact");
        booleanAdapter.toJson(FastJsonWriter, value.isPrimaryContact);
        FastJsonWriter.name("isVIP");
        booleanAdapter.toJson(FastJsonWriter, value.isVIP);
        FastJsonWriter.name("lastName");
        stringAdapter.toJson(FastJsonWriter, value.lastName);
        FastJsonWriter.name("nickName");
        stringAdapter.toJson(FastJsonWriter, value.nickName);
        FastJsonWriter.name("main");
        booleanAdapter.toJson(FastJsonWriter, value.main);
        FastJsonWriter.name("mobileNumber");
        stringAdapter.toJson(FastJsonWriter, value.mobileNumber);
        FastJsonWriter.name("parentalControl");
        booleanAdapter.toJson(FastJsonWriter, value.parentalControl);
        FastJsonWriter.name("phone");
        stringAdapter.toJson(FastJsonWriter, value.phone);
        FastJsonWriter.name("pin");
        booleanAdapter.toJson(FastJsonWriter, value.pin);
        FastJsonWriter.name("profilePic");
        stringAdapter.toJson(FastJsonWriter, value.profilePic);
        FastJsonWriter.name("socialLoginID");
        stringAdapter.toJson(FastJsonWriter, value.socialLoginID);
        FastJsonWriter.name("socialLoginType");
        stringAdapter.toJson(FastJsonWriter, value.socialLoginType);
        FastJsonWriter.name("userName");
        stringAdapter.toJson(FastJsonWriter, value.userName);
        FastJsonWriter.endObject();
    }

    /**
     * Returns a fixed label that names the model type; it does not depend on the adapter's state.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ContactMessage)";
    }
}
