/*
 * Navigation arguments for the subscription screen, holding one flag, isAutoPlay, that defaults to
 * false. fromBundle rebuilds it from a Bundle, and equality and hashing depend only on that flag.
 */
package app.subscription2;

import android.os.Bundle;


public final class ChooseSubscriptionArgs implements androidx.navigation.NavArgs {
    public final boolean isAutoPlay;

    public ChooseSubscriptionArgs() {
        this.isAutoPlay = false;
    }

    public ChooseSubscriptionArgs(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal only when both are ChooseSubscriptionArgs with the same
        // isAutoPlay value.
        if (!(obj instanceof ChooseSubscriptionArgs) || this.isAutoPlay != ((ChooseSubscriptionArgs) obj).isAutoPlay) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept in line with equals: true hashes to 1 and false to 0, so equal args share a hash.
        if (this.isAutoPlay) {
            return 1;
        }
        return 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChooseSubscriptionFragmentArgs(isAutoPlay=").append(this.isAutoPlay).append(')').toString();
    }

    public static final ChooseSubscriptionArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ChooseSubscriptionArgs.class.getClassLoader());
        boolean isAutoPlay = false;
        // A missing key keeps the default, so an empty bundle gives isAutoPlay false.
        if (bundle.containsKey("isAutoPlay")) {
            isAutoPlay = bundle.getBoolean("isAutoPlay");
        }
        return new ChooseSubscriptionArgs(isAutoPlay);
    }
}
