/*
 * Backs the favourite-team selection screen, used both in sign-up flows and from the account area.
 * The constructor builds the title, headline and step label from the navigation path, localized
 * strings and remote configuration. It creates one row view model per franchise, with each row's
 * callback pointing back at validateForm, and then validates once so canContinue reflects teams
 * already favourited. continueWithSelection reports the submission and shows loading. It then
 * fires either the continue event or the validate event, and in the second case adds one analytics
 * action per selected team.
 */
package app.teamselection;

import android.app.Application;
import android.text.SpannedString;

import androidx.lifecycle.MutableLiveData;

import app.account.RemoteLocalization;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import app.analytics.AnalyticsAction;
import app.helpers.TeamSelectionHelper;
import app.ui.ClickableItemState;
import app.ui.LoadingState2;
import app.tracking.ImmutableTracker;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;
import com.solmenia.networking.model.quickplay.Franchise;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcCreateProfile;
import com.solmenia.networking.model.yestv.Phone;
import com.solmenia.networking.model.yestv.Tablet;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class TeamSelectionViewModel extends ViewModelBase implements ClickableItemState {
    /**
     * Kotlin property reference for onClickGuard, used for delegated-property access.
     * delegatedProperties below refers to the same array.
     */
    public static final KProperty<?>[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TeamSelectionViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};
    /**
     * True when the screen is opened from the account area. It changes the title, the click
     * guard's starting value and what happens on continue.
     */
    public final boolean accountMode;
    public final MutableLiveData<Boolean> canContinue;
    /**
     * Same object as canContinue under a second name. The two event Source fields below alias
     * their events in the same way.
     */
    public final MutableLiveData<Boolean> canContinueSource;
    public final SingleLiveEvent<Void> continueEvent;
    public final SingleLiveEvent<Void> continueEventSource;
    public final String headline;
    public final LoadingState2 onClickGuard;
    public final String stepLabel;
    public final SingleLiveEvent<Void> validateEvent;
    public final SingleLiveEvent<Void> validateEventSource;
    public final SpannedString title;
    public final ImmutableTracker tracker;
    public final ArrayList<TeamItemViewModel> teamItems;
    /** The next button's click guard, and the property references the screen's binding reads it with. */
    public final app.binding.BooleanPreference teamsSubmitted = new app.binding.BooleanPreference(false, 1000L);
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    @Override
    public final String getHeadline() {
        return this.headline;
    }

    @Override
    public final CharSequence getStepLabel() {
        return this.stepLabel;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    public TeamSelectionViewModel(Application application, boolean accountMode, TeamSelectionNavPath navPath) {
        super(application);
        Intrinsics.checkNotNullParameter(navPath, "navPath");
        this.accountMode = accountMode;
        // The guard's starting state follows accountMode. getOnClickGuard reads it and
        // resetOnClickGuard resets it.
        this.onClickGuard = new LoadingState2(accountMode);
        this.canContinue = new MutableLiveData<>(Boolean.FALSE);
        this.canContinueSource = this.canContinue;
        this.validateEvent = new SingleLiveEvent<>();
        this.validateEventSource = this.validateEvent;
        this.continueEvent = new SingleLiveEvent<>();
        this.continueEventSource = this.continueEvent;
        String str2 = "";
        SpannedString str;
        // Account mode shows a single localized line with an empty second part. Otherwise the
        // title joins the two sign-up strings, with the second starting on a new line.
        if (accountMode) {
            str = ClickableItemState.StyledTextBuilder.INSTANCE.build(this.appContext, RemoteLocalization.INSTANCE.getLocalizedString(R.string.account_myFavoriteTeams), "");
        } else {
            ClickableItemState.StyledTextBuilder styledTextBuilder = ClickableItemState.StyledTextBuilder.INSTANCE;
            RemoteLocalization remoteLocalization = RemoteLocalization.INSTANCE;
            str = styledTextBuilder.build(this.appContext, remoteLocalization.getLocalizedString(R.string.teamSelection_title_a), new StringBuilder().append('\n').append(remoteLocalization.getLocalizedString(R.string.teamSelection_title_b)).toString());
        }
        this.title = str;
        // The headline comes from the remote configuration, per device type and step.
        String headlineText;
        switch (navPath) {
            case MVPD_CREATE_PROFILE: {
                headlineText = "";
                // Tablet or phone is chosen by a boolean resource. In either branch, a missing
                // configuration, profile block, device block or step text leaves the headline
                // empty rather than failing.
                if (this.appContext.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
                    Configuration configuration = this.appContext.configuration;
                    if (configuration != null) {
                        DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                        if (dtcCreateProfile != null) {
                            Tablet tablet = dtcCreateProfile.tablet;
                            if (tablet != null && tablet.stepTwoOfTwo != null) {
                                headlineText = tablet.stepTwoOfTwo;
                            }
                        }
                    }
                } else {
                    Configuration configuration = this.appContext.configuration;
                    if (configuration != null) {
                        DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                        if (dtcCreateProfile != null) {
                            Phone phone = dtcCreateProfile.phone;
                            if (phone != null && phone.stepTwoOfTwo != null) {
                                headlineText = phone.stepTwoOfTwo;
                            }
                        }
                    }
                }
                break;
            }
            // Same lookup as above, but it reads the step-three-of-three text.
            case SUBSCRIBE: {
                headlineText = "";
                if (this.appContext.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
                    Configuration configuration = this.appContext.configuration;
                    if (configuration != null) {
                        DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                        if (dtcCreateProfile != null) {
                            Tablet tablet = dtcCreateProfile.tablet;
                            if (tablet != null && tablet.stepThreeOfThree != null) {
                                headlineText = tablet.stepThreeOfThree;
                            }
                        }
                    }
                } else {
                    Configuration configuration = this.appContext.configuration;
                    if (configuration != null) {
                        DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                        if (dtcCreateProfile != null) {
                            Phone phone = dtcCreateProfile.phone;
                            if (phone != null && phone.stepThreeOfThree != null) {
                                headlineText = phone.stepThreeOfThree;
                            }
                        }
                    }
                }
                break;
            }
            // The account path shows no headline.
            case ACCOUNT:
                headlineText = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.headline = headlineText;
        // MVPD_CREATE_PROFILE gets the createProfile_step2of2 string and SUBSCRIBE gets
        // createProfile_step3of3. ACCOUNT keeps the empty starting value of str2. Any other path
        // constant throws NoWhenBranchMatchedException, both here and in the headline switch.
        switch (navPath) {
            case MVPD_CREATE_PROFILE:
                str2 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.createProfile_step2of2);
                break;
            case SUBSCRIBE:
                str2 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.createProfile_step3of3);
                break;
            case ACCOUNT:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.stepLabel = str2;
        this.tracker = new ImmutableTracker();
        ArrayList<TeamItemViewModel> franchises = new ArrayList<>();
        // Rows follow enum order. Each row's callback is a bound reference to this instance's
        // validateForm.
        for (Franchise franchise : Franchise.values()) {
            franchises.add(new TeamItemViewModel(franchise, this.appContext, new ValidateFormFunction(this)));
        }
        this.teamItems = franchises;
        // Must run after teamItems is assigned, because validateForm iterates it. If one stored
        // favourite id matches a franchise, that row starts selected and canContinue becomes true
        // at once.
        validateForm();
    }

    public static final void continueWithSelection(TeamSelectionViewModel viewModel) {
        // The helper is told about the submission, with the account flag, before the screen enters
        // its loading state.
        TeamSelectionHelper.INSTANCE.onTeamsSubmitted(viewModel.appContext.getApplicationContext(), viewModel.accountMode);
        viewModel.state.setValue(ViewModelBase.UiState.loadingState);
        // Account mode fires only continueEvent and records no analytics. The sign-up path fires
        // validateEvent and then tracks each selected team.
        if (viewModel.accountMode) {
            viewModel.continueEvent.setValue(null);
        } else {
            viewModel.validateEvent.setValue(null);
            ArrayList<TeamItemViewModel> selectedTeams = new ArrayList<>();
            for (TeamItemViewModel item : viewModel.teamItems) {
                if (item.selected) {
                    selectedTeams.add(item);
                }
            }
            // Two selected rows give two trackAction calls, in enum order. With none selected,
            // nothing is tracked.
            for (TeamItemViewModel item : selectedTeams) {
                AnalyticsAction favoriteTeam;
                // A franchise outside the three mapped ones throws NoWhenBranchMatchedException,
                // even if earlier teams in the loop were already tracked.
                switch (item.team) {
                    case YANKEES:
                        favoriteTeam = AnalyticsAction.NEW_YORK_YANKEES;
                        break;
                    case BROOKLYN:
                        favoriteTeam = AnalyticsAction.BROOKLYN_NETS;
                        break;
                    case NYLIBERTY:
                        favoriteTeam = AnalyticsAction.NEW_YORK_LIBERTY;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                viewModel.trackAction(favoriteTeam, null);
            }
        }
    }

    /** What the screen does once the favourites are saved: continueWithSelection. */
    public final void submitSelections() {
        continueWithSelection(this);
    }

    /**
     * Kotlin function reference with arity zero, bound to a view model as its receiver. The name
     * and signature strings describe validateForm as the target, and invoke calls it and returns
     * Unit.
     */
    public static final class ValidateFormFunction extends FunctionReference implements Function0 {
        public ValidateFormFunction(Object obj) {
            super(0, obj, TeamSelectionViewModel.class, "validateForm", "validateForm()V", 0);
        }

        @Override
        public final Object invoke() {
            ((TeamSelectionViewModel) this.receiver).validateForm();
            return Unit.INSTANCE;
        }
    }

    // Continuing is allowed once at least one team is selected.
    public final void validateForm() {
        // Finds the first selected row and stops there. obj stays null when nothing is selected or
        // the list is empty, which sets canContinue to false. MutableLiveData.setValue must be
        // called on the main thread.
        Object obj = null;
        MutableLiveData<Boolean> canContinue = this.canContinue;
        Iterator it = this.teamItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((TeamItemViewModel) next).selected) {
                obj = next;
                break;
            }
        }
        canContinue.setValue(Boolean.valueOf(obj != null));
    }

    @Override
    public final void resetOnClickGuard() {
        // Delegates to the guard created from accountMode in the constructor.
        this.onClickGuard.reset();
    }

    @Override
    public final boolean getOnClickGuard() {
        // Returns the guard's current value directly, with no side effect.
        return this.onClickGuard.value;
    }
}
