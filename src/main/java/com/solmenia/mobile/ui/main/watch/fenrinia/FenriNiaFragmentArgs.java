/*
 * Holds the three required string arguments of FenriNiaFragment (Url, sectionTitle and sectionId)
 * and reads them from a Bundle. fromBundle hands the bundle to the BundleParser in Companion,
 * which checks each key in turn and builds the instance. equals, hashCode and toString work on the
 * values of the three fields. ViewModelFactory uses the same parser to pull each field back out of
 * the fragment's arguments.
 */
package com.solmenia.mobile.ui.main.watch.fenrinia;

import android.os.Bundle;


import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FenriNiaFragmentArgs implements androidx.navigation.NavArgs {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String Url;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String sectionTitle;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String sectionId;
    @org.jetbrains.annotations.NotNull()
    public static final com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragmentArgs.BundleParser Companion = new BundleParser();
    
    public FenriNiaFragmentArgs(@org.jetbrains.annotations.NotNull()
    java.lang.String Url, @org.jetbrains.annotations.NotNull()
    java.lang.String sectionTitle, @org.jetbrains.annotations.NotNull()
    java.lang.String sectionId) {
        super();
        this.Url = Url;
        this.sectionTitle = sectionTitle;
        this.sectionId = sectionId;
    }
    
    @kotlin.jvm.JvmStatic()
    @org.jetbrains.annotations.NotNull()
    public static final com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
        // A missing key or a null value surfaces here as an IllegalArgumentException thrown by
        // parse.
        return Companion.parse(bundle);
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenriNiaFragmentArgs)) {
            return false;
        }
        FenriNiaFragmentArgs args = (FenriNiaFragmentArgs) other;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual also treats two nulls as equal.
        if (!Intrinsics.areEqual(Url, args.Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionTitle, args.sectionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionId, args.sectionId)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The Url hash is multiplied by 31, sectionTitle is folded in through HashUtils.combine,
        // and the sectionId hash is added last, so all three fields that equals compares feed the
        // result.
        int result = Url.hashCode() * 31;
        int combined = HashUtils.combine(sectionTitle, result, 31);
        return this.sectionId.hashCode() + combined;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        // For example, Url "u", title "t" and id "7" print as FenriNiaFragmentArgs(Url=u,
        // sectionTitle=t, sectionId=7).
        return new StringBuilder("FenriNiaFragmentArgs(Url=").append(Url).append(", sectionTitle=").append(sectionTitle)
                .append(", sectionId=").append(sectionId).append(')').toString();
    }
    
    public static final class BundleParser {
        
        @org.jetbrains.annotations.NotNull()
        public final com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragmentArgs parse(@org.jetbrains.annotations.NotNull()
        android.os.Bundle bundle) {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(FenriNiaFragmentArgs.class.getClassLoader());
            // Each key is checked twice: a missing key and an explicit null value both throw, with
            // a message naming the key. Checks run in the order Url, sectionTitle, sectionId, so
            // only the first failure is reported. An empty string passes both checks.
            if (!bundle.containsKey("Url")) {
                throw new IllegalArgumentException("Required argument \"Url\" is missing and does not have an android:defaultValue");
            }
            String url = bundle.getString("Url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"Url\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("sectionTitle")) {
                throw new IllegalArgumentException("Required argument \"sectionTitle\" is missing and does not have an android:defaultValue");
            }
            String sectionTitle = bundle.getString("sectionTitle");
            if (sectionTitle == null) {
                throw new IllegalArgumentException("Argument \"sectionTitle\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("sectionId")) {
                throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
            }
            String sectionId = bundle.getString("sectionId");
            if (sectionId == null) {
                throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
            }
            // The constructor is reached only after all three values have passed their checks.
            return new FenriNiaFragmentArgs(url, sectionTitle, sectionId);
        }
    }
}
