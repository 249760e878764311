package ui.notification;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.AlertType;

import app.adapter.ListItem;
import app.base.ApplicationBase;
import app.util.HashUtils;

import mo.u_2;

import yo.l_2;

import zo.k_2;

/**
 * equals compares all five constructor fields, including the onToggle callback. layoutId is left
 * out because it is the same for every instance.
 */
public final class CustomNotificationItemData implements ListItem {
    public final String name;
    public final String subTitle;
    public final AlertType notificationTag;
    public final l_2<AlertType, u_2> onToggle;
    public final ApplicationBase applicationBase;
    public final int layoutId = R.layout.item_custom_notification;

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals checks, multiplying by 31 at each step, so items
        // that are equal also hash equally.
        return this.applicationBase.hashCode() + ((this.onToggle.hashCode() + ((this.notificationTag.hashCode() + HashUtils.combine(this.subTitle, this.name.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.c("CustomNotificationItemData(name=");
        builder.append(this.name);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", notificationTag=");
        builder.append(this.notificationTag);
        builder.append(", onToggle=");
        builder.append(this.onToggle);
        builder.append(", applicationBase=");
        builder.append(this.applicationBase);
        builder.append(')');
        return builder.toString();
    }

    public CustomNotificationItemData(String name, String subTitle, AlertType notificationTag, l_2<? super AlertType, u_2> onToggle, ApplicationBase applicationBase) {
        k_2.f(name, "name");
        k_2.f(subTitle, "subTitle");
        k_2.f(notificationTag, "notificationTag");
        k_2.f(applicationBase, "applicationBase");
        this.name = name;
        this.subTitle = subTitle;
        this.notificationTag = notificationTag;
        // Unchecked cast. A handler that accepts any supertype of AlertType can be called with an
        // AlertType, so it is stored under the narrower type.
        this.onToggle = (l_2<AlertType, u_2>) onToggle;
        this.applicationBase = applicationBase;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomNotificationItemData)) {
            return false;
        }
        CustomNotificationItemData customNotificationItemData = (CustomNotificationItemData) obj;
        if (!k_2.a(this.name, customNotificationItemData.name)) {
            return false;
        }
        if (!k_2.a(this.subTitle, customNotificationItemData.subTitle)) {
            return false;
        }
        // Compared by reference, not through k_2.a like the other fields.
        if (this.notificationTag != customNotificationItemData.notificationTag) {
            return false;
        }
        if (!k_2.a(this.onToggle, customNotificationItemData.onToggle)) {
            return false;
        }
        if (!k_2.a(this.applicationBase, customNotificationItemData.applicationBase)) {
            return false;
        }
        return true;
    }
}
