/*
 * Immutable model of a set of web link strings, a phone number string and a nested
 * PaymentPlansURL, built by the Moshi adapter that the @JsonClass annotation asks to be generated
 * (WebLinksJsonAdapter below). Values are compared, hashed and printed field by field over all
 * twelve fields. The first seven fields are treated as required and the last five as optional: the
 * adapter rejects JSON in which a required field is missing or null, and hashCode relies on those
 * seven being non-null.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WebLinks {

    /**
     * Fields from here through doNotSellURL must be non-null, because hashCode calls hashCode() on
     * them without a null check; the adapter enforces this when parsing, but the constructor does
     * not.
     */
    public final String privacyPolicyURL;
    public final String termsOfServiceURL;
    public final String contactURL;
    public final String passwordResetURL;
    public final String faqURL;
    public final String caNoticeURL;
    public final String doNotSellURL;
    /**
     * From here on the fields may be null: equals, hashCode and the adapter all handle null for
     * them.
     */
    public final String pnpTermsAndConditionsURL;
    public final String pnpFaqURL;
    public final PaymentPlansURL paymentPlansURL;
    public final String liveChatURL;
    public final String callUsNumber;

    /**
     * Stores each argument as given, with no validation or copying, so a directly constructed
     * instance can break the non-null rule for the first seven fields.
     */
    public WebLinks(String privacyPolicyURL, String termsOfServiceURL, String contactURL, String passwordResetURL, String faqURL, String caNoticeURL, String doNotSellURL, String pnpTermsAndConditionsURL, String pnpFaqURL, PaymentPlansURL paymentPlansURL, String liveChatURL, String callUsNumber) {
        this.privacyPolicyURL = privacyPolicyURL;
        this.termsOfServiceURL = termsOfServiceURL;
        this.contactURL = contactURL;
        this.passwordResetURL = passwordResetURL;
        this.faqURL = faqURL;
        this.caNoticeURL = caNoticeURL;
        this.doNotSellURL = doNotSellURL;
        this.pnpTermsAndConditionsURL = pnpTermsAndConditionsURL;
        this.pnpFaqURL = pnpFaqURL;
        this.paymentPlansURL = paymentPlansURL;
        this.liveChatURL = liveChatURL;
        this.callUsNumber = callUsNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebLinks)) {
            return false;
        }
        WebLinks webLinks = (WebLinks) other;
        // Intrinsics.areEqual is null-safe, so two nulls compare equal. The nested PaymentPlansURL
        // is compared with its own equals.
        return Intrinsics.areEqual(this.privacyPolicyURL, webLinks.privacyPolicyURL) && Intrinsics.areEqual(this.termsOfServiceURL, webLinks.termsOfServiceURL) && Intrinsics.areEqual(this.contactURL, webLinks.contactURL) && Intrinsics.areEqual(this.passwordResetURL, webLinks.passwordResetURL) && Intrinsics.areEqual(this.faqURL, webLinks.faqURL) && Intrinsics.areEqual(this.caNoticeURL, webLinks.caNoticeURL) && Intrinsics.areEqual(this.doNotSellURL, webLinks.doNotSellURL) && Intrinsics.areEqual(this.pnpTermsAndConditionsURL, webLinks.pnpTermsAndConditionsURL) && Intrinsics.areEqual(this.pnpFaqURL, webLinks.pnpFaqURL) && Intrinsics.areEqual(this.paymentPlansURL, webLinks.paymentPlansURL) && Intrinsics.areEqual(this.liveChatURL, webLinks.liveChatURL) && Intrinsics.areEqual(this.callUsNumber, webLinks.callUsNumber);
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash into a running total that is multiplied by 31 after every field,
        // in declaration order; for example, with hashes a and b in the first two positions, the
        // partial result is (a*31 + b)*31.
        int iHashCode = this.privacyPolicyURL.hashCode() * 31;
        iHashCode = (iHashCode + this.termsOfServiceURL.hashCode()) * 31;
        iHashCode = (iHashCode + this.contactURL.hashCode()) * 31;
        iHashCode = (iHashCode + this.passwordResetURL.hashCode()) * 31;
        iHashCode = (iHashCode + this.faqURL.hashCode()) * 31;
        iHashCode = (iHashCode + this.caNoticeURL.hashCode()) * 31;
        iHashCode = (iHashCode + this.doNotSellURL.hashCode()) * 31;
        // Optional fields contribute 0 when null, so an instance with all five optional fields
        // null hashes only the seven required ones.
        String str = this.pnpTermsAndConditionsURL;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.pnpFaqURL;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        PaymentPlansURL paymentPlansURL = this.paymentPlansURL;
        int iHashCode4 = (iHashCode3 + (paymentPlansURL == null ? 0 : paymentPlansURL.hashCode())) * 31;
        String str3 = this.liveChatURL;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.callUsNumber;
        return iHashCode5 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as WebLinks(privacyPolicyURL=…, …, callUsNumber=null); null fields
        // print as "null", and paymentPlansURL prints through its own toString.
        return new StringBuilder("WebLinks(privacyPolicyURL=").append(this.privacyPolicyURL).append(", termsOfServiceURL=").append(this.termsOfServiceURL)
                .append(", contactURL=").append(this.contactURL).append(", passwordResetURL=").append(this.passwordResetURL).append(", faqURL=").append(this.faqURL)
                .append(", caNoticeURL=").append(this.caNoticeURL).append(", doNotSellURL=").append(this.doNotSellURL)
                .append(", pnpTermsAndConditionsURL=").append(this.pnpTermsAndConditionsURL).append(", pnpFaqURL=").append(this.pnpFaqURL)
                .append(", paymentPlansURL=").append(this.paymentPlansURL).append(", liveChatURL=").append(this.liveChatURL).append(", callUsNumber=").append(this.callUsNumber).append(')').toString();
    }
}
