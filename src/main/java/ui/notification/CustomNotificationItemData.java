/*
 * List item data for one notification toggle row, shown with item_custom_notification. It carries
 * a title, a subtitle, the AlertType it controls, a callback that takes that AlertType, and the
 * application object. equals and hashCode cover those five fields but not layoutId, which is the
 * same constant for every instance.
 */
package ui.notification;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.AlertType;

import app.adapter.ListItem;
import app.base.ApplicationBase;
import app.util.HashUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CustomNotificationItemData implements ListItem {
    public final String name;
    public final String subTitle;
    public final AlertType notificationTag;
    public final Function1<AlertType, Unit> onToggle;
    public final ApplicationBase applicationBase;
    public final int layoutId = R.layout.item_custom_notification;

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with a multiplier of 31. name and subTitle are combined
        // first through HashUtils.combine, then notificationTag, onToggle and applicationBase are
        // added in that order.
        return this.applicationBase.hashCode() + ((this.onToggle.hashCode() + ((this.notificationTag.hashCode() + HashUtils.combine(this.subTitle, this.name.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output has the form CustomNotificationItemData(name=..., subTitle=...,
        // notificationTag=..., onToggle=..., applicationBase=...).
        StringBuilder builder = new StringBuilder("CustomNotificationItemData(name=");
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

    public CustomNotificationItemData(String name, String subTitle, AlertType notificationTag, Function1<? super AlertType, Unit> onToggle, ApplicationBase applicationBase) {
        // Four of the five arguments are checked and throw when null. onToggle is stored without a
        // check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(notificationTag, "notificationTag");
        Intrinsics.checkNotNullParameter(applicationBase, "applicationBase");
        this.name = name;
        this.subTitle = subTitle;
        this.notificationTag = notificationTag;
        this.onToggle = (Function1<AlertType, Unit>) onToggle;
        this.applicationBase = applicationBase;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final AlertType getNotificationTag() {
        return this.notificationTag;
    }

    public final Function1<AlertType, Unit> getOnToggle() {
        return this.onToggle;
    }

    public final ApplicationBase getApplicationBase() {
        return this.applicationBase;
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
        if (!Intrinsics.areEqual(this.name, customNotificationItemData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, customNotificationItemData.subTitle)) {
            return false;
        }
        // Compared by reference, not through Intrinsics.areEqual like the other fields.
        if (this.notificationTag != customNotificationItemData.notificationTag) {
            return false;
        }
        // The callbacks are compared with their own equals. Two items built with different
        // callback objects are unequal unless that callback's equals says otherwise.
        if (!Intrinsics.areEqual(this.onToggle, customNotificationItemData.onToggle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationBase, customNotificationItemData.applicationBase)) {
            return false;
        }
        return true;
    }
}
