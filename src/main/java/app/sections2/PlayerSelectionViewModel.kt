/*
 * Drives a favourite-player picker backed by the Airship preference center: the channel's
 * subscription list IDs mark which players are selected, and the preference center config supplies
 * sections (teams) and their channel-subscription items (players). loadPreferenceCenter fetches
 * the subscription lists and requests the config; applyConfig groups the selected players by team
 * and builds the team tag row, and selectTeam fills the player list for one team. Toggling a
 * player edits the channel's subscription lists and refetches them, which rebuilds the lists only
 * once sectionConfig is set. submitFavoritePlayers compares the selection with the account's
 * stored favourites and sends only the additions and removals.
 */
package app.sections2

import android.app.Application
import android.text.SpannedString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.RemoteLocalization
import app.account.UserAccount
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.helpers.AppUtils
import app.ui.ClickableItemState
import app.ui.LoadingState2
import com.urbanairship.UAirship
import com.urbanairship.preferencecenter.PreferenceCenter
import com.urbanairship.preferencecenter.data.Item
import com.urbanairship.preferencecenter.data.PreferenceCenterConfig
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionNavPath
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import com.solmenia.networking.model.evergent.FavoritePlayer
import notification.PreferenceCenterRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * displayMode picks the step hint and subtitle and showCustomTitle picks the title; both are read
 * only during init.
 */
