/*
 * Collects several unrelated helper routines behind one class: analytics identification and event
 * tracking through the Segment client, ad size conversion and ad overlay launching for the mobile
 * ads library, barcode bit packing with ZXing Reed-Solomon check words, one step of a character
 * encoder, and Kotlin reflection type utilities. Most methods are static and keep no state of
 * their own. The public AppUtils constants are plain instances with no instance fields, and they
 * supply the interface callbacks this class implements. sendUserProperties gathers account and
 * preference data into Traits and hands them to identifyUser. The type helpers call each other
 * recursively, and hasUpperBoundMatching relies on referencesTypeParameter.
 */
package app.helpers;

import ab.j1_2;

import app.account.BillingFrequency;
import app.account.LoginProvider;
import app.account.PlanInterval;
import app.account.UserAccount;
import app.account.UserPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription;
import com.solmenia.networking.model.evergent.Favourites;
import com.solmenia.networking.model.evergent.GetContactResponseMessage;
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage;
import com.solmenia.networking.model.quickplay.AlertType;
import com.solmenia.networking.model.yestv.TvProvider;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import fd.m1_2;
import fd.n1_2;
import fd.o1_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ads.container.bm1;
import ads.container.dg1;
import ads.container.ga_2;
import ads.container.hl0;
import ads.container.hw0;
import ads.container.y72;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import app.media.session.q1_2;

import cast.u7_2;

import app.analytics.UserAttribute;

import ya.c4_2;

import yc.ha_2;

import zc.v3_2;

import com.google.android.gms.ads.AdSize;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.internal.Utils;
import java.util.function.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.text.StringsKt;

/**
 * One class implements several unrelated callback interfaces, so any instance can be handed to
 * code expecting a Function, a DFS neighbour provider or the other listed interfaces.
 */
public class AppUtils implements Function, m1_2, DFS.Neighbors, u7_2, ah.d_2, y72 {
    /**
     * Separate instances are exposed under different names, but AppUtils has no instance fields,
     * so none of them carries state that would set it apart from the others.
     */
    public static final AppUtils adOverlayHelper = new AppUtils();
    public static final AppUtils adHelper = new AppUtils();
    public static final AppUtils sessionHelper = new AppUtils();
    public static final AppUtils typeHelper = new AppUtils();
    public static final hw0 builtInsCache = new hw0();
    /**
     * These keys wrap fixed metric names; each q1_2 is built once at class load and shared by
     * every caller.
     */
    public static final q1_2 bitrateKey = new q1_2("media.qoe.bitrate");
    public static final q1_2 droppedFramesKey = new q1_2("media.qoe.droppedFrames");
    public static final q1_2 framesPerSecondKey = new q1_2("media.qoe.framesPerSecond");
    public static final q1_2 timeToStartKey = new q1_2("media.qoe.timeToStart");
    public static final q1_2 errorIdKey = new q1_2("media.qoe.errorID");
    public static final q1_2 errorSourceKey = new q1_2("media.qoe.errorSource");
    public static final q1_2 playerKey = new q1_2("player");
    public static final AppUtils textHelper = new AppUtils();
    public static final AppUtils encoderHelper = new AppUtils();
    public static final int[] bitCountTable = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    /**
     * Has no body; an instance needs no setup because the class declares no instance fields.
     */
    public AppUtils() {
    }

