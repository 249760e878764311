/*
 * Swipe-to-refresh callback for RewardsFragment: each pull hides the spinner on the binding's
 * refreshLayout at once, then asks the fragment to reload its web view.
 */
package app.rewards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmenia.mobile.ui.main.rewards.RewardsFragment;

import app.databinding.WebViewBinding4;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * getBinding of this fragment must return a WebViewBinding4, or the cast in onRefresh fails.
     */
    public final RewardsFragment fragment;

    public RewardsRefreshListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RewardsFragment fragment = this.fragment;
        int i = RewardsFragment.UNUSED_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((WebViewBinding4) fragment.getBinding()).refreshLayout.setRefreshing(false);
        fragment.loadWebView();
    }
}