class PlayerSelectionViewModel(
    application: Application,
    private val preferenceCenterRepository: PreferenceCenterRepository,
    displayMode: PlayerSelectionNavPath?,
    showCustomTitle: Boolean
) : ViewModelBase(application), ClickableItemState {

    /**
     * Subscription list IDs last fetched from the Airship channel, null until the first fetch
     * returns. A player counts as selected only if its subscriptionId is in this set.
     */
    var selectedPlayerIds: Set<String>? = null
    /**
     * While this is null, refreshSubscriptions stores fetched IDs without rebuilding, and
     * selectTeam and submitFavoritePlayers find no items.
     */
    var sectionConfig: PreferenceCenterConfig? = null


    val loadingState = LoadingState2(true)

    /** The header's action (continue or done), which the screens answer. */
    @JvmField
    val headerActionEvent = SingleLiveEvent<Void?>()

    override fun reset() {
        this.loadingState.reset()
        // Drops a header action not yet delivered; setting a value would deliver one.
        headerActionEvent.pending.set(false)
    }

    override fun isLoading(): Boolean {
        return this.loadingState.isLoading
    }

    /**
     * Set at the end of each applyConfig rebuild from isPlayersSelected, so it lags a toggle by
     * the refresh delay.
     */
    private val _mIsNextEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsNextEnabled = _mIsNextEnabled

    private val titleText: SpannedString

    override fun getTitle(): CharSequence = titleText

    fun getHint(): String {
        return hint
    }

    override fun getSubtitle(): CharSequence {
        return subtitle
    }

    private val hint: String
    private val subtitle: String

    init {
        // The custom title has no second part; the default title puts its second part on a new
        // line.
        titleText = if (showCustomTitle) {
            ClickableItemState.StyledTextBuilder.build(
                appContext,
                RemoteLocalization.getLocalizedString(R.string.favoriteScreen_accountTitle),
                ""
            )
        } else {
            ClickableItemState.StyledTextBuilder.build(
                appContext,
                RemoteLocalization.getLocalizedString(R.string.teamSelection_title_a),
                "\n" + RemoteLocalization.getLocalizedString(R.string.playerSelection_title_b)
            )
        }

        // The step hint comes from the app configuration for the current device type and is empty
        // for other modes or when the configuration lacks it.
        hint = when (displayMode) {
            PlayerSelectionNavPath.MVPD -> {
                if (appContext.resources.getBoolean(R.bool.is_tablet)) {
                    appContext.configuration?.dtcCreateProfile?.tablet?.stepTwoOfTwo ?: ""
                } else {
                    appContext.configuration?.dtcCreateProfile?.phone?.stepTwoOfTwo ?: ""
                }
            }
            PlayerSelectionNavPath.SUBSCRIBE -> {
                if (appContext.resources.getBoolean(R.bool.is_tablet)) {
                    appContext.configuration?.dtcCreateProfile?.tablet?.stepThreeOfThree ?: ""
                } else {
                    appContext.configuration?.dtcCreateProfile?.phone?.stepThreeOfThree ?: ""
                }
            }
            else -> {
                ""
            }
        }

        subtitle = when (displayMode) {
            PlayerSelectionNavPath.MVPD -> {
                RemoteLocalization.getLocalizedString(R.string.createProfile_step2of2)
            }
            PlayerSelectionNavPath.SUBSCRIBE -> {
                RemoteLocalization.getLocalizedString(R.string.createProfile_step3of3)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Starts as MvpdAction and changes to LaunchAction only when applyConfig finds at least one
     * team with a selected player.
     */
    val mState = SingleLiveEvent<Directions>()
    private val mTeams = SingleLiveEvent<List<FavoriteTeamItem>>()
    val teams = mTeams
    private val mChannelItem = SingleLiveEvent<List<FavoritePlayerItem>>()
    val channelItem = mChannelItem
    private val _mIsPlayers = SingleLiveEvent<Void?>()
    val onPlayersSelected = _mIsPlayers


    /**
     * Rebuilt from scratch inside each applyConfig coroutine and posted to teams.
     */
    internal var teamGroups = ArrayList<FavoriteTeamItem>()

    private val mAllTeams = SingleLiveEvent<List<FavoriteTeamTag>>()
    val mAllTeamItems = mAllTeams

    /**
     * True while no team group with a selected player exists.
     */
    val mode = mState.map { state -> state == Directions.MvpdAction.INSTANCE }


   private var mSelectedTeamID: String = ""

    var selectedTeamId: String
        get() = mSelectedTeamID;
        set(value) {
            mSelectedTeamID = value;
        }

    var selectedTeamItems = ArrayList<FavoritePlayerItem>()

    var allTeamItems: ArrayList<FavoriteTeamTag> = ArrayList<FavoriteTeamTag>()

    init {
        mState.value = Directions.MvpdAction.INSTANCE
    }


    /**
     * A null or empty set both count as nothing selected.
     */
    fun isPlayersSelected(): Boolean {
        return selectedPlayerIds != null && selectedPlayerIds!!.isNotEmpty()
    }

    /**
     * The subscription fetch and the config request start together and their callbacks can arrive
     * in either order; the fetch triggers a rebuild only if sectionConfig is already set when it
     * returns.
     */
    fun loadPreferenceCenter() {
        refreshSubscriptions(0)
        val handler = TagSelectionHandler(this)
        PreferenceCenter.shared().getConfig("favorite_players_preference_center")
            .addResultCallback(handler)

    }

    private fun refreshSubscriptions(delay: Long) {
        UAirship.shared().channel.fetchSubscriptionListsPendingResult()
            .addResultCallback { tags: Set<String>? ->
                selectedPlayerIds = tags
                sectionConfig?.let {
                    applyConfig(it, delay)
                }
            }

    }


    // An item counts only when its name has non-empty parts before the first and after the last comma.
    private fun isValidSubscriptionItem(item: Item): Boolean {
        var isValid = false
        val title = item.display.name

        // Example: "Smith, John" gives two non-empty parts and passes; "Smith," leaves an empty
        // last part and "Smith" gives one part, so both fail, as does a null name.
        val parts = title?.split(",")
        if (parts == null || parts.size <= 1) return isValid

        val firstPart = title?.split(",")?.firstOrNull().orEmpty()
        val lastPart = title?.split(",")?.lastOrNull().orEmpty()

        if (firstPart.isEmpty() || lastPart.isEmpty()) return isValid

        isValid = true
        return isValid
    }

    /**
     * Rebuilds selectedTeamItems in place and posts that same list. An unknown tagId empties the
     * list without posting it, yet still clears the selected flag on every tag.
     */
    fun selectTeam(tagId: String) {
        selectedTeamId= tagId
        selectedTeamItems.clear()

        sectionConfig?.let { honeybee ->
            val section = honeybee.sections.firstOrNull { it.id == tagId }

            section?.let { s ->
                s.items.forEach { item ->
                    val isPlayerSelected = selectedPlayerIds?.contains((item as? Item.ChannelSubscription)?.subscriptionId) == true


                    // Items that are not channel subscriptions or fail the name check are left out
                    // of the list.
                    if (item is Item.ChannelSubscription && isValidSubscriptionItem(item)) {
                        selectedTeamItems.add(
                            FavoritePlayerItem(
                                isPlayerSelected,
                                item as Item.ChannelSubscription,
                                FavoriteToggleFunction(this) as (Boolean, String) -> Unit
                            )
                        )
                    }
                }
                mChannelItem.value = selectedTeamItems
            }
        }


        allTeamItems.forEach { teamTag ->
            teamTag.selected = teamTag.id == tagId
        }
        mAllTeams.value = allTeamItems
    }

    /**
     * Loading state is shown until the update call returns or the selection turns out unchanged.
     */
    fun submitFavoritePlayers() {

        state.value = UiState.loadingState
        viewModelScope.launch {
            val validSubscriptions = ArrayList<FavoritePlayer>()
            val invalidSubscriptions = ArrayList<FavoritePlayer>()
            val checkedItems = ArrayList<Item>()

            // Collects every item, across all sections, whose subscriptionId is currently
            // selected.
            sectionConfig?.sections?.forEach { section ->
                section.items.forEach { item ->
                    if (selectedPlayerIds?.contains((item as? Item.ChannelSubscription)?.subscriptionId) == true) {
                        checkedItems.add(item)
                    }
                }
            }


            val activeSubscriptions = ArrayList<FavoritePlayer>()

            // The account's stored favourites are the baseline the selection is compared against.
            UserAccount.favourites?.favourites?.favoritePlayers?.let { list ->
                for (p in list) {
                    activeSubscriptions.add(p)
                }
            }

            // Additions are selected players not already stored; the contains check relies on
            // FavoritePlayer equality.
            for (subscription in checkedItems) {
                val player = FavoritePlayer(
                    subscription.display.name,
                    (subscription as Item.ChannelSubscription).subscriptionId
                )
                if (!activeSubscriptions.contains(player)) {
                    validSubscriptions.add(player)
                }
            }

            // Removals are stored players no longer selected. If selectedPlayerIds is null the
            // comparison is never false, so nothing is removed.
            for (p in activeSubscriptions) {
                if (selectedPlayerIds?.contains(p.playerId) == false) {
                    invalidSubscriptions.add(p)
                }
            }

            // With no change to send, the screen still gets its selection event without a request.
            if (validSubscriptions.isEmpty() && invalidSubscriptions.isEmpty()) {
                state.value = UiState.idleState
                _mIsPlayers.value = null
                return@launch
            }

            // A non-null result is the failure; null means the favourites were updated.
            val apiException = UserAccount.updateUserFavourite(
                AddOrRemoveFavouritesRequest(
                    AddOrRemoveFavouritesRequestMessage(
                        "favoritePlayers",
                        validSubscriptions.toList(),
                        invalidSubscriptions.toList()
                    )
                )
            )
            state.value = UiState.idleState

            if (apiException != null) {
                handleError(apiException)
            } else {
                AppUtils.adHelper.sendUserProperties(
                    appContext.applicationContext, false
                )
                _mIsPlayers.value = null
            }

        }
    }

    /**
     * Edits the channel's subscription lists directly, so the selection changes before any submit.
     */
    fun onPlayerFavoriteToggle(
        isSelected: Boolean,
        id: String
    ) {
        val tags = UAirship.shared().channel.editSubscriptionLists()
        if (isSelected) {
            tags.subscribe(id)
        } else {
            tags.unsubscribe(id)
        }
        tags.apply()
        // The subscription list edit is applied first, so the refetch can pick it up. The delay affects only the
        // rebuild, not the fetch.
        refreshSubscriptions(500)
    }

    /**
     * Has two parts: a coroutine that waits for delay and then rebuilds the selected-player
     * groups, and code that rebuilds the team tags right away, so the tags are posted before the
     * groups.
     */
    fun applyConfig(honeybee: PreferenceCenterConfig, delay: Long
    ) {

        viewModelScope.launch {
            delay(delay)

            teamGroups.clear()
            honeybee.sections.forEach { section ->


                val title = section.display.name ?: ""
                // Only items already in selectedPlayerIds make it into a team group, so every
                // grouped player is shown as selected.
                val filteredItems =
                    section.items.filter {
                        selectedPlayerIds?.contains(
                            (it as? Item.ChannelSubscription)?.subscriptionId
                        ) == true
                    }


                val favoriteItems = filteredItems.filter { isValidSubscriptionItem(it) }.map()
                {
                    FavoritePlayerItem(
                        true,
                        it as Item.ChannelSubscription,
                        ::onPlayerFavoriteToggle
                    )
                }
                // NYCFC is never listed as a team.
                if (favoriteItems.isNotEmpty() && title.lowercase(Locale.ENGLISH).trim() != "nycfc") {
                    teamGroups.add(FavoriteTeamItem(title, favoriteItems))
                }
            }
            // Example: if every section's selected players fail the name check, teamGroups stays
            // empty and the state falls back to MvpdAction.
            mState.value =
                if (teamGroups.isNotEmpty()) Directions.LaunchAction.INSTANCE
                else Directions.MvpdAction.INSTANCE

            mTeams.value = teamGroups

            _mIsNextEnabled.value = isPlayersSelected()

        }


        // Unlike the team groups, tags are listed for every section except NYCFC, whether or not
        // any player in it is selected.
        allTeamItems.clear()

        honeybee.sections.forEach { section ->
            val title = section.display.name ?: ""
            if (title.lowercase(Locale.ENGLISH).trim() != "nycfc") {
                // A tag starts selected when its section id equals the current team id, which
                // keeps the chosen team highlighted across rebuilds.
                allTeamItems.add(
                    FavoriteTeamTag(
                        section.id == mSelectedTeamID,
                        title,
                        section.id,
                        TagClickFunction(this) as (String) -> Unit
                    )
                )
            }
        }

        mAllTeams.value = allTeamItems

        // When no team has been chosen yet, the first tag becomes the chosen team and selectTeam
        // fills its player list. Example: tags [A, B] with an empty id selects A; with B already
        // chosen nothing more happens.
        if (!mSelectedTeamID.isEmpty() || allTeamItems.isEmpty()) return else {

            selectedTeamId = allTeamItems[0].id
            selectTeam(selectedTeamId)
        }

    }


}
