/*
 * Shows the schedule screen: a sideways strip of date tabs above a list of schedule items, with an
 * optional banner ad built from the app configuration. The view model is scoped to the activity
 * and is asked to refresh once both recyclers have their layout managers and adapters. An
 * is_fullscreen argument hides the header views and sets the view model's loading flag to true.
 */
package com.solmenia.mobile.ui.main.schedule

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import app.databinding.ListScreenBinding2
import app.schedule.ScheduleRefreshListener
import app.schedule.ScheduleViewModel
import app.vod.TabletItemSpacingDecoration
import app.schedule.ScheduleAdapter
import app.ads.AdConfigKey
import app.base.ApplicationBase
import app.base.FragmentBase
import app.adapter.ItemAdapter
import app.items.BannerAdItemData

class ScheduleFragment : FragmentBase<ListScreenBinding2>()  {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for
     * ScheduleViewModel this way get the same instance and its state.
     */
    override val viewModel: ScheduleViewModel by lazy {
        ViewModelProvider(requireActivity(), ScheduleViewModelFactory(this)).get(ScheduleViewModel::class.java)
    }
    override val layoutId: Int
        get() = R.layout.schedule_fragment

    /**
     * Never reassigned in this class, so analyticsStates always reports SCHEDULE.
     */
    private var analyticsState = AnalyticsUiStates.SCHEDULE
    override fun onViewReady(view: View) {
        binding.refreshLayout.setOnRefreshListener(ScheduleRefreshListener(this))
        binding.dateTabsRecycler.adapter = ScheduleAdapter()
        val appBase= requireActivity().application as ApplicationBase
        val config = appBase.configuration
        var bannerAd = config?.bannerAdsInTab?.schedule
        val googleConfig = appBase.configuration?.googleAdManager
        // Tablet and phone resources pick different ad unit lists, and either list is null when
        // the configuration or its ad manager section is missing.
        val adUnits: List<String>? = if (appBase.resources.getBoolean(R.bool.is_tablet)) {
            googleConfig?.tabletAdUnits
        } else {
            googleConfig?.phoneAdUnits
        }
        // No banner is bound when the configuration has no schedule banner entry.
        bannerAd?.let {
            // Only GAM banners use a configured ad unit id
            val adUnitId = if (it.adType == AdConfigKey.GAM_CONFIG.value
                            && adUnits != null && adUnits.isNotEmpty()) {
                adUnits[0]
            } else {
                ""
            }
            val data = BannerAdItemData(adUnitId, it.adType, it.imageUrl, it.callToActionUrl, 0,
                AnalyticsUiStates.SCHEDULE, 16)
            binding.setViewModel(data)
        }

        val layoutManager = LinearLayoutManager(context)
        // DEFAULT_INDEX is 0, the value of LinearLayoutManager.HORIZONTAL, so the date tabs scroll
        // sideways.
        layoutManager.orientation = DEFAULT_INDEX
        binding.dateTabsRecycler.layoutManager = layoutManager
        binding.scheduleRecycler.addItemDecoration(
            TabletItemSpacingDecoration(
                requireContext(),
                resources.getDimensionPixelSize(R.dimen.vertical_spacing_small)
            )
        )

        val itemLayoutManager = LinearLayoutManager(context)
        // Phones keep the default vertical list, while tablets lay the schedule items out in a
        // horizontal row.
        if (requireContext().resources.getBoolean(R.bool.is_tablet)) {
            itemLayoutManager.orientation = RecyclerView.HORIZONTAL
        }
        binding.scheduleRecycler.layoutManager = itemLayoutManager
        binding.scheduleRecycler.adapter = ItemAdapter()

        // Runs on every onViewReady, so each new view asks the activity-scoped model to reload the
        // schedule.
        viewModel.onRefresh()
        // Only a Boolean true counts: missing arguments, a missing key or a non-Boolean value
        // leave the screen in normal mode.
        val isFullscreen = arguments?.get("is_fullscreen") == true
        if (isFullscreen) {
            (binding.viewBinder.root as ConstraintLayout).visibility = View.GONE
            binding.dateTabLayout.visibility = View.GONE
            // Both branches set isLoading, which replaces any value already held by the shared
            // view model.
            viewModel.isLoading.value = true
            binding.dateTabsRecycler.visibility = View.GONE
            binding.errorBinding?.rootLayout?.visibility = View.GONE
        } else {
            viewModel.isLoading.value = false
        }
    }

    override val analyticsStates: AnalyticsUiStates
        get() = analyticsState

}
