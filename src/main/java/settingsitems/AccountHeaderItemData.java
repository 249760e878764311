/*
 * Header row for the account screen that copies the signed-in user's contact name and alias from
 * the shared UserAccount when it is built, and picks an icon from the login provider. Values are
 * read only once, so a new instance is needed to show later account changes.
 */
package settingsitems;

import app.account.LoginProvider;
import app.account.UserAccount;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

public final class AccountHeaderItemData implements ListItem {
    public final String accountName;
    public final String accountDetail;
    public final int iconRes;

    public AccountHeaderItemData() {
        UserAccount userAccount = UserAccount.INSTANCE;
        accountName = userAccount.getContactName();
        accountDetail = userAccount.getContactAlias();
        LoginProvider provider = userAccount.getLoginProvider();
        int index;
        if (provider == null) {
            index = -1;
        } else {
            // The table maps FACEBOOK to 1 and GOOGLE to 2. Other providers read 0 and a null
            // provider gives -1, and both of those end up with the e-mail icon.
            index = WhenMappings.$SwitchMap$app$account$LoginProvider[provider.ordinal()];
        }
        // Facebook and Google get their own icons, everything else shows the e-mail icon
        iconRes = index != 1 ? index != 2 ? R.drawable.ic_email : R.drawable.ic_google : R.drawable.ic_facebook;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_account_header;
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$account$LoginProvider;

        static {
            int[] mapping = new int[LoginProvider.values().length];
            try {
                mapping[LoginProvider.FACEBOOK.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginProvider.GOOGLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$app$account$LoginProvider = mapping;
        }
    }
}
