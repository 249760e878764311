package com.solmenia.mobile.ui.main.schedule

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import app.databinding.ListScreenBinding
import app.schedule.ScheduleRefreshListener
import app.schedule.ScheduleViewModel
import app.vod.TabletItemSpacingDecoration
import app.schedule.ScheduleAdapter
import app.ads.AdConfigKey
import app.base.ApplicationBase
import app.base.FragmentBase
import app.adapter.ItemAdapter
import app.items.BannerAdItemData

class ScheduleFragment : FragmentBase<ListScreenBinding>()  {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so this view model is shared with other fragments in the same
     * activity and outlives recreation of this fragment.
     */
    override val viewModel: ScheduleViewModel by lazy {
        ViewModelProvider(requireActivity(), ScheduleViewModelFactory(this)).get(ScheduleViewModel::class.java)
    }
    override val layoutId: Int
        get() = R.layout.schedule_fragment

    private var analyticsState = AnalyticsUiStates.SCHEDULE
    override fun onViewReady(view: View) {
        binding.refreshLayout.setOnRefreshListener(ScheduleRefreshListener(this))
        binding.scheduleRecyclerView.adapter = ScheduleAdapter()
        val appBase= requireActivity().application as ApplicationBase
        val config = appBase.configuration
        var bannerAd = config?.bannerAdsInTab?.schedule
        val googleConfig = appBase.configuration?.googleAdManager
        // Null when the configuration or its Google ad manager section is missing, which gives an
        // empty ad unit id below.
        val adUnits: List<String>? = if (appBase.resources.getBoolean(R.bool.is_tablet)) {
            googleConfig?.tabletAdUnits
        } else {
            googleConfig?.phoneAdUnits
        }
        // With no banner configured for the schedule tab, adView is never bound.
        bannerAd?.let {
            // Only GAM banners use a configured ad unit id
            val adUnitId = if (it.adConfigKey == AdConfigKey.GAM_CONFIG.value
                            && adUnits != null && adUnits.isNotEmpty()) {
                // Only the first configured ad unit is used; later entries are ignored.
                adUnits[0]
            } else {
                ""
            }
            val data = BannerAdItemData(adUnitId, it.adConfigKey, it.googleAdSize, it.adUrl, 16,
                AnalyticsUiStates.SCHEDULE)
            binding.adView = data
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = DEFAULT_INDEX
        binding.scheduleRecyclerView.layoutManager = layoutManager
        binding.scheduleContentList.addItemDecoration(
            TabletItemSpacingDecoration(
                requireContext(),
                resources.getDimensionPixelSize(R.dimen.vertical_spacing_small)
            )
        )

        val itemLayoutManager = LinearLayoutManager(context)
        // Only tablets pass RecyclerView.HORIZONTAL here; phones keep the default vertical layout.
        if (requireContext().resources.getBoolean(R.bool.is_tablet)) {
            itemLayoutManager.orientation = RecyclerView.HORIZONTAL
        }
        binding.scheduleContentList.layoutManager = itemLayoutManager
        binding.scheduleContentList.adapter = ItemAdapter()

        viewModel.onRefresh()
        // Only a Boolean true counts; missing arguments or any other value means not fullscreen.
        val isFullscreen = arguments?.get("is_fullscreen") == true
        if (isFullscreen) {
            (binding.playerBottomSheet.rootLayout as ConstraintLayout).visibility = View.GONE
            binding.verticalGestureLayout.visibility = View.GONE
            viewModel.isLoading.value = true
            binding.scheduleRecyclerView.visibility = View.GONE
            binding.scheduleErrorContent?.errorFrontLayer?.visibility = View.GONE
        } else {
            viewModel.isLoading.value = false
        }
    }

    /**
     * Always SCHEDULE, since nothing shown reassigns analyticsState.
     */
    override val analyticsStates: AnalyticsUiStates
        get() = analyticsState

}
