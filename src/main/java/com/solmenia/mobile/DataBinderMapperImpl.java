/*
 * Turns an inflated layout resource id and its root view into the generated binding class that
 * wraps it, for the layouts of this module. A static SparseIntArray maps each R.layout id to a
 * small positive constant. getDataBinder looks the id up, requires a tag on the root view, and
 * switches on the constant, comparing the tag against one or two fixed strings that name the
 * resource folder the layout was inflated from. A matching tag constructs the binding with the
 * given component and view, a tag that matches nothing throws, and an id absent from the table
 * returns null. collectDependencies lists three further mappers, and the table is filled once in
 * the static initializer before any method can run.
 */
package com.solmenia.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountManageBinding;
import app.databinding.BoomWebViewBinding;
import app.databinding.ButtonsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChevronRowBinding;
import app.databinding.ContactSupportBinding;
import app.databinding.ContainerBinding;
import app.databinding.DetailBinding;
import app.databinding.EpisodeCardBinding;
import app.databinding.EpisodeCardBinding2;
import app.databinding.EpisodeCardBinding3;
import app.databinding.FavoritePickerBinding;
import app.databinding.FavoritePickerBinding2;
import app.databinding.FavoriteTagBinding;
import app.databinding.FollowItemBinding;
import app.databinding.ImageCardBinding;
import app.databinding.TitleBarBinding;
import app.databinding.UserIconBinding;
import app.databinding.ClickableTitleBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.WatchlistBinding;
import app.databinding.PlayerContainerBinding;
import app.databinding.ContainerBinding2;
import app.databinding.WatchErrorBinding;
import app.databinding.ProviderBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.EpgItemBinding;
import app.databinding.EpgBinding;
import app.databinding.LiveScheduleCardBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.LocationPermissionBinding2;
import app.databinding.SubscriptionPromptBinding;
import app.databinding.VideoOverlayBinding;
import app.databinding.LoginRegisterBinding2;
import app.databinding.LoginWithEmailBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.HomeSectionsBinding;
import app.databinding.ManageSubscriptionBinding;
import app.databinding.ManageSubscriptionBinding2;
import app.databinding.ManageSubscriptionBinding3;
import app.databinding.ManageSubscriptionBinding4;
import app.databinding.TvProviderLogoutBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.TvProviderSignInBinding;
import app.databinding.ListBinding;
import app.databinding.WebPageBinding2;
import app.databinding.NotificationSwitchBinding;
import app.databinding.ChannelItemBinding;
import app.databinding.ChannelItemCompactBinding;
import app.databinding.AlsoLiveSectionBinding;
import app.databinding.WatchAlsoLiveBinding;
import app.databinding.FavoriteAddPlayersBinding;
import app.databinding.AddPlayersGuidelinesBinding;
import app.databinding.PosterCardBinding;
import app.databinding.RegisterEmailBinding;
import app.databinding.CreateProfileBinding;
import app.databinding.ResultsBinding;
import app.databinding.WebPageBinding3;
import app.databinding.ScheduleFragmentBinding;
import app.databinding.ScheduleLiveBinding;
import app.databinding.ScheduleErrorBinding;
import app.databinding.ScheduleItemBinding;
import app.databinding.WebViewBinding6;
import app.databinding.SearchBarBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableOptionBinding;
import app.databinding.SelectableTextBinding;
import app.databinding.ShowMoreListBinding;
import app.databinding.SizedViewBinding;
import app.databinding.SponsorLogoBinding;
import app.databinding.SubscriptionItemBinding;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.SubscriptionStatusBinding;
import app.databinding.SubscriptionStatusCopyBinding;
import app.databinding.SubscriptionsBinding;
import app.databinding.SwitchNotificationBinding;
import app.databinding.TeamLogoBinding;
import app.databinding.TeamSelectionBinding;
import app.databinding.TeamSelectionBinding3;
import app.databinding.TeamSelectionBinding2;
import app.databinding.TextValueBinding;
import app.databinding.TitleOnlyBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.TvProviderItemBinding;
import app.databinding.TvProviderLogoBinding;
import app.databinding.EmailRegistrationBinding;
import app.databinding.ValuePropositionBinding;
import app.databinding.ValuePropositionBinding2;
import app.databinding.LargeTitleListBinding;
import app.databinding.TeamCardsBinding;
import app.databinding.WatchListBinding2;
import app.databinding.WatchSeeMoreBinding;
import app.databinding.WatchlistLiveItemBinding;
import app.databinding.WebScreenBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: the runtime passes a layout id with its
 * inflated view or views, and this class answers with a ViewDataBinding or null when the layout is
 * not in its table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run from 1 to 81 with no gaps and no zero, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads any result not above 0 as an unknown layout. A new
   * constant must therefore be positive and different from every other one, or two layouts would
   * share a switch case.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTSWEBVIEWFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_BOOMGAMIFICATIONFRAGMENT = 4;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 5;

  /**
   * This constant reaches a case with two accepted tags, one per resource folder, so the same
   * layout id can produce either of two binding classes.
   */
  private static final int LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT = 6;

  private static final int LAYOUT_COMPLETEREGISTRATIONFRAGMENT = 7;

  private static final int LAYOUT_CONTACTSUPPORTFRAGMENT = 8;

  private static final int LAYOUT_CUSTOMRATIONALEDIALOGFRAGMENT = 9;

  private static final int LAYOUT_EMPTYSEARCHRESULTSLAYOUT = 10;

  /**
   * Like the choose-subscription constant, this one leads to a case that accepts both a
   * default-folder tag and an sw600dp tag.
   */
  private static final int LAYOUT_FAVPLAYERPICKERFRAGMENT = 11;

  private static final int LAYOUT_FRAGMENTLAUNCH = 12;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTION = 13;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTIONINAPPPURCHASE = 14;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 15;

  private static final int LAYOUT_ITEMACCOUNTSUBHEADER = 16;

  private static final int LAYOUT_ITEMACCOUNTSCLICKABLE = 17;

  private static final int LAYOUT_ITEMBANNERAD = 18;

  private static final int LAYOUT_ITEMCHOOSESUBSCRIPTIONPLAN = 19;

  private static final int LAYOUT_ITEMCUSTOMNOTIFICATION = 20;

  private static final int LAYOUT_ITEMFAVTEAMTAG = 21;

  private static final int LAYOUT_ITEMFAVORITEPLAYER = 22;

  private static final int LAYOUT_ITEMHEADERNEWS = 23;

  private static final int LAYOUT_ITEMMVPDGRIDVIEW = 24;

  private static final int LAYOUT_ITEMNEWS = 25;

  private static final int LAYOUT_ITEMNOTIFICATIONTOGGLE = 26;

  private static final int LAYOUT_ITEMPROVIDERLIST = 27;

  private static final int LAYOUT_ITEMSCORESPERIOD = 28;

  private static final int LAYOUT_ITEMSCORESTEAMS = 29;

  private static final int LAYOUT_ITEMSCORESTOTAL = 30;

  private static final int LAYOUT_ITEMSPACEVIEW = 31;

  private static final int LAYOUT_ITEMTEAMFAVPLAYER = 32;

  private static final int LAYOUT_ITEMTEAMSELECTION = 33;

  private static final int LAYOUT_ITEMTVSCHEDULE = 34;

  private static final int LAYOUT_ITEMTVSCHEDULEDATESELECTOR = 35;

  private static final int LAYOUT_ITEMVERSION = 36;

  private static final int LAYOUT_ITEMVODCOLLECTION = 37;

  private static final int LAYOUT_ITEMWATCHLISTHIGHLIGHT = 38;

  private static final int LAYOUT_ITEMWATCHLISTHIGHLIGHTCONTAINER = 39;

  private static final int LAYOUT_ITEMWATCHLISTLIVE = 40;

  private static final int LAYOUT_ITEMWATCHLISTVOD = 41;

  private static final int LAYOUT_ITEMWATCHLISTVODCONTAINER = 42;

  private static final int LAYOUT_LARGETITLEHEADER = 43;

  private static final int LAYOUT_LAYOUTACCOUNTHEADER = 44;

  private static final int LAYOUT_LAYOUTTITLEHEADER = 45;

  private static final int LAYOUT_LAYOUTTITLEHEADERSTEPPER = 46;

  private static final int LAYOUT_LOCATIONPERMISSIONREQUIREDFRAGMENT = 47;

  private static final int LAYOUT_LOCKEDCONTENTFORSUBSCRIPTIONFRAGMENT = 48;

  private static final int LAYOUT_LOGINREGISTERFRAGMENT = 49;

  private static final int LAYOUT_LOGINWITHEMAILFRAGMENT = 50;

  private static final int LAYOUT_MANAGENOTIFICATIONFRAGMENT = 51;

  private static final int LAYOUT_MANAGETVPROVIDERFRAGMENT = 52;

  private static final int LAYOUT_MANAGEYESACCOUNTFRAGMENT = 53;

  /**
   * The static block pairs this constant with R.layout.rentelio_fragment, and its case checks tags
   * built from that file name, so search by the layout name when tracing this entry.
   */
  private static final int LAYOUT_MVPDSELECTIONFRAGMENT = 54;

  private static final int LAYOUT_NEWSFRAGMENT = 55;

  private static final int LAYOUT_NEWSWEBVIEWFRAGMENT = 56;

  private static final int LAYOUT_PLAYERSELECTIONFRAGMENT = 57;

  private static final int LAYOUT_REGISTERWITHEMAILFRAGMENT = 58;

  private static final int LAYOUT_REWARDSFRAGMENT = 59;

  private static final int LAYOUT_SCHEDULEFRAGMENT = 60;

  private static final int LAYOUT_SCHEDULELIVEITEMERRORSOVERLAY = 61;

  private static final int LAYOUT_SCORESFRAGMENT = 62;

  private static final int LAYOUT_SEARCHVIEWITEMDATA = 63;

  private static final int LAYOUT_SPLASHFRAGMENT = 64;

  private static final int LAYOUT_SUBSCRIPTIONUNAVAILABLEFRAGMENT = 65;

  private static final int LAYOUT_TEAMSELECTIONCONTAINER = 66;

  private static final int LAYOUT_TEAMSELECTIONFRAGMENT = 67;

  private static final int LAYOUT_UPDATESOCIALLOGINPROFILEFRAGMENT = 68;

  private static final int LAYOUT_VODCOLLECTIONFRAGMENT = 69;

  private static final int LAYOUT_VODSEARCHCOLLECTION = 70;

  private static final int LAYOUT_WATCHFRAGMENT = 71;

  private static final int LAYOUT_WATCHLISTLIVEITEMCARDS = 72;

  private static final int LAYOUT_WATCHLISTLIVEITEMERRORPLAYER = 73;

  private static final int LAYOUT_WATCHLISTLIVEITEMERRORSOVERLAY = 74;

  private static final int LAYOUT_WATCHLISTLIVEITEMHEADER = 75;

  private static final int LAYOUT_WATCHLISTLIVEITEMOVERFLOWCHANNEL = 76;

  private static final int LAYOUT_WATCHLISTLIVEITEMOVERFLOWCHANNELS = 77;

  private static final int LAYOUT_WATCHLISTLIVEITEMPLAYER = 78;

  private static final int LAYOUT_WATCHLISTLIVEITEMSCHEDULE = 79;

  private static final int LAYOUT_WATCHLISTLIVEITEMSCORES = 80;

  /**
   * The highest constant, 81, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   * Adding a layout needs three edits together: a new constant here, a put in the static block and
   * a case in getDataBinder; missing the put leaves the case unreachable, and missing the case
   * makes the method return null for that layout.
   */
  private static final int LAYOUT_WSCFRAGMENT = 81;

  /**
   * Public and static, so one table is shared by every instance and readable from other classes.
   * The capacity of 81 only presizes the array; SparseIntArray still grows if more keys are put
   * later.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs a resource id with its local constant. R is used unqualified and not
    // imported, so these are the ids of this package's R class. If two puts used the same resource
    // id, the later put would overwrite the earlier one and leave that first constant unreachable
    // from any layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_webview_fragment, LAYOUT_ACCOUNTSWEBVIEWFRAGMENT);
    // activity_main is registered the same way as the fragment and item layouts; nothing in this
    // mapper treats an activity's root view differently from a fragment's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boom_gamification_fragment, LAYOUT_BOOMGAMIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_subscription_fragment, LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_registration_fragment, LAYOUT_COMPLETEREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_support_fragment, LAYOUT_CONTACTSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_rationale_dialog_fragment, LAYOUT_CUSTOMRATIONALEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search_results_layout, LAYOUT_EMPTYSEARCHRESULTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favplayerpicker_fragment, LAYOUT_FAVPLAYERPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_subscription, LAYOUT_FRAGMENTMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_subscription_in_app_purchase, LAYOUT_FRAGMENTMANAGESUBSCRIPTIONINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_sub_header, LAYOUT_ITEMACCOUNTSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accounts_clickable, LAYOUT_ITEMACCOUNTSCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, LAYOUT_ITEMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_subscription_plan, LAYOUT_ITEMCHOOSESUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_notification, LAYOUT_ITEMCUSTOMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_team_tag, LAYOUT_ITEMFAVTEAMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_player, LAYOUT_ITEMFAVORITEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_news, LAYOUT_ITEMHEADERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mvpd_grid_view, LAYOUT_ITEMMVPDGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_toggle, LAYOUT_ITEMNOTIFICATIONTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_list, LAYOUT_ITEMPROVIDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scores_period, LAYOUT_ITEMSCORESPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scores_teams, LAYOUT_ITEMSCORESTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scores_total, LAYOUT_ITEMSCORESTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_view, LAYOUT_ITEMSPACEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_fav_player, LAYOUT_ITEMTEAMFAVPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_selection, LAYOUT_ITEMTEAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_schedule, LAYOUT_ITEMTVSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_schedule_date_selector, LAYOUT_ITEMTVSCHEDULEDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_version, LAYOUT_ITEMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_collection, LAYOUT_ITEMVODCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist_highlight, LAYOUT_ITEMWATCHLISTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist_highlight_container, LAYOUT_ITEMWATCHLISTHIGHLIGHTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist_live, LAYOUT_ITEMWATCHLISTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist_vod, LAYOUT_ITEMWATCHLISTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist_vod_container, LAYOUT_ITEMWATCHLISTVODCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_title_header, LAYOUT_LARGETITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_header, LAYOUT_LAYOUTACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_header, LAYOUT_LAYOUTTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_header_stepper, LAYOUT_LAYOUTTITLEHEADERSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_permission_required_fragment, LAYOUT_LOCATIONPERMISSIONREQUIREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locked_content_for_subscription_fragment, LAYOUT_LOCKEDCONTENTFORSUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginregister_fragment, LAYOUT_LOGINREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginwithemail_fragment, LAYOUT_LOGINWITHEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_notification_fragment, LAYOUT_MANAGENOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_tv_provider_fragment, LAYOUT_MANAGETVPROVIDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_yes_account_fragment, LAYOUT_MANAGEYESACCOUNTFRAGMENT);
    // This pairing joins R.layout.rentelio_fragment to LAYOUT_MVPDSELECTIONFRAGMENT; the layout
    // file name, not the constant name, is what the matching case and its error message use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentelio_fragment, LAYOUT_MVPDSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_webview_fragment, LAYOUT_NEWSWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playerselection_fragment, LAYOUT_PLAYERSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registerwithemail_fragment, LAYOUT_REGISTERWITHEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_fragment, LAYOUT_REWARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_fragment, LAYOUT_SCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_live_item_errors_overlay, LAYOUT_SCHEDULELIVEITEMERRORSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scores_fragment, LAYOUT_SCORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_item_data, LAYOUT_SEARCHVIEWITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_unavailable_fragment, LAYOUT_SUBSCRIPTIONUNAVAILABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teamselection_container, LAYOUT_TEAMSELECTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teamselection_fragment, LAYOUT_TEAMSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_social_login_profile_fragment, LAYOUT_UPDATESOCIALLOGINPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_collection_fragment, LAYOUT_VODCOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_search_collection, LAYOUT_VODSEARCHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_fragment, LAYOUT_WATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_cards, LAYOUT_WATCHLISTLIVEITEMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_error_player, LAYOUT_WATCHLISTLIVEITEMERRORPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_errors_overlay, LAYOUT_WATCHLISTLIVEITEMERRORSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_header, LAYOUT_WATCHLISTLIVEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_overflow_channel, LAYOUT_WATCHLISTLIVEITEMOVERFLOWCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_overflow_channels, LAYOUT_WATCHLISTLIVEITEMOVERFLOWCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_player, LAYOUT_WATCHLISTLIVEITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_schedule, LAYOUT_WATCHLISTLIVEITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_live_item_scores, LAYOUT_WATCHLISTLIVEITEMSCORES);
    // After this last put the table holds 81 entries, one for each constant, and each constant
    // from 1 to 81 is reached from a single layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wsc_fragment, LAYOUT_WSCFRAGMENT);
  }

  /**
   * Maps one root view to its binding. Worked example: R.layout.item_news looks up to 25, and the
   * tag "layout/item_news_0" selects ImageCardBinding. A layout id that belongs to another module
   * looks up to 0, so the method returns null and the runtime can ask another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, which is why no constant is
    // allowed to be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table skip the tag check entirely and go straight to the null return at the
    // end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in; a null view throws a
      // NullPointerException here before any of the checks below.
      final Object tag = view.getTag();
      // For a layout this mapper owns, a missing tag means there is no way to tell which folder
      // variant was inflated, so the method fails with a RuntimeException instead of picking a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only exact tag strings of the form folder/layoutname_0. Because equals
      // is called on the string literal, a tag that is not a String never matches and ends in that
      // case's IllegalArgumentException. Every case returns or throws, so control never passes
      // from one case into the next.
      switch(localizedLayoutId) {
        // Single-variant case: only the default layout folder is accepted, so a tag written by any
        // qualified folder for this layout is rejected.
        case  LAYOUT_ACCOUNTFRAGMENT: {
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountManageBinding(component, view);
          }
          // The message names the layout and includes the received tag, so a log shows which
          // folder variant actually reached the mapper.
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        // accounts_webview_fragment produces WebScreenBinding. Binding class names here do not
        // follow layout names, so this switch is where to look up which class a given layout
        // produces.
        case  LAYOUT_ACCOUNTSWEBVIEWFRAGMENT: {
          if ("layout/accounts_webview_fragment_0".equals(tag)) {
            return new WebScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for accounts_webview_fragment is invalid. Received: " + tag);
        }
        // activity_main yields MainActivityBinding through the same single-tag rule as the
        // fragment layouts.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOMGAMIFICATIONFRAGMENT: {
          if ("layout/boom_gamification_fragment_0".equals(tag)) {
            return new BoomWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for boom_gamification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        // Two variants: a tag from the sw600dp folder yields SubscriptionPlansBinding and one from
        // the default folder yields SubscriptionsBinding. Example: a root tagged
        // "layout-land/choose_subscription_fragment_0" matches neither literal and throws.
        case  LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT: {
          // The sw600dp literal is tested first here, but the two literals differ, so at most one
          // can equal the tag and the order never changes which binding is returned.
          if ("layout-sw600dp/choose_subscription_fragment_0".equals(tag)) {
            return new SubscriptionPlansBinding(component, view);
          }
          if ("layout/choose_subscription_fragment_0".equals(tag)) {
            return new SubscriptionsBinding(component, view);
          }
          // Reached only when the tag matched neither folder variant accepted for this layout.
          throw new IllegalArgumentException("The tag for choose_subscription_fragment is invalid. Received: " + tag);
        }
        // complete_registration_fragment maps to RegisterEmailBinding, not to a class named after
        // the layout, and accepts the default-folder tag only.
        case  LAYOUT_COMPLETEREGISTRATIONFRAGMENT: {
          if ("layout/complete_registration_fragment_0".equals(tag)) {
            return new RegisterEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_registration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSUPPORTFRAGMENT: {
          if ("layout/contact_support_fragment_0".equals(tag)) {
            return new ContactSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_support_fragment is invalid. Received: " + tag);
        }
        // custom_rationale_dialog_fragment yields ButtonsBinding; being a dialog layout makes no
        // difference to how the view is resolved here.
        case  LAYOUT_CUSTOMRATIONALEDIALOGFRAGMENT: {
          if ("layout/custom_rationale_dialog_fragment_0".equals(tag)) {
            return new ButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rationale_dialog_fragment is invalid. Received: " + tag);
        }
        // empty_search_results_layout is not a fragment layout but follows the same rule: one
        // default-folder tag, otherwise an exception.
        case  LAYOUT_EMPTYSEARCHRESULTSLAYOUT: {
          if ("layout/empty_search_results_layout_0".equals(tag)) {
            return new TitleOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_results_layout is invalid. Received: " + tag);
        }
        // The sw600dp tag yields FavoritePickerBinding2 and the default tag yields
        // FavoritePickerBinding. The numeric suffix is not tied to a folder anywhere in this
        // switch, so check each case before assuming which class belongs to which variant.
        case  LAYOUT_FAVPLAYERPICKERFRAGMENT: {
          if ("layout-sw600dp/favplayerpicker_fragment_0".equals(tag)) {
            return new FavoritePickerBinding2(component, view);
          }
          if ("layout/favplayerpicker_fragment_0".equals(tag)) {
            return new FavoritePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for favplayerpicker_fragment is invalid. Received: " + tag);
        }
        // Here the default folder produces the suffixed class, ValuePropositionBinding2, while
        // sw600dp produces ValuePropositionBinding, the reverse of the favplayerpicker case above.
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new ValuePropositionBinding2(component, view);
          }
          if ("layout-sw600dp/fragment_launch_0".equals(tag)) {
            return new ValuePropositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        // The sw600dp tag gives ManageSubscriptionBinding2 and the default tag gives
        // ManageSubscriptionBinding.
        case  LAYOUT_FRAGMENTMANAGESUBSCRIPTION: {
          if ("layout-sw600dp/fragment_manage_subscription_0".equals(tag)) {
            return new ManageSubscriptionBinding2(component, view);
          }
          if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return new ManageSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription is invalid. Received: " + tag);
        }
        // The in-app purchase layout uses the third and fourth ManageSubscription classes: sw600dp
        // gives ManageSubscriptionBinding4 and the default folder gives
        // ManageSubscriptionBinding3, so four classes split across two layouts and two folders.
        case  LAYOUT_FRAGMENTMANAGESUBSCRIPTIONINAPPPURCHASE: {
          if ("layout-sw600dp/fragment_manage_subscription_in_app_purchase_0".equals(tag)) {
            return new ManageSubscriptionBinding4(component, view);
          }
          if ("layout/fragment_manage_subscription_in_app_purchase_0".equals(tag)) {
            return new ManageSubscriptionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription_in_app_purchase is invalid. Received: " + tag);
        }
        // fragment_webview produces WebViewBinding3. The other web-view layouts in this switch map
        // to WebScreenBinding, BoomWebViewBinding, WebPageBinding2, WebPageBinding3,
        // WebViewBinding6 and WebViewBinding, one class per layout.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // item_account_sub_header yields TitleTextBinding2, while item_scores_total further down
        // yields TitleTextBinding. No binding class in this switch is returned by more than one
        // tag.
        case  LAYOUT_ITEMACCOUNTSUBHEADER: {
          if ("layout/item_account_sub_header_0".equals(tag)) {
            return new TitleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_sub_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSCLICKABLE: {
          if ("layout/item_accounts_clickable_0".equals(tag)) {
            return new ChevronRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accounts_clickable is invalid. Received: " + tag);
        }
        // item_banner_ad yields ContainerBinding; ContainerBinding2 belongs to the sw600dp variant
        // of a different layout further down, so suffixes do not group related layouts.
        case  LAYOUT_ITEMBANNERAD: {
          if ("layout/item_banner_ad_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESUBSCRIPTIONPLAN: {
          if ("layout/item_choose_subscription_plan_0".equals(tag)) {
            return new SubscriptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_subscription_plan is invalid. Received: " + tag);
        }
        // item_custom_notification yields NotificationSwitchBinding, while
        // item_notification_toggle below yields SwitchNotificationBinding; the two names are easy
        // to swap when editing.
        case  LAYOUT_ITEMCUSTOMNOTIFICATION: {
          if ("layout/item_custom_notification_0".equals(tag)) {
            return new NotificationSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVTEAMTAG: {
          if ("layout/item_fav_team_tag_0".equals(tag)) {
            return new FavoriteTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_team_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEPLAYER: {
          if ("layout/item_favorite_player_0".equals(tag)) {
            return new FollowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERNEWS: {
          if ("layout/item_header_news_0".equals(tag)) {
            return new PosterCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_news is invalid. Received: " + tag);
        }
        // item_mvpd_grid_view gives TvProviderLogoBinding and item_provider_list below gives
        // TvProviderItemBinding, two separate constants for two separate layouts.
        case  LAYOUT_ITEMMVPDGRIDVIEW: {
          if ("layout/item_mvpd_grid_view_0".equals(tag)) {
            return new TvProviderLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mvpd_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONTOGGLE: {
          if ("layout/item_notification_toggle_0".equals(tag)) {
            return new SwitchNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERLIST: {
          if ("layout/item_provider_list_0".equals(tag)) {
            return new TvProviderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_list is invalid. Received: " + tag);
        }
        // The three item_scores layouts map to SelectableItemBinding, ResultsBinding and
        // TitleTextBinding, each accepting a default-folder tag only.
        case  LAYOUT_ITEMSCORESPERIOD: {
          if ("layout/item_scores_period_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scores_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORESTEAMS: {
          if ("layout/item_scores_teams_0".equals(tag)) {
            return new ResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scores_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORESTOTAL: {
          if ("layout/item_scores_total_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scores_total is invalid. Received: " + tag);
        }
        // item_space_view yields SizedViewBinding; like every single-variant case, an sw600dp tag
        // for it would throw.
        case  LAYOUT_ITEMSPACEVIEW: {
          if ("layout/item_space_view_0".equals(tag)) {
            return new SizedViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMFAVPLAYER: {
          if ("layout/item_team_fav_player_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_fav_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSELECTION: {
          if ("layout/item_team_selection_0".equals(tag)) {
            return new TeamLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_selection is invalid. Received: " + tag);
        }
        // The default tag gives LiveScheduleCardBinding and the sw600dp tag gives
        // ScheduleItemBinding. Here the default literal is checked first; either order returns the
        // same result since only one literal can equal the tag.
        case  LAYOUT_ITEMTVSCHEDULE: {
          if ("layout/item_tv_schedule_0".equals(tag)) {
            return new LiveScheduleCardBinding(component, view);
          }
          if ("layout-sw600dp/item_tv_schedule_0".equals(tag)) {
            return new ScheduleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_schedule is invalid. Received: " + tag);
        }
        // Date selector: the default tag gives SelectableTextBinding and the sw600dp tag gives
        // SelectableOptionBinding.
        case  LAYOUT_ITEMTVSCHEDULEDATESELECTOR: {
          if ("layout/item_tv_schedule_date_selector_0".equals(tag)) {
            return new SelectableTextBinding(component, view);
          }
          if ("layout-sw600dp/item_tv_schedule_date_selector_0".equals(tag)) {
            return new SelectableOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_schedule_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSION: {
          if ("layout/item_version_0".equals(tag)) {
            return new TextValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_version is invalid. Received: " + tag);
        }
        // item_vod_collection, item_watchlist_highlight and item_watchlist_vod share the
        // EpisodeCard family: EpisodeCardBinding2, EpisodeCardBinding3 and EpisodeCardBinding
        // respectively, each from the default folder only.
        case  LAYOUT_ITEMVODCOLLECTION: {
          if ("layout/item_vod_collection_0".equals(tag)) {
            return new EpisodeCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vod_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLISTHIGHLIGHT: {
          if ("layout/item_watchlist_highlight_0".equals(tag)) {
            return new EpisodeCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist_highlight is invalid. Received: " + tag);
        }
        // The highlight container here and the vod container below map to WatchSeeMoreBinding and
        // ShowMoreListBinding, classes distinct from those of the items listed next to them.
        case  LAYOUT_ITEMWATCHLISTHIGHLIGHTCONTAINER: {
          if ("layout/item_watchlist_highlight_container_0".equals(tag)) {
            return new WatchSeeMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist_highlight_container is invalid. Received: " + tag);
        }
        // item_watchlist_live yields WatchlistLiveItemBinding, separate from the
        // watchlist_live_item_* layouts near the end of the switch.
        case  LAYOUT_ITEMWATCHLISTLIVE: {
          if ("layout/item_watchlist_live_0".equals(tag)) {
            return new WatchlistLiveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLISTVOD: {
          if ("layout/item_watchlist_vod_0".equals(tag)) {
            return new EpisodeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLISTVODCONTAINER: {
          if ("layout/item_watchlist_vod_container_0".equals(tag)) {
            return new ShowMoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist_vod_container is invalid. Received: " + tag);
        }
        // The header layouts map as follows: large_title_header to TitleBarBinding,
        // layout_account_header to UserIconBinding, layout_title_header to ClickableTitleBinding
        // and layout_title_header_stepper to TitleBarBinding2.
        case  LAYOUT_LARGETITLEHEADER: {
          if ("layout/large_title_header_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for large_title_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTHEADER: {
          if ("layout/layout_account_header_0".equals(tag)) {
            return new UserIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEHEADER: {
          if ("layout/layout_title_header_0".equals(tag)) {
            return new ClickableTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEHEADERSTEPPER: {
          if ("layout/layout_title_header_stepper_0".equals(tag)) {
            return new TitleBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_header_stepper is invalid. Received: " + tag);
        }
        // The sw600dp tag yields LocationPermissionBinding2 and the default tag yields
        // LocationPermissionBinding.
        case  LAYOUT_LOCATIONPERMISSIONREQUIREDFRAGMENT: {
          if ("layout-sw600dp/location_permission_required_fragment_0".equals(tag)) {
            return new LocationPermissionBinding2(component, view);
          }
          if ("layout/location_permission_required_fragment_0".equals(tag)) {
            return new LocationPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for location_permission_required_fragment is invalid. Received: " + tag);
        }
        // The default tag gives SubscriptionPromptBinding and the sw600dp tag gives
        // VideoOverlayBinding, so the two variants of one layout need not share a class name.
        case  LAYOUT_LOCKEDCONTENTFORSUBSCRIPTIONFRAGMENT: {
          if ("layout/locked_content_for_subscription_fragment_0".equals(tag)) {
            return new SubscriptionPromptBinding(component, view);
          }
          if ("layout-sw600dp/locked_content_for_subscription_fragment_0".equals(tag)) {
            return new VideoOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for locked_content_for_subscription_fragment is invalid. Received: " + tag);
        }
        // loginregister_fragment and loginwithemail_fragment map to LoginRegisterBinding2 and
        // LoginWithEmailBinding2 with a default-folder tag only; the suffix does not imply a
        // second accepted variant in this mapper.
        case  LAYOUT_LOGINREGISTERFRAGMENT: {
          if ("layout/loginregister_fragment_0".equals(tag)) {
            return new LoginRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for loginregister_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINWITHEMAILFRAGMENT: {
          if ("layout/loginwithemail_fragment_0".equals(tag)) {
            return new LoginWithEmailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for loginwithemail_fragment is invalid. Received: " + tag);
        }
        // manage_notification_fragment yields HomeSectionsBinding.
        case  LAYOUT_MANAGENOTIFICATIONFRAGMENT: {
          if ("layout/manage_notification_fragment_0".equals(tag)) {
            return new HomeSectionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGETVPROVIDERFRAGMENT: {
          if ("layout/manage_tv_provider_fragment_0".equals(tag)) {
            return new TvProviderLogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_tv_provider_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEYESACCOUNTFRAGMENT: {
          if ("layout/manage_yes_account_fragment_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_yes_account_fragment is invalid. Received: " + tag);
        }
        // The constant's name and the tag differ here; both the tag check and the error message
        // use the layout file name rentelio_fragment.
        case  LAYOUT_MVPDSELECTIONFRAGMENT: {
          if ("layout/rentelio_fragment_0".equals(tag)) {
            return new TvProviderSignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rentelio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENT: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWEBVIEWFRAGMENT: {
          if ("layout/news_webview_fragment_0".equals(tag)) {
            return new WebPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for news_webview_fragment is invalid. Received: " + tag);
        }
        // The default tag gives FavoriteAddPlayersBinding and the sw600dp tag gives
        // AddPlayersGuidelinesBinding.
        case  LAYOUT_PLAYERSELECTIONFRAGMENT: {
          if ("layout/playerselection_fragment_0".equals(tag)) {
            return new FavoriteAddPlayersBinding(component, view);
          }
          if ("layout-sw600dp/playerselection_fragment_0".equals(tag)) {
            return new AddPlayersGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for playerselection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERWITHEMAILFRAGMENT: {
          if ("layout/registerwithemail_fragment_0".equals(tag)) {
            return new CreateProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registerwithemail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSFRAGMENT: {
          if ("layout/rewards_fragment_0".equals(tag)) {
            return new WebPageBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
        }
        // The default tag gives ScheduleFragmentBinding and the sw600dp tag gives
        // ScheduleLiveBinding.
        case  LAYOUT_SCHEDULEFRAGMENT: {
          if ("layout/schedule_fragment_0".equals(tag)) {
            return new ScheduleFragmentBinding(component, view);
          }
          if ("layout-sw600dp/schedule_fragment_0".equals(tag)) {
            return new ScheduleLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
        }
        // schedule_live_item_errors_overlay yields ScheduleErrorBinding, kept apart from
        // watchlist_live_item_errors_overlay, which yields WatchErrorBinding further down.
        case  LAYOUT_SCHEDULELIVEITEMERRORSOVERLAY: {
          if ("layout/schedule_live_item_errors_overlay_0".equals(tag)) {
            return new ScheduleErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_live_item_errors_overlay is invalid. Received: " + tag);
        }
        // scores_fragment yields WebViewBinding6.
        case  LAYOUT_SCORESFRAGMENT: {
          if ("layout/scores_fragment_0".equals(tag)) {
            return new WebViewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for scores_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEWITEMDATA: {
          if ("layout/search_view_item_data_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view_item_data is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SponsorLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        // The default tag gives SubscriptionStatusBinding and the sw600dp tag gives
        // SubscriptionStatusCopyBinding.
        case  LAYOUT_SUBSCRIPTIONUNAVAILABLEFRAGMENT: {
          if ("layout/subscription_unavailable_fragment_0".equals(tag)) {
            return new SubscriptionStatusBinding(component, view);
          }
          if ("layout-sw600dp/subscription_unavailable_fragment_0".equals(tag)) {
            return new SubscriptionStatusCopyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_unavailable_fragment is invalid. Received: " + tag);
        }
        // The sw600dp tag gives TeamSelectionBinding2 and the default tag gives
        // TeamSelectionBinding; teamselection_fragment below gives TeamSelectionBinding3, so three
        // classes cover two layouts.
        case  LAYOUT_TEAMSELECTIONCONTAINER: {
          if ("layout-sw600dp/teamselection_container_0".equals(tag)) {
            return new TeamSelectionBinding2(component, view);
          }
          if ("layout/teamselection_container_0".equals(tag)) {
            return new TeamSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for teamselection_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMSELECTIONFRAGMENT: {
          if ("layout/teamselection_fragment_0".equals(tag)) {
            return new TeamSelectionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for teamselection_fragment is invalid. Received: " + tag);
        }
        // update_social_login_profile_fragment yields EmailRegistrationBinding.
        case  LAYOUT_UPDATESOCIALLOGINPROFILEFRAGMENT: {
          if ("layout/update_social_login_profile_fragment_0".equals(tag)) {
            return new EmailRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for update_social_login_profile_fragment is invalid. Received: " + tag);
        }
        // vod_collection_fragment gives LargeTitleListBinding and vod_search_collection below
        // gives TeamCardsBinding.
        case  LAYOUT_VODCOLLECTIONFRAGMENT: {
          if ("layout/vod_collection_fragment_0".equals(tag)) {
            return new LargeTitleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_collection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VODSEARCHCOLLECTION: {
          if ("layout/vod_search_collection_0".equals(tag)) {
            return new TeamCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_search_collection is invalid. Received: " + tag);
        }
        // watch_fragment yields WatchListBinding2, with a capital L, while
        // watchlist_live_item_cards below yields WatchlistBinding; the two class names differ only
        // in case and suffix.
        case  LAYOUT_WATCHFRAGMENT: {
          if ("layout/watch_fragment_0".equals(tag)) {
            return new WatchListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTLIVEITEMCARDS: {
          if ("layout/watchlist_live_item_cards_0".equals(tag)) {
            return new WatchlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_cards is invalid. Received: " + tag);
        }
        // The default tag gives PlayerContainerBinding and the sw600dp tag gives
        // ContainerBinding2.
        case  LAYOUT_WATCHLISTLIVEITEMERRORPLAYER: {
          if ("layout/watchlist_live_item_error_player_0".equals(tag)) {
            return new PlayerContainerBinding(component, view);
          }
          if ("layout-sw600dp/watchlist_live_item_error_player_0".equals(tag)) {
            return new ContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_error_player is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTLIVEITEMERRORSOVERLAY: {
          if ("layout/watchlist_live_item_errors_overlay_0".equals(tag)) {
            return new WatchErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_errors_overlay is invalid. Received: " + tag);
        }
        // watchlist_live_item_header yields ProviderBinding.
        case  LAYOUT_WATCHLISTLIVEITEMHEADER: {
          if ("layout/watchlist_live_item_header_0".equals(tag)) {
            return new ProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_header is invalid. Received: " + tag);
        }
        // The default tag gives ChannelItemBinding and the sw600dp tag gives
        // ChannelItemCompactBinding. This singular channel layout and the plural channels layout
        // below are separate ids with constants 76 and 77.
        case  LAYOUT_WATCHLISTLIVEITEMOVERFLOWCHANNEL: {
          if ("layout/watchlist_live_item_overflow_channel_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          if ("layout-sw600dp/watchlist_live_item_overflow_channel_0".equals(tag)) {
            return new ChannelItemCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_overflow_channel is invalid. Received: " + tag);
        }
        // The default tag gives AlsoLiveSectionBinding and the sw600dp tag gives
        // WatchAlsoLiveBinding.
        case  LAYOUT_WATCHLISTLIVEITEMOVERFLOWCHANNELS: {
          if ("layout/watchlist_live_item_overflow_channels_0".equals(tag)) {
            return new AlsoLiveSectionBinding(component, view);
          }
          if ("layout-sw600dp/watchlist_live_item_overflow_channels_0".equals(tag)) {
            return new WatchAlsoLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_overflow_channels is invalid. Received: " + tag);
        }
        // The sw600dp literal is checked first and gives FrameContainerBinding; the default tag
        // gives FrameBinding.
        case  LAYOUT_WATCHLISTLIVEITEMPLAYER: {
          if ("layout-sw600dp/watchlist_live_item_player_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          if ("layout/watchlist_live_item_player_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_player is invalid. Received: " + tag);
        }
        // watchlist_live_item_schedule yields EpgItemBinding, and watchlist_live_item_scores below
        // yields EpgBinding.
        case  LAYOUT_WATCHLISTLIVEITEMSCHEDULE: {
          if ("layout/watchlist_live_item_schedule_0".equals(tag)) {
            return new EpgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTLIVEITEMSCORES: {
          if ("layout/watchlist_live_item_scores_0".equals(tag)) {
            return new EpgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_live_item_scores is invalid. Received: " + tag);
        }
        // wsc_fragment, the last constant at 81, yields WebViewBinding.
        case  LAYOUT_WSCFRAGMENT: {
          if ("layout/wsc_fragment_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wsc_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since every case above either returns or throws; null
    // tells the caller this mapper does not own the layout.
    return null;
  }

  /**
   * Builds a new list on each call holding fresh instances of three mappers: the androidx base
   * adapters mapper and those of the com.solmenia common and networking modules. The data binding
   * runtime uses them for layouts this mapper does not own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below; adding a dependency needs only another add,
    // since ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solmenia.common.DataBinderMapperImpl());
    result.add(new com.solmenia.networking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a layout whose inflation produced several root views. Every path through it
   * returns null or throws; it never constructs a binding, because no layout in this table is
   * handled with more than one root here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException; a null array throws NullPointerException on the length
    // check.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: a result of 0 means the id is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails the same way as in the single-view
      // method, even though a tagged one would just return null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view is tagged, so callers never
    // get a binding from this overload.
    return null;
  }
}
