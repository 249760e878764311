/*
 * Carries one contact's profile as thirty nullable fields with no validation, so any subset may be
 * absent. Being marked for Moshi code generation, it is read by a generated adapter that by
 * Moshi's convention uses each field name as its JSON key; socialLoginTypes instead uses the key
 * SocialLoginTypes. The constructor, copy, equals, hashCode and toString all list the same thirty
 * fields in one order. A field added to one of them must be added to all, at the same position in
 * constructor and copy, or copies would drop data and equal objects could hash differently.
 */
package com.solmenia.networking.model.evergent;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactMessage {
    /**
     * A list read from the capitalised key SocialLoginTypes, separate from the single String
     * socialLoginType further down; nothing in this class keeps the two consistent.
     */
    public final List<SocialLoginType> socialLoginTypes;

    /**
     * ageGroup and the flag isAgeGroupSet are stored independently, and neither is derived from
     * the other here.
     */
    public final String ageGroup;

    /**
     * This and the other Boolean flags are boxed, so null stays distinct from false; unboxing a
     * null one throws NullPointerException.
     */
    public final Boolean alertNotificationEmail;

    public final Boolean alertNotificationPush;

    public final Boolean allowTracking;

    public final String alternateUserName;

    /**
     * The numeric and String forms of the creation date are independent fields, and no code here
     * converts between them, so they can disagree.
     */
    public final Long contactCreateDate;

    public final String contactCreateDateString;

    public final String contactID;

    /**
     * Boxed like contactCreateDate, so null means no value rather than 0.
     */
    public final Long dateOfBirth;

    /**
     * email and emailIsVerified are separate fields with no check linking them.
     */
    public final String email;

    public final Boolean emailIsVerified;

    public final String firstName;

    public final String gender;

    public final Boolean isAccessProfile;

    public final Boolean isAgeGroupSet;

    public final Boolean isPasswordExists;

    public final Boolean isPrimaryContact;

    public final Boolean isVIP;

    public final String lastName;

    public final String nickName;

    public final Boolean main;

    /**
     * mobileNumber and phone are two distinct String fields, and neither is filled from the other.
     */
    public final String mobileNumber;

    public final Boolean parentalControl;

    public final String phone;

    public final Boolean pin;

    public final String profilePic;

    /**
     * socialLoginID and socialLoginType are plain strings with no check against the
     * socialLoginTypes list.
     */
    public final String socialLoginID;

    public final String socialLoginType;

    public final String userName;

    /**
     * The parameters are positional and many share a type, so swapping two of the same type
     * compiles silently: firstName with lastName, or two Boolean flags.
     */
    public ContactMessage(
            @Json(name = "SocialLoginTypes")
            final List<SocialLoginType> socialLoginTypes,
            final String ageGroup,
            final Boolean alertNotificationEmail,
            final Boolean alertNotificationPush,
            final Boolean allowTracking,
            final String alternateUserName,
            final Long contactCreateDate,
            final String contactCreateDateString,
            final String contactID,
            final Long dateOfBirth,
            final String email,
            final Boolean emailIsVerified,
            final String firstName,
            final String gender,
            final Boolean isAccessProfile,
            final Boolean isAgeGroupSet,
            final Boolean isPasswordExists,
            final Boolean isPrimaryContact,
            final Boolean isVIP,
            final String lastName,
            final String nickName,
            final Boolean main,
            final String mobileNumber,
            final Boolean parentalControl,
            final String phone,
            final Boolean pin,
            final String profilePic,
            final String socialLoginID,
            final String socialLoginType,
            final String userName
    ) {
        // Every argument is stored as given, with no null checks. The list is shared with the
        // caller rather than copied, so later changes to it appear in this object, including in
        // equals and hashCode.
        this.socialLoginTypes = socialLoginTypes;
        this.ageGroup = ageGroup;
        this.alertNotificationEmail = alertNotificationEmail;
        this.alertNotificationPush = alertNotificationPush;
        this.allowTracking = allowTracking;
        this.alternateUserName = alternateUserName;
        this.contactCreateDate = contactCreateDate;
        this.contactCreateDateString = contactCreateDateString;
        this.contactID = contactID;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.emailIsVerified = emailIsVerified;
        this.firstName = firstName;
        this.gender = gender;
        this.isAccessProfile = isAccessProfile;
        this.isAgeGroupSet = isAgeGroupSet;
        this.isPasswordExists = isPasswordExists;
        this.isPrimaryContact = isPrimaryContact;
        this.isVIP = isVIP;
        this.lastName = lastName;
        this.nickName = nickName;
        this.main = main;
        this.mobileNumber = mobileNumber;
        this.parentalControl = parentalControl;
        this.phone = phone;
        this.pin = pin;
        this.profilePic = profilePic;
        this.socialLoginID = socialLoginID;
        this.socialLoginType = socialLoginType;
        this.userName = userName;
    }

    /**
     * Java has no default arguments, so changing one field still means passing all thirty.
     * Example: to change only email, pass this object's other fields unchanged and the new value
     * eleventh, after dateOfBirth.
     */
    public ContactMessage copy(
            @Json(name = "SocialLoginTypes")
            final List<SocialLoginType> socialLoginTypes,
            final String ageGroup,
            final Boolean alertNotificationEmail,
            final Boolean alertNotificationPush,
            final Boolean allowTracking,
            final String alternateUserName,
            final Long contactCreateDate,
            final String contactCreateDateString,
            final String contactID,
            final Long dateOfBirth,
            final String email,
            final Boolean emailIsVerified,
            final String firstName,
            final String gender,
            final Boolean isAccessProfile,
            final Boolean isAgeGroupSet,
            final Boolean isPasswordExists,
            final Boolean isPrimaryContact,
            final Boolean isVIP,
            final String lastName,
            final String nickName,
            final Boolean main,
            final String mobileNumber,
            final Boolean parentalControl,
            final String phone,
            final Boolean pin,
            final String profilePic,
            final String socialLoginID,
            final String socialLoginType,
            final String userName
    ) {
        // Arguments are forwarded in exactly the constructor's parameter order; reordering either
        // list alone would swap same-typed fields without a compile error.
        return new ContactMessage(socialLoginTypes, ageGroup, alertNotificationEmail, alertNotificationPush,
                allowTracking, alternateUserName, contactCreateDate, contactCreateDateString, contactID, dateOfBirth,
                email, emailIsVerified, firstName, gender, isAccessProfile, isAgeGroupSet, isPasswordExists,
                isPrimaryContact, isVIP, lastName, nickName, main, mobileNumber, parentalControl, phone, pin,
                profilePic, socialLoginID, socialLoginType, userName);
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof ContactMessage)) return false;
        ContactMessage that = (ContactMessage) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. So null
        // differs from Boolean.FALSE, and lists match only with equal elements in the same order.
        if (!Intrinsics.areEqual(socialLoginTypes, that.socialLoginTypes))
            return false;
        if (!Intrinsics.areEqual(ageGroup, that.ageGroup)) return false;
        if (!Intrinsics.areEqual(alertNotificationEmail, that.alertNotificationEmail))
            return false;
        if (!Intrinsics.areEqual(alertNotificationPush, that.alertNotificationPush))
            return false;
        if (!Intrinsics.areEqual(allowTracking, that.allowTracking)) return false;
        if (!Intrinsics.areEqual(alternateUserName, that.alternateUserName))
            return false;
        if (!Intrinsics.areEqual(contactCreateDate, that.contactCreateDate)) return false;
        if (!Intrinsics.areEqual(contactCreateDateString, that.contactCreateDateString))
            return false;
        if (!Intrinsics.areEqual(contactID, that.contactID)) return false;
        if (!Intrinsics.areEqual(dateOfBirth, that.dateOfBirth)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(emailIsVerified, that.emailIsVerified)) return false;
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(gender, that.gender)) return false;
        if (!Intrinsics.areEqual(isAccessProfile, that.isAccessProfile))
            return false;
        if (!Intrinsics.areEqual(isAgeGroupSet, that.isAgeGroupSet)) return false;
        if (!Intrinsics.areEqual(isPasswordExists, that.isPasswordExists))
            return false;
        if (!Intrinsics.areEqual(isPrimaryContact, that.isPrimaryContact))
            return false;
        if (!Intrinsics.areEqual(isVIP, that.isVIP)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(nickName, that.nickName)) return false;
        if (!Intrinsics.areEqual(main, that.main)) return false;
        if (!Intrinsics.areEqual(mobileNumber, that.mobileNumber)) return false;
        if (!Intrinsics.areEqual(parentalControl, that.parentalControl))
            return false;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(pin, that.pin)) return false;
        if (!Intrinsics.areEqual(profilePic, that.profilePic)) return false;
        if (!Intrinsics.areEqual(socialLoginID, that.socialLoginID)) return false;
        if (!Intrinsics.areEqual(socialLoginType, that.socialLoginType))
            return false;
        if (!Intrinsics.areEqual(userName, that.userName)) return false;
        // Reached only when all thirty fields have matched.
        return true;
    }

    /**
     * Builds the usual 31-based polynomial over the same thirty fields that equals compares, so
     * equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        // A null field adds 0, and int overflow wraps silently. Example: if only userName is set,
        // every earlier term is 0 and 31*0 stays 0, so the result is just userName.hashCode(). If
        // only socialLoginTypes is set, with hash h, the result is h times 31 twenty-nine times,
        // wrapped to int.
        int result = socialLoginTypes == null ? 0 : socialLoginTypes.hashCode();
        result = 31 * result + (ageGroup == null ? 0 : ageGroup.hashCode());
        result = 31 * result + (alertNotificationEmail == null ? 0 : alertNotificationEmail.hashCode());
        result = 31 * result + (alertNotificationPush == null ? 0 : alertNotificationPush.hashCode());
        result = 31 * result + (allowTracking == null ? 0 : allowTracking.hashCode());
        result = 31 * result + (alternateUserName == null ? 0 : alternateUserName.hashCode());
        result = 31 * result + (contactCreateDate == null ? 0 : contactCreateDate.hashCode());
        result = 31 * result + (contactCreateDateString == null ? 0 : contactCreateDateString.hashCode());
        result = 31 * result + (contactID == null ? 0 : contactID.hashCode());
        result = 31 * result + (dateOfBirth == null ? 0 : dateOfBirth.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (emailIsVerified == null ? 0 : emailIsVerified.hashCode());
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (gender == null ? 0 : gender.hashCode());
        result = 31 * result + (isAccessProfile == null ? 0 : isAccessProfile.hashCode());
        result = 31 * result + (isAgeGroupSet == null ? 0 : isAgeGroupSet.hashCode());
        result = 31 * result + (isPasswordExists == null ? 0 : isPasswordExists.hashCode());
        result = 31 * result + (isPrimaryContact == null ? 0 : isPrimaryContact.hashCode());
        result = 31 * result + (isVIP == null ? 0 : isVIP.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (nickName == null ? 0 : nickName.hashCode());
        result = 31 * result + (main == null ? 0 : main.hashCode());
        result = 31 * result + (mobileNumber == null ? 0 : mobileNumber.hashCode());
        result = 31 * result + (parentalControl == null ? 0 : parentalControl.hashCode());
        result = 31 * result + (phone == null ? 0 : phone.hashCode());
        result = 31 * result + (pin == null ? 0 : pin.hashCode());
        result = 31 * result + (profilePic == null ? 0 : profilePic.hashCode());
        result = 31 * result + (socialLoginID == null ? 0 : socialLoginID.hashCode());
        result = 31 * result + (socialLoginType == null ? 0 : socialLoginType.hashCode());
        // Last term: userName is multiplied by 31 zero times, so it affects the low-order part of
        // the result most directly.
        result = 31 * result + (userName == null ? 0 : userName.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value in declaration order. Null shows as the text null, and the
     * list uses its own toString.
     */
    @Override
    public String toString() {
        return "ContactMessage(socialLoginTypes=" + socialLoginTypes + ", ageGroup=" + ageGroup + ", alertNotificationEmail=" + alertNotificationEmail + ", alertNotificationPush=" + alertNotificationPush + ", allowTracking=" + allowTracking + ", alternateUserName=" + alternateUserName + ", contactCreateDate=" + contactCreateDate + ", contactCreateDateString=" + contactCreateDateString + ", contactID=" + contactID + ", dateOfBirth=" + dateOfBirth + ", email=" + email + ", emailIsVerified=" + emailIsVerified + ", firstName=" + firstName + ", gender=" + gender + ", isAccessProfile=" + isAccessProfile + ", isAgeGroupSet=" + isAgeGroupSet + ", isPasswordExists=" + isPasswordExists + ", isPrimaryContact=" + isPrimaryContact + ", isVIP=" + isVIP + ", lastName=" + lastName + ", nickName=" + nickName + ", main=" + main + ", mobileNumber=" + mobileNumber + ", parentalControl=" + parentalControl + ", phone=" + phone + ", pin=" + pin + ", profilePic=" + profilePic + ", socialLoginID=" + socialLoginID + ", socialLoginType=" + socialLoginType + ", userName=" + userName + ')';
    }
}
