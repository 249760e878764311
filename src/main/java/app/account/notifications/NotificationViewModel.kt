package app.account.notifications

import android.app.Application
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.account.RemoteLocalization
import app.account.UserAccount
import app.adapter.ListItem
import app.api.ApiException
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import com.solmenia.mobile.R
import com.solmenia.networking.model.quickplay.AlertType
import kotlinx.coroutines.launch
import ui.notification.CustomNotificationItemData

/**
 * The notification settings: the app-wide switch (the system's notification setting) and one row
 * per alert type, checked when the account's notification tags hold it. A row's toggle saves the
 * tag at the backend (CustomNotificationToggleCoroutine); the account then syncs its push tags.
 */
class NotificationViewModel(application: Application) : ViewModelBase(application), app.ui.ClickableItemState {

    @JvmField
    val notificationsEnabled = MutableLiveData(false)

    @JvmField
    val settingItems = MutableLiveData<List<ListItem>>(emptyList())

    /** A tap on the app-wide switch. */
    @JvmField
    val toggleEvent = SingleLiveEvent<Void?>()

    /** Asks the screen to open the system's notification settings. */
    @JvmField
    val settingsEvent = SettingsEvent()

    /** Asks the screen to request the notification permission. */
    @JvmField
    val permissionEvent = SingleLiveEvent<Void?>()

    private val toggleObserver = Observer<Void?> { onNotificationsSwitchTapped() }

    init {
        toggleEvent.observeForever(toggleObserver)
        refresh()
    }

    override fun onCleared() {
        toggleEvent.removeObserver(toggleObserver)
        super.onCleared()
    }

    /**
     * Notifications never asked for on API 33+ are requested; otherwise the system settings open,
     * where they are turned on or off.
     */
    private fun onNotificationsSwitchTapped() {
        val enabled = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        if (!enabled && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != 0
        ) {
            permissionEvent.value = null
        } else {
            settingsEvent.event.value = null
        }
    }

    /** Reads the system setting and rebuilds the rows. */
    override fun refresh() {
        notificationsEnabled.value = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        refreshTags()
    }

    /** Rebuilds the rows, so each switch shows the account's current notification tags. */
    fun refreshTags() {
        settingItems.value = listOf(
            item(R.string.manageNotificationScreen_teamNewsTitle, R.string.manageNotificationScreen_teamNewsSubtitle, AlertType.TEAM_NEWS),
            item(R.string.manageNotificationScreen_gameAlertsTitle, R.string.manageNotificationScreen_gameAlertsSubtitle, AlertType.GAME_ALERTS),
            item(R.string.manageNotificationScreen_newsletterTitle, R.string.manageNotificationScreen_newsletterSubtitle, AlertType.NEWSLETTER),
        )
    }

    private fun item(title: Int, subtitle: Int, type: AlertType) = CustomNotificationItemData(
        RemoteLocalization.getLocalizedString(title),
        RemoteLocalization.getLocalizedString(subtitle),
        type,
        { toggled: AlertType -> toggle(toggled) },
        appContext
    )

    /** Turns the alert type's tag off when the account has it, on otherwise. */
    fun toggle(type: AlertType) {
        val tag = listOf(type.tag)
        val coroutine = if (UserAccount.getFavouriteChannels().contains(type)) {
            CustomNotificationToggleCoroutine(this, emptyList(), tag)
        } else {
            CustomNotificationToggleCoroutine(this, tag, emptyList())
        }
        viewModelScope.launch { coroutine() }
    }

    /** The error of a toggle that the backend refused. */
    class ToggleError(val error: ApiException) : Exception(error.message, error)

    class SettingsEvent {
        @JvmField
        val event = SingleLiveEvent<Void?>()
    }
}
