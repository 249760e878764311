/*
 * Holds the state of the TV-provider sign-in screen. That state is a styled two-line title, a
 * loading state that supplies the subtitle, description and loading flag, provider rows, and
 * one-shot events for showing providers, going back, opening the FAQ, registering, watching and
 * team selection. Each typed holder is also exposed through a second, untyped field that refers to
 * the same object. The constructor sets every field, builds the title and then launches the
 * authentication-start coroutine. handleError maps failures to UI states with localized text and
 * hands anything it does not recognize to the base class.
 */
package app.rentelio;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Application;
import android.text.SpannedString;

import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.MainViewModel;
import com.solmenia.networking.model.quickplay.ErrorResponse;
import com.solmenia.networking.model.yestv.TvProvider;

import app.api.ErrorResponseException;
import app.base.ApplicationBase;
import app.base.BaseViewModel;
import app.base.SingleLiveEvent;
import app.errors.DtcErrorCode;
import app.account.RemoteLocalization;
import androidx.lifecycle.ViewModelKt;
import app.ui.ClickableItemState;
import app.ui.LoadingState2;
import app.callelio.AdobeAuthManager;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RenteLioViewModel extends BaseViewModel implements ClickableItemState {
    /**
     * A plain exception whose message handleError shows as is, or as empty text when the message
     * is null.
     */
    public static final class RenteLioException extends Exception {
        public RenteLioException(String string) {
            super(string);
        }
    }

    public final SpannedString title;
    public final MainViewModel mainViewModel;
    public final LoadingState2 loadingState;
    public final MutableLiveData<List<MvpdItemViewItemData>> providerItemsState;
    public final MutableLiveData providerItems;
    public final SingleLiveEvent<List<MvpdItemViewItemData>> providerItemsEvent;
    public final SingleLiveEvent providerItemsEventView;
    public final SingleLiveEvent<Void> backEvent;
    public final SingleLiveEvent backEventView;
    public final SingleLiveEvent<List<String>> faqLinkEvent;
    public final SingleLiveEvent faqLinkEventView;
    public final SingleLiveEvent<Void> registerEvent;
    public final SingleLiveEvent registerEventView;
    public final SingleLiveEvent<Void> watchEvent;
    public final SingleLiveEvent watchEventView;
    public final SingleLiveEvent<Void> teamSelectionEvent;
    public final SingleLiveEvent teamSelectionEventView;
    /**
     * Not set in the constructor, so it stays null until something assigns it.
     */
    public List<TvProvider> tvProviders;

    public RenteLioViewModel(Application application, MainViewModel mainViewModel) {
        super(application);

        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        this.mainViewModel = mainViewModel;
        this.loadingState = new LoadingState2(true);
        this.providerItemsState = new MutableLiveData<>();
        this.providerItems = providerItemsState;
        this.providerItemsEvent = new SingleLiveEvent<>();
        this.providerItemsEventView = providerItemsEvent;
        this.backEvent = new SingleLiveEvent<>();
        this.backEventView = backEvent;
        this.faqLinkEvent = new SingleLiveEvent<>();
        this.faqLinkEventView = faqLinkEvent;
        this.registerEvent = new SingleLiveEvent<>();
        this.registerEventView = registerEvent;
        this.watchEvent = new SingleLiveEvent<>();
        this.watchEventView = watchEvent;
        this.teamSelectionEvent = new SingleLiveEvent<>();
        this.teamSelectionEventView = teamSelectionEvent;

        // The title is built from two localized parts, the second one on its own line.
        ClickableItemState.StyledTextBuilder stb = ClickableItemState.StyledTextBuilder.INSTANCE;
        ApplicationBase applicationBase = this.appContext;
        String agompLogInPartA = RemoteLocalization.INSTANCE.getLocalizedString(
                R.string.dtc_tvProviderLogIn_title_a);
        String agompLogInPartB = RemoteLocalization.INSTANCE.getLocalizedString(
                R.string.dtc_tvProviderLogIn_title_b);
        // For parts A and B the title text becomes A, a newline, then B, styled by the builder
        // with the application context.
        this.title = stb.build(applicationBase, agompLogInPartA,
                new StringBuilder().append('\n').append(agompLogInPartB).toString()
        );

        // Launched last, after every field is assigned, so the continuation receives a fully built
        // model; as a view model scope job, it is cancelled when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartAuthNContinuation(this, null));
    }

    @Override
    public final boolean handleError(
            Exception exception,
            boolean inSplash
    ) {
        // Returns true for every case mapped here; inSplash is only passed through to the base
        // handler.
        Intrinsics.checkNotNullParameter(exception, "error");

        if (exception instanceof ErrorResponseException) {
            ErrorResponse errorResponse = ((ErrorResponseException) exception).errorResponse;
            // A missing error response or error code compares as null, so it falls through to the
            // generic branch below.
            if (Intrinsics.areEqual(errorResponse != null ? errorResponse.errorCode : null,
                    DtcErrorCode.DTC_SUBSCRIPTION_EXISTS.getCode())) {
                String message = RemoteLocalization.INSTANCE.getLocalizedString(
                        R.string.errors_userAlreadyHasDTCSubscription
                );
                // The state has no title; its message is the localized existing-subscription text.
                this.state.setValue(UiState.create(null, message, exception));
                return true;
            } else {
                MutableLiveData<BaseViewModel.UiState> mutableLiveData = this.state;
                String message = exception.getMessage();
                // A null exception message becomes an empty string, so the state always gets
                // non-null text.
                mutableLiveData.setValue(
                        UiState.create(null, message != null ? message : "", exception)
                );
                return true;
            }
        } else if (exception instanceof RenteLioException) {
            MutableLiveData<BaseViewModel.UiState> mutableLiveData = this.state;
            String message = exception.getMessage();
            mutableLiveData.setValue(
                    UiState.create(null, message != null ? message : "", exception)
            );
            return true;
        } else if (exception instanceof AdobeAuthManager.MetadataMissingException) {
            MutableLiveData<BaseViewModel.UiState> mutableLiveData = this.state;
            RemoteLocalization remoteLocalization = RemoteLocalization.INSTANCE;
            // Missing metadata is reported as a zip code error, with both the title and the
            // description localized.
            mutableLiveData.setValue(UiState.create(
                    remoteLocalization.getLocalizedString(R.string.errors_zipCodeErrorTitle),
                    remoteLocalization.getLocalizedString(R.string.errors_zipCodeErrorDescription),
                    exception));
            return true;
        } else {
            // Any other exception type is left to the base class, which decides both the state and
            // the return value.
            return super.handleError(exception, inSplash);
        }
    }

    /** The header's back button. */
    @Override
    public final void onBackButtonClicked() {
        // The click is posted on the loading state's own back event, not on this model's backEvent
        // field.
        this.loadingState.backEvent.setValue(null);
    }

    @Override
    public final void reset() {
        this.loadingState.reset();
    }

    @Override
    public final boolean isLoading() {
        // Loading flag, subtitle and description are all read straight from the loading state;
        // only the title comes from this model.
        return this.loadingState.isLoading;
    }

    @Override
    public final String getSubtitle() {
        return this.loadingState.subtitle;
    }

    @Override
    public final CharSequence getDescription() {
        return this.loadingState.description;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }
}
