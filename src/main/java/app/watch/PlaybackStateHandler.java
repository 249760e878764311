/*
 * Maps a playback ApiException onto the live item the watch view model is currently showing. For
 * each recognised error type, the code is copied into a fresh instance of the same type. That copy
 * is stored as the live item's playbackError, and the item is republished through liveInfoUpdated.
 * The error is then handed on: most types go to handleError with true, SubAuthError to
 * startRefresh, and SubAuthContactError to a contact-support coroutine. Any other exception clears
 * playbackError instead. When there is no current live item, nothing happens for the exception at
 * all.
 */
package app.watch;

import app.api.ApiException;
import app.items.LiveViewItem;
import app.subscription.ContentUnavailableMapper.BlackoutRegionError;
import app.subscription.ContentUnavailableMapper.GenericError;
import app.subscription.ContentUnavailableMapper.LogoutLoginError;
import app.subscription.ContentUnavailableMapper.MaximumLimitError;
import app.subscription.ContentUnavailableMapper.NotEntitledError;
import app.subscription.ContentUnavailableMapper.OutsideUsaError;
import app.subscription.ContentUnavailableMapper.RelaunchError;
import app.subscription.ContentUnavailableMapper.SubAuthContactError;
import app.subscription.ContentUnavailableMapper.SubAuthError;
import app.subscription.ContentUnavailableMapper.TryAgainError;
import app.subscription.ContentUnavailableMapper.UninstallReinstallError;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackStateHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public PlaybackStateHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the exception is null. The instanceof chain below is checked top to bottom, so
        // if one of these types extends another, its position decides which handling applies.
        ApiException e = (ApiException) obj;
        Intrinsics.checkNotNullParameter(e, "it");
        if (e instanceof LogoutLoginError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((LogoutLoginError) e).code;
            // With no current live item there is nothing to mark, and handleError is skipped as
            // well.
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                // The stored error is rebuilt from the code alone, so only the code carries over
                // from the received exception.
                currentLiveInfo.playbackError = new LogoutLoginError(code);
                // Republishes the updated item so observers of liveInfoUpdated see the error
                // attached.
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                // Runs after the item update, so the error is already on the item when handleError
                // is called.
                viewModel.handleError(new LogoutLoginError(code), true);
            }
        } else if (e instanceof UninstallReinstallError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((UninstallReinstallError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new UninstallReinstallError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new UninstallReinstallError(code), true);
            }
        } else if (e instanceof RelaunchError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((RelaunchError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new RelaunchError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new RelaunchError(code), true);
            }
        } else if (e instanceof TryAgainError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((TryAgainError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new TryAgainError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new TryAgainError(code), true);
            }
        } else if (e instanceof SubAuthError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((SubAuthError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new SubAuthError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                // Subscription auth errors skip handleError and refresh the user's subscriptions in the
                // view model's scope (startRefresh) instead.
                WatchViewModel.Companion.startRefresh(viewModel);
            }
        } else if (e instanceof NotEntitledError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((NotEntitledError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new NotEntitledError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new NotEntitledError(code), true);
            }
        } else if (e instanceof SubAuthContactError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((SubAuthContactError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new SubAuthContactError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                // The contact-support step runs as a coroutine in the view model's scope, so this
                // method returns before that step finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ContactSupportContinuationKt.onNoSubscriptionContactSupport(viewModel, continuation));
            }
        } else if (e instanceof OutsideUsaError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((OutsideUsaError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new OutsideUsaError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new OutsideUsaError(code), true);
            }
        } else if (e instanceof BlackoutRegionError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((BlackoutRegionError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new BlackoutRegionError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new BlackoutRegionError(code), true);
            }
        } else if (e instanceof MaximumLimitError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((MaximumLimitError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new MaximumLimitError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new MaximumLimitError(code), true);
            }
        } else if (e instanceof GenericError) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            String code = ((GenericError) e).code;
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                currentLiveInfo.playbackError = new GenericError(code);
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
                viewModel.handleError(new GenericError(code), true);
            }
        } else {
            WatchViewModel viewModel = this.fragment.getViewModel();
            LiveViewItem currentLiveInfo = viewModel.getCurrentLiveInfo();
            if (currentLiveInfo != null) {
                // Clearing playbackError and republishing removes any error left on this item by
                // an earlier failure.
                currentLiveInfo.playbackError = null;
                viewModel.getLiveInfoUpdated().setValue(viewModel.getCurrentLiveInfo());
            }
        }
        return Unit.INSTANCE;
    }
}