    /**
     * Turns each dg1 entry into an AdSize in list order, so the array passed to c4_2 keeps the
     * caller's ordering; an empty list yields a zero-length array.
     */
    public static c4_2 buildAdSizeArray(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dg1 size = (dg1) it.next();
            // When the entry's c flag is set, its a and b values are ignored and the shared FLUID
            // size is used.
            if (size.c) {
                arrayList.add(AdSize.FLUID);
            } else {
                arrayList.add(new AdSize(size.a, size.b));
            }
        }
        // Passing a presized array lets toArray fill it in place instead of allocating a second
        // one.
        return new c4_2(context, (AdSize[]) arrayList.toArray(new AdSize[arrayList.size()]));
    }

    /**
     * Packs the input into words of wordSize bits, appends Reed-Solomon check words up to
     * totalBits, and left-pads with zero bits. For example, totalBits 100 with wordSize 8 gives 12
     * words and 4 leading zero bits; 64 input bits fill 8 data words and leave 4 check words. The
     * number of data words must not exceed totalBits / wordSize, or filling the words array runs
     * past its end.
     */
    public static BitArray encodeWordSize(BitArray bits, int totalBits, int wordSize) {
        // Integer division drops any trailing bits that do not make a whole word, so they are
        // never encoded.
        int dataWords = bits.getSize() / wordSize;
        // Word size 8 takes no branch below and keeps this default field; sizes 4, 6, 10 and 12
        // pick their own fields, and any other size throws before encoding starts.
        GenericGF field = GenericGF.AZTEC_DATA_8;
        if (wordSize != 4) {
            if (wordSize != 6) {
                if (wordSize != 8) {
                    if (wordSize != 10) {
                        if (wordSize != 12) {
                            throw new IllegalArgumentException("Unsupported word size ".concat(String.valueOf(wordSize)));
                        }
                        field = GenericGF.AZTEC_DATA_12;
                    } else {
                        field = GenericGF.AZTEC_DATA_10;
                    }
                }
            } else {
                field = GenericGF.AZTEC_DATA_6;
            }
        } else {
            field = GenericGF.AZTEC_PARAM;
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
        // Check words fill every slot after the data words: totalWords - dataWords of them are
        // computed by encode.
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        int wordCount = bits.getSize() / wordSize;
        for (int i = 0; i < wordCount; i++) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                // Bits are read most significant first: bit j of a word lands at position wordSize
                // - j - 1, so bits 1,0,1,1 with wordSize 4 give 11.
                word |= bits.get((i * wordSize) + j) ? 1 << ((wordSize - j) - 1) : 0;
            }
            words[i] = word;
        }
        // The encoder overwrites the trailing zero slots of words with check values and leaves the
        // leading data words untouched.
        encoder.encode(words, totalWords - dataWords);
        // The remainder of totalBits over wordSize is emitted as leading zeros so the output is
        // exactly totalBits long; for 100 and 8 that is 4 bits.
        int padding = totalBits % wordSize;
        BitArray result = new BitArray();
        result.appendBits(0, padding);
        for (int i = 0; i < totalWords; i++) {
            result.appendBits(words[i], wordSize);
        }
        return result;
    }

    /**
     * Returns true only for ErrorType instances whose kind is marked unresolved; other error kinds
     * and all non-error types give false.
     */
    public static final boolean isSpecialType(KotlinType type) {
        return (type instanceof ErrorType) && ((ErrorType) type).getKind().isUnresolved();
    }

    /**
     * Always asks for the nullable form, so an already nullable type and a non-null type both come
     * back nullable.
     */
    public static final KotlinType toNullable(KotlinType type) {
        KotlinType nullable = TypeUtils.makeNullableAsSpecified(type, true);
        return nullable;
    }

    /**
     * Replaces every type argument with a star projection while keeping the type's shape: for a
     * flexible type both bounds are rewritten separately and recombined, for a simple type only
     * the type itself is. A type whose constructor has no parameters, or no declaration
     * descriptor, is returned with its arguments as they were.
     */
    public static final KotlinType approximateFlexible(KotlinType type) {
        SimpleType lowerIfFlexible;
        SimpleType upperIfFlexible;
        UnwrappedType result;
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            SimpleType lowerBound = flexibleType.getLowerBound();
            // The star projection for each parameter is built from the constructor's own parameter
            // list, so the new argument count matches the declared parameter count.
            if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                Iterable<TypeParameterDescriptor> parameters = lowerBound.getConstructor().getParameters();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                Iterator<TypeParameterDescriptor> it = parameters.iterator();
                while (it.hasNext()) {
                    arrayList.add(new StarProjectionImpl(it.next()));
                }
                lowerIfFlexible = TypeSubstitutionKt.replace(lowerBound, arrayList, lowerBound.getAttributes());
            } else {
                lowerIfFlexible = lowerBound;
            }
            SimpleType upperBound = flexibleType.getUpperBound();
            if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                Iterable<TypeParameterDescriptor> parameters2 = upperBound.getConstructor().getParameters();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters2, 10));
                Iterator<TypeParameterDescriptor> it2 = parameters2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(new StarProjectionImpl(it2.next()));
                }
                upperIfFlexible = TypeSubstitutionKt.replace(upperBound, arrayList2, upperBound.getAttributes());
            } else {
                upperIfFlexible = upperBound;
            }
            // Rebuilding the flexible type from the two rewritten bounds keeps lower and upper
            // bound paired as in the input.
            result = KotlinTypeFactory.flexibleType(lowerIfFlexible, upperIfFlexible);
        } else if (unwrapped instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) unwrapped;
            if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                Iterable<TypeParameterDescriptor> parameters3 = simpleType.getConstructor().getParameters();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters3, 10));
                Iterator<TypeParameterDescriptor> it3 = parameters3.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(new StarProjectionImpl(it3.next()));
                }
                simpleType = TypeSubstitutionKt.replace(simpleType, arrayList3, simpleType.getAttributes());
            }
            result = simpleType;
        } else {
            // An unwrapped type is expected to be either flexible or simple; anything else stops
            // here with an exception.
            throw new NoWhenBranchMatchedException();
        }
        // Copies any enhancement carried by the original unwrapped type onto the rewritten one so
        // that information is not lost by the substitution.
        return TypeWithEnhancementKt.inheritEnhancement(result, unwrapped);
    }

    // Words of all ones or all zeros are avoided by stuffing a bit and re-reading the last one.
    public static BitArray encodeBitsPadded(BitArray bits, int wordSize) {
        BitArray result = new BitArray();
        int size = bits.getSize();
        // The mask covers every bit except the lowest: wordSize 4 gives 14 (binary 1110), wordSize
        // 6 gives 62.
        int mask = (1 << wordSize) - 2;
        int i = 0;
        while (i < size) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                int index = i + j;
                // Positions past the end of the input are read as 1 bits, so a short final word is
                // filled with ones.
                word |= (!(index < size) || bits.get(index)) ? 1 << ((wordSize - j) - 1) : 0;
            }
            int masked = word & mask;
            // With wordSize 4 and input bits 1111, word 15 masks to 14, so 1110 is written and the
            // cursor advances by 3, making the fourth input bit the first bit of the next word.
            if (masked == mask) {
                i--;
                word = masked;
            } else if (masked == 0) {
                i--;
                word |= 1;
            }
            result.appendBits(word, wordSize);
            // Normal words advance by wordSize; after the decrement above a stuffed word advances
            // by wordSize - 1, so the output may hold more words than the input strictly needs.
            i += wordSize;
        }
        return result;
    }

    /**
     * A null context makes the call do nothing at all; with a context, at least one of userId and
     * traits must be non-empty, otherwise an IllegalArgumentException is thrown to the caller.
     */
    public static void identifyUser(Context context, String userId, Traits traits) {
        Options options = new Options();
        if (context != null) {
            Analytics analytics = Analytics.with(context);
            // Either a non-empty id or non-empty traits is enough, so an identify call with only
            // traits is allowed.
            if (!Utils.isNullOrEmpty(userId) || !Utils.isNullOrEmpty(traits)) {
                analytics.identify(userId, traits, options);
            } else {
                throw new IllegalArgumentException("Either userId or some traits must be provided.");
            }
        }
    }

    // Two leading digits are packed into one codeword; otherwise the look-ahead picks the next mode.
    @Override
    public void b(ah.e_2 encoderContext) {
        String message = encoderContext.a;
        int pos = encoderContext.f;
        int length = message.length();
        // Counts how many consecutive characters from position f pass the n_2.s check, stopping at
        // the first one that fails or at the end of the string.
        int digitCount = 0;
        if (pos < length) {
            char charAt = message.charAt(pos);
            while (androidx.appcompat.widget.n_2.s(charAt) && pos < length) {
                digitCount++;
                pos++;
                if (pos < length) {
                    charAt = message.charAt(pos);
                }
            }
        }
        // The two characters are read again from the string in a at f and f + 1; the count above
        // already guarantees both pass n_2.s, so the throw below is a guard that the count makes
        // unreachable.
        if (digitCount >= 2) {
            char first = encoderContext.a.charAt(encoderContext.f);
            char second = encoderContext.a.charAt(encoderContext.f + 1);
            if (androidx.appcompat.widget.n_2.s(first) && androidx.appcompat.widget.n_2.s(second)) {
                // Each character has 48 subtracted and the pair is combined as first * 10 + second
                // + 130: characters '4' and '7' give 40 + 7 + 130 = 177, and position f then moves
                // past both.
                encoderContext.g((char) (((second - 48) + ((first - 48) * 10)) + 130));
                encoderContext.f += 2;
                return;
            }
            throw new IllegalArgumentException("not digits: " + first + second);
        }
        // Below this point fewer than two qualifying characters start at f, so the single
        // character and the mode returned by n_2.w decide what is emitted.
        int currentChar = encoderContext.b();
        int mode = androidx.appcompat.widget.n_2.w(encoderContext.a, encoderContext.f, 0);
        if (mode == 0) {
            if (androidx.appcompat.widget.n_2.t((char) currentChar)) {
                encoderContext.g((char) 235);
                // Characters for which n_2.t holds take two codewords: 235, then the value minus
                // 127, so char 200 gives 235 followed by 73.
                encoderContext.g((char) ((currentChar - 128) + 1));
                encoderContext.f++;
                return;
            }
            // Other characters are emitted as their value plus one, so 'A' (65) gives 66, and the
            // position advances by one character.
            encoderContext.g((char) (currentChar + 1));
            encoderContext.f++;
            return;
        }
        // For modes 1 to 5 a single codeword is emitted and the mode number is stored in the
        // context's g field; position f is not advanced, so no input character is consumed on
        // these paths.
        if (mode == 1) {
            encoderContext.g((char) 230);
            encoderContext.g = 1;
            return;
        }
        if (mode == 2) {
            encoderContext.g('\u00ef');
            encoderContext.g = 2;
            return;
        }
        if (mode == 3) {
            encoderContext.g('\u00ee');
            encoderContext.g = 3;
        } else if (mode == 4) {
            encoderContext.g((char) 240);
            encoderContext.g = 4;
        } else if (mode != 5) {
            throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
        } else {
            encoderContext.g('\u00e7');
            encoderContext.g = 5;
        }
    }

    /**
     * Builds a Traits map from the shared UserAccount instance and the stored UserPreferences,
     * then identifies the user. Nothing runs for a null context, and any exception during
     * collection or sending is swallowed, so a failure leaves the call without effect and without
     * an error to the caller.
     */
    public void sendUserProperties(Context context, boolean isFree) {
        UserAccount userAccount = UserAccount.INSTANCE;
        if (context != null) {
            try {
                UserPreferences userPreferences = new UserPreferences(context);
                Traits traits = new Traits();
                // Username and email are both filled from the same contact alias value.
                traits.putUsername(userAccount.getContactAlias());
                traits.putEmail(userAccount.getContactAlias());
                traits.putGender(userAccount.getGenderText());
                traits.put(UserAttribute.FIRST_NAME.getKey(), (Object) userAccount.getContactFirstName());
                traits.put(UserAttribute.LAST_NAME.getKey(), (Object) userAccount.getContactLastName());
                if (userAccount.getContactUserId() != null) {
                    traits.put(UserAttribute.USER_ID.getKey(), (Object) userAccount.getContactUserId());
                }
                if (userAccount.getDateOfBirth() != null) {
                    traits.put(UserAttribute.BIRTH_DATE.getKey(), (Object) userAccount.getDateOfBirth());
                }
                String key = UserAttribute.SIGNUP_VIA.getKey();
                LoginProvider loginProvider = userAccount.getLoginProvider();
                // The login provider's enum name is lowercased and then capitalized, so a constant
                // named ABC_DEF is sent as Abc_def; a missing provider stores a null value under
                // the key.
                String name = loginProvider != null ? loginProvider.name() : null;
                if (name != null) {
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    name = StringsKt.capitalize(lowerCase);
                } else {
                    name = null;
                }
                traits.put(key, (Object) name);
                String key2 = UserAttribute.REGISTRATION_DATE.getKey();
                GetContactResponseMessage getContactResponseMessage = UserAccount.contact;
                java.sql.Date registrationDate = null;
                // The registration time is taken as epoch milliseconds from the cached contact
                // response; when the response or its date is missing, null is stored under the
                // key.
                if ((getContactResponseMessage != null ? getContactResponseMessage.accountRegistrationDate : null) != null) {
                    registrationDate = new java.sql.Date(getContactResponseMessage.accountRegistrationDate.longValue());
                }
                traits.put(key2, (Object) registrationDate);
                // The result is cast to ArrayList; if another list type were returned, the
                // ClassCastException would be caught below and no identify call would be made.
                if (((ArrayList) userAccount.getFavouriteChannels()).contains(AlertType.NEWSLETTER)) {
                    traits.put(UserAttribute.MARKETING_OPT_IN.getKey(), (Object) "opted_in");
                } else {
                    traits.put(UserAttribute.MARKETING_OPT_IN.getKey(), (Object) "opted_out");
                }
                // The provider id and the pass id are only added here when a TV provider is
                // selected; the pass id is checked again further down whatever the provider state.
                if (userPreferences.getSelectedTvProvider() != null) {
                    String key3 = UserAttribute.MVPD.getKey();
                    TvProvider selectedTvProvider = userPreferences.getSelectedTvProvider();
                    traits.put(key3, (Object) (selectedTvProvider != null ? selectedTvProvider.id : null));
                    String mvpdUserId = userPreferences.getMvpdUserId();
                    if (!(mvpdUserId == null || mvpdUserId.length() == 0)) {
                        traits.put(UserAttribute.ADOBE_PASS_ID.getKey(), (Object) userPreferences.getMvpdUserId());
                    }
                }
                // Assumes getUserZipCode never returns null, since length() is called on it
                // directly; an empty zip code adds no trait.
                if (userPreferences.getUserZipCode().length() > 0) {
                    traits.put(UserAttribute.ZIP_CODE.getKey(), (Object) userPreferences.getUserZipCode());
                }
                String mvpdUserId = userPreferences.getMvpdUserId();
                if (!(mvpdUserId == null || mvpdUserId.length() == 0)) {
                    traits.put(UserAttribute.ADOBE_PASS_ID.getKey(), (Object) userPreferences.getMvpdUserId());
                }
                GetFavouritesResponseMessage getFavouritesResponseMessage = UserAccount.favourites;
                Favourites favourites = getFavouritesResponseMessage != null ? getFavouritesResponseMessage.favourites : null;
                if ((favourites != null ? favourites.favoriteTeams : null) != null) {
                    String key4 = UserAttribute.FAVORITE_TEAM.getKey();
                    GetFavouritesResponseMessage getFavouritesResponseMessage2 = UserAccount.favourites;
                    Favourites favourites2 = getFavouritesResponseMessage2 != null ? getFavouritesResponseMessage2.favourites : null;
                    traits.put(key4, (Object) (favourites2 != null ? favourites2.favoriteTeams : null));
                }
                userAccount.getFavouriteIds();
                traits.put(UserAttribute.FAVORITE_PLAYERS.getKey(), (Object) userAccount.getFavouriteIds());
                // Billing status 2 sends tve with the active subscription flag, 3 sends dtc, and
                // any other status sends free only when isFree is true; otherwise no service type
                // trait is set.
                if (userAccount.getBillingStatus() == 2) {
                    traits.put(UserAttribute.SERVICE_TYPE.getKey(), (Object) "tve");
                    traits.put(UserAttribute.TVE_STATUS.getKey(), (Object) userAccount.hasLatestActiveSubscription());
                } else if (userAccount.getBillingStatus() == 3) {
                    traits.put(UserAttribute.SERVICE_TYPE.getKey(), (Object) "dtc");
                } else if (isFree) {
                    traits.put(UserAttribute.SERVICE_TYPE.getKey(), (Object) "free");
                }
                if (userAccount.getLatestSubscription() != null) {
                    AccountServiceMessageSubscription latestSubscription = userAccount.getLatestSubscription();
                    if (latestSubscription != null) {
                        if (latestSubscription.subscriptionType != null) {
                            traits.put(UserAttribute.SUBSCRIPTION_TYPE.getKey(), (Object) latestSubscription.subscriptionType);
                        }
                        Object periodUnit = null;
                        String subscriptionType = latestSubscription.subscriptionType;
                        // Both the yearly and the annual billing values map to the same Annual
                        // label, while monthly stores the PlanInterval.MONTHLY constant itself
                        // rather than a string.
                        if (Objects.equals(subscriptionType, BillingFrequency.YEARLY.getValue()) || Objects.equals(subscriptionType, BillingFrequency.ANNUALLY.getValue())) {
                            periodUnit = "Annual";
                        } else if (Objects.equals(subscriptionType, BillingFrequency.MONTHLY.getValue())) {
                            periodUnit = PlanInterval.MONTHLY;
                        }
                        if (periodUnit != null) {
                            traits.put(UserAttribute.SUBSCRIPTION_PERIOD_UNIT.getKey(), periodUnit);
                        }
                        if (latestSubscription.startDate != null) {
                            String key5 = UserAttribute.SUBSCRIPTION_START_DATE.getKey();
                            Long startDate = latestSubscription.startDate;
                            long longValue = startDate.longValue();
                            // Converts the start time in milliseconds to UTC text with the
                            // pattern shown and the device default locale.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Calendar instance = Calendar.getInstance();
                            instance.setTimeInMillis(longValue);
                            String format = simpleDateFormat.format(instance.getTime());
                            traits.put(key5, (Object) format);
                        }
                        if (latestSubscription.validityTill != null) {
                            String key6 = UserAttribute.SUBSCRIPTION_END_DATE.getKey();
                            Long endDate = latestSubscription.validityTill;
                            long longValue2 = endDate.longValue();
                            // Same conversion as the start date: an end time of 0 milliseconds is
                            // sent as 1970-01-01T00:00:00.000Z.
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Calendar instance2 = Calendar.getInstance();
                            instance2.setTimeInMillis(longValue2);
                            String format2 = simpleDateFormat2.format(instance2.getTime());
                            traits.put(key6, (Object) format2);
                        }
                        if (latestSubscription.status != null) {
                            traits.put(UserAttribute.SUBSCRIPTION_STATUS.getKey(), (Object) latestSubscription.status);
                        }
                        if (latestSubscription.paymentMethod != null) {
                            traits.put(UserAttribute.SUBSCRIPTION_BILLING_PLATFORM.getKey(), (Object) latestSubscription.paymentMethod);
                        }
                    }
                }
                // The identify call goes out only when the user id is present. The same value is
                // also stored as the USER_ID trait.
                String userId = userAccount.getContactUserId();
                if (userId != null) {
                    identifyUser(context, userId, traits);
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Ignores its own state and returns the value produced by ha_2.i.x().i().
     */
    @Override
    public Object x_5() {
        n1_2 configHolder = o1_2.b;
        return ha_2.i.x().i();
    }

    /**
     * Has an empty body, so calling it with any activity, or with null, does nothing.
     */
    public void a(Activity activity) {
    }

    /**
     * Casts the argument to v3_2 and returns its b() value; any other argument type throws a
     * ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return ((v3_2) obj).b();
    }

    /**
     * Used as the neighbour function for a DFS walk: each callable member leads to the members its
     * original declaration overrides, so the walk climbs the override hierarchy.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        return descriptor.getOriginal().getOverriddenDescriptors();
    }

    /**
     * No context check is made here; any failure, including one raised for a missing context, is
     * swallowed and the event is dropped.
     */
    public void trackCustomEvent(Context context, String action, Properties properties) {
        try {
            Analytics.with(context).track(action, properties);
        } catch (Exception unused) {
        }
    }

    /**
     * The attribute's key string is used as the event name; a null context skips tracking and send
     * failures are swallowed.
     */
    public void trackEvent(Context context, UserAttribute action, Properties properties) {
        if (context != null) {
            try {
                Analytics.with(context).track(action.getKey(), properties);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The argument is ignored; the instance is the same as one made with the no-argument
     * constructor.
     */
    public AppUtils(Object o) {
    }

    /**
     * Adds to result the type parameters that type mentions, following arguments recursively. A
     * type parameter different from baseType is added and not explored further; when it is
     * baseType itself, its upper bounds are explored instead. For example, with baseType T and
     * type Map<K, List<V>>, K and V are added.
     */
    public static final void collectReachableTypeParameters(KotlinType type, KotlinType baseType, Set result, Set excludedParameters) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof TypeParameterDescriptor) {
            // Comparing constructors keeps baseType out of result while still letting its bounds
            // contribute parameters.
            if (!Objects.equals(type.getConstructor(), baseType.getConstructor())) {
                result.add(classifier);
                return;
            }
            // Each upper bound is walked with the same base type, so a bound such as T :
            // Comparable<U> contributes U.
            Iterator<KotlinType> it = ((TypeParameterDescriptor) classifier).getUpperBounds().iterator();
            while (it.hasNext()) {
                KotlinType upperBound = it.next();
                collectReachableTypeParameters(upperBound, baseType, result, excludedParameters);
            }
            return;
        }
        ClassifierDescriptor classifier2 = type.getConstructor().getDeclarationDescriptor();
        ClassifierDescriptorWithTypeParameters classifierWithParameters = classifier2 instanceof ClassifierDescriptorWithTypeParameters ? (ClassifierDescriptorWithTypeParameters) classifier2 : null;
        List<TypeParameterDescriptor> parameters = classifierWithParameters != null ? classifierWithParameters.getDeclaredTypeParameters() : null;
        Iterator<TypeProjection> it2 = type.getArguments().iterator();
        int index = 0;
        while (it2.hasNext()) {
            int nextIndex = index + 1;
            TypeProjection argument = it2.next();
            // Arguments are paired with declared parameters by position; when the classifier has
            // no declared parameter list or the index is past its end, no parameter can be
            // excluded.
            TypeParameterDescriptor parameter = parameters != null ? CollectionsKt.getOrNull(parameters, index) : null;
            // An argument is skipped when its parameter is in excludedParameters, when it is a
            // star projection, when its classifier is already in result, or when it is baseType
            // itself; the last two checks keep the recursion from revisiting the same type.
            if (!((parameter == null || excludedParameters == null || !excludedParameters.contains(parameter)) ? false : true) && !argument.isStarProjection() && !CollectionsKt.contains(result, argument.getType().getConstructor().getDeclarationDescriptor()) && !Objects.equals(argument.getType().getConstructor(), baseType.getConstructor())) {
                KotlinType argumentType = argument.getType();
                collectReachableTypeParameters(argumentType, baseType, result, excludedParameters);
            }
            index = nextIndex;
        }
    }

    /**
     * Reads the built-ins from the type's constructor; no lookup is done through the type itself.
     */
    public static final KotlinBuiltIns getBuiltIns(KotlinType type) {
        KotlinBuiltIns builtIns = type.getConstructor().getBuiltIns();
        return builtIns;
    }

    /**
     * Returns the first upper bound whose classifier is a class descriptor that is neither an
     * interface nor an annotation class; when none qualifies, the first bound in the list is
     * returned. With no upper bounds at all, CollectionsKt.first throws NoSuchElementException.
     */
    public static final KotlinType getPrimaryUpperBound(TypeParameterDescriptor typeParameter) {
        Object obj;
        Collection upperBounds = typeParameter.getUpperBounds();
        upperBounds.isEmpty();
        Iterable upperBounds2 = typeParameter.getUpperBounds();
        Iterator it = upperBounds2.iterator();
        // The loop leaves obj null when the iterator runs out, which is what sends control to the
        // fallback below.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ClassifierDescriptor classifier = ((KotlinType) obj).getConstructor().getDeclarationDescriptor();
            ClassDescriptor classDescriptor = classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
            if (classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                break;
            }
        }
        KotlinType bound = (KotlinType) obj;
        if (bound != null) {
            return bound;
        }
        List<KotlinType> upperBounds3 = typeParameter.getUpperBounds();
        Object first = CollectionsKt.first(upperBounds3);
        return (KotlinType) first;
    }

    /**
     * True when some upper bound refers back to the parameter's own type, as in T : Comparable<T>,
     * and, when constructor is non-null, that bound's constructor also equals it; no bounds always
     * gives false.
     */
    public static final boolean hasUpperBoundMatching(TypeParameterDescriptor typeParameter, TypeConstructor constructor, Set excludedParameters) {
        List<KotlinType> upperBounds = typeParameter.getUpperBounds();
        if (upperBounds.isEmpty()) {
            return false;
        }
        Iterator<KotlinType> it = upperBounds.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            KotlinType upperBound = it.next();
            // The check searches the bound for the parameter's own default type constructor, not
            // for the constructor argument, which only filters which bound may match.
            if (referencesTypeParameter(upperBound, typeParameter.getDefaultType().getConstructor(), excludedParameters) && (constructor == null || Objects.equals(upperBound.getConstructor(), constructor))) {
                return true;
            }
        }
    }

    /**
     * Uses the shared default checker instance from the new type checker for every call.
     */
    public static final boolean isSubtypeOf(KotlinType type, KotlinType superType) {
        return NewKotlinTypeChecker.Companion.getDefault().isSubtypeOf(type, superType);
    }

    /**
     * When neither the type nor the new set carries annotations the same instance is returned
     * unchanged; otherwise the type's attributes are rebuilt with the given annotations replacing
     * the old ones.
     */
    public static final KotlinType withAnnotations(KotlinType type, Annotations annotations) {
        return (type.getAnnotations().isEmpty() && annotations.isEmpty()) ? type : type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.getAttributes(), annotations));
    }

    /**
     * Either hands the overlay to an in-process launcher or starts the ads activity with the
     * parcel attached. The in-process path is taken only when parcel.r_2 is 4 and parcel.j is
     * null; it notifies listeners i and F when present and then calls za.a_2.b.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean shouldCallOnOverlayOpened) {
        if (parcel.r_2 == 4 && parcel.j == null) {
            ya.a_2 adListener = parcel.i;
            if (adListener != null) {
                adListener.O();
            }
            hl0 eventListener = parcel.F;
            if (eventListener != null) {
                eventListener.p();
            }
            Activity activity = parcel.k.b();
            za.g_2 launchInfo = parcel.h;
            // The activity from parcel.k replaces the passed context only when launch info exists,
            // its q flag is set and the activity is non-null.
            if (launchInfo != null && launchInfo.q && activity != null) {
                context = activity;
            }
            za.a_2 overlayLauncher = xa.r.C.a;
            za.a_2.b(context, launchInfo, parcel.p, launchInfo != null ? launchInfo.p : null);
            return;
        }
        // The intent names the activity class by string, so no class reference to it is needed at
        // compile time.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.t.k);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle stored under the same key as the Bundle
        // itself.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK; starting an activity from a non-activity context
        // needs it.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        xa.r runtime = xa.r.C;
        j1_2 activityStarter = runtime.c;
        j1_2.o(context, intent);
    }

    /**
     * True when type's constructor equals constructor, or when any argument that is not a star
     * projection and whose declared parameter is not excluded references it, checked recursively.
     * For example, Map<String, List<T>> with T's constructor gives true through the second
     * argument.
     */
    public static final boolean referencesTypeParameter(KotlinType type, TypeConstructor constructor, Set excludedParameters) {
        if (Objects.equals(type.getConstructor(), constructor)) {
            return true;
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        ClassifierDescriptorWithTypeParameters classifierWithParameters = classifier instanceof ClassifierDescriptorWithTypeParameters ? (ClassifierDescriptorWithTypeParameters) classifier : null;
        List<TypeParameterDescriptor> parameters = classifierWithParameters != null ? classifierWithParameters.getDeclaredTypeParameters() : null;
        Iterable indexedArguments = CollectionsKt.withIndex(type.getArguments());
        if (!(indexedArguments instanceof Collection) || !((Collection) indexedArguments).isEmpty()) {
            // The loop exits with true at the first argument that yields a match and with false
            // once every argument has been checked.
            IndexingIterator iterator = (IndexingIterator) ((IndexingIterable) indexedArguments).iterator();
            boolean found;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                IndexedValue indexedArgument = (IndexedValue) iterator.next();
                int index = indexedArgument.getIndex();
                TypeProjection argument = (TypeProjection) indexedArgument.getValue();
                // As in collectReachableTypeParameters, arguments line up with declared parameters
                // by index, and a missing parameter list disables exclusion.
                TypeParameterDescriptor parameter = parameters != null ? CollectionsKt.getOrNull(parameters, index) : null;
                if (!((parameter == null || excludedParameters == null || !excludedParameters.contains(parameter)) ? false : true) && !argument.isStarProjection()) {
                    KotlinType argumentType = argument.getType();
                    found = referencesTypeParameter(argumentType, constructor, excludedParameters);
                } else {
                    found = false;
                }
            } while (!found);
            return true;
        }
        return false;
    }

    public static final TypeProjection asTypeProjection(KotlinType type) {
        return new TypeProjectionImpl(type);
    }

    public static final boolean containsMatching(KotlinType type, Function1 predicate) {
        return TypeUtils.contains(type, predicate);
    }

    public static final TypeProjection createTypeProjection(KotlinType type, Variance projectionKind, TypeParameterDescriptor typeParameter) {
        return new TypeProjectionImpl((typeParameter != null ? typeParameter.getVariance() : null) == projectionKind ? Variance.INVARIANT : projectionKind, type);
    }

    /**
     * A set p flag produces a dg1 with -3, 0 and true; otherwise the l and i values are copied
     * with false.
     */
    public static dg1 buildAdSize(c4_2 sizeParcel) {
        return sizeParcel.p ? new dg1(-3, 0, true) : new dg1(sizeParcel.l, sizeParcel.i, false);
    }

    /**
     * Draws filled square outlines of odd side length around center, at every second distance from
     * 0 up to below size, then sets six single cells at the corners. With center 5 and size 5,
     * rings are drawn at distances 0, 2 and 4.
     */
    public static void setBorderPattern(BitMatrix matrix, int center, int size) {
        // Each step sets both horizontal and both vertical edges of one square, so distance i
        // covers columns and rows center - i through center + i.
        for (int i = 0; i < size; i += 2) {
            int start = center - i;
            for (int j = start; j <= center + i; j++) {
                matrix.set(j, start);
                matrix.set(j, center + i);
                matrix.set(start, j);
                matrix.set(center + i, j);
            }
        }
        // For center 5 and size 5, corner is 0, so cells (0,0), (1,0), (0,1), (10,0), (10,1) and
        // (10,9) are set after the rings.
        int corner = center - size;
        matrix.set(corner, corner);
        int next = corner + 1;
        matrix.set(next, corner);
        matrix.set(corner, next);
        matrix.set(center + size, corner);
        matrix.set(center + size, next);
        matrix.set(center + size, (center + size) - 1);
    }

    /**
     * Compares the calling thread's looper with the main looper; a thread with no looper gets null
     * and therefore false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Creates the bm1 task and waits up to 5000 ms for a result on its k queue. On timeout poll
     * returns null, and on interruption the result is also null; in both cases bm1.b() supplies
     * the value returned.
     */
    public static ga_2 getAdInfo(Context context, String str, String str2) {
        ga_2 result;
        bm1 task = new bm1(context, str, str2);
        try {
            result = (ga_2) task.k.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            result = null;
        }
        return result == null ? bm1.b() : result;
    }
}
