/*
 * Holds the state for a screen that manages the selected TV provider. The constructor reads the
 * provider saved as JSON in shared preferences and picks its light or dark logo URL from the
 * current night mode. It also builds a header and an "any questions" line whose FAQ part can be
 * tapped. Tapping it publishes a title and FAQ URL pair on faqLinks when the app configuration has
 * an FAQ URL. Reset, back clicks and the loading, subtitle and message queries go to a
 * LoadingState2 holder, while the title comes from the header text.
 */
package app.state;

import app.account.SharedPrefsProvider;
import app.account.LocalizationPrefsProvider;
import kotlin.LazyKt;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;


import app.account.RemoteLocalization;
import app.api.ApiClient;
import app.base.ApplicationBase;
import app.base.SingleLiveEvent;
import app.base.ViewModelBase;
import kotlin.collections.CollectionsKt;
import app.subscription.ClickableSpanAction;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.MainViewModel;
import com.solmenia.networking.model.yestv.TvProvider;
import com.solmenia.networking.model.yestv.WebLinks;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ClickableItemState;
import app.ui.LoadingState2;

public final class ManageTvProviderViewModel extends ViewModelBase implements ClickableItemState {
         public final MainViewModel mainViewModel;
         public final LoadingState2 stateHolder;
         /**
          * clickEventsAlias holds this same object, an untyped reference to it.
          */
         public final SingleLiveEvent<Void> clickEvents;
         public final SingleLiveEvent clickEventsAlias;
         /**
          * Null when preferences hold no saved provider JSON.
          */
         public final TvProvider tvProvider;
         /**
          * Null when there is no provider or the chosen logo variant is null.
          */
         public final String providerUrl;
         /**
          * faqLinksAlias holds this same object. Each value is a two-element list of title and
          * URL.
          */
         public final SingleLiveEvent<List<String>> faqLinks;
         public final SingleLiveEvent faqLinksAlias;
         public final SpannedString headerText;
         public final SpannedString anyQuestionsText;

         /**
          * Every field is computed once here, so the logo URL and styled texts reflect the theme
          * and localization at construction time and are not recomputed later.
          */
         public ManageTvProviderViewModel(Application application, MainViewModel mainViewModel) throws java.io.IOException {
                  super(application);
                  Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
                  this.mainViewModel = mainViewModel;
                  this.stateHolder = new LoadingState2(true);
                  this.clickEvents = new SingleLiveEvent<>();
                  this.clickEventsAlias = this.clickEvents;
                  ApplicationBase appContext = this.appContext;
                  Lazy sharedPrefLazy = LazyKt.lazy(new SharedPrefsProvider(appContext));
                  LazyKt.lazy(new LocalizationPrefsProvider(appContext));
                  Object sharedPref = sharedPrefLazy.getValue();
                  Intrinsics.checkNotNullExpressionValue(sharedPref, "<get-sharedPref>(...)");
                  // A missing key gives null, which skips parsing and leaves tvProvider null.
                  String providerJson = ((SharedPreferences)sharedPref).getString("SELECTED_TV_PROVIDER_KEY", null);
                  TvProvider provider;
                  if (providerJson != null) {
                           provider = (TvProvider)ApiClient.gson.adapter(TvProvider.class).fromJson(providerJson);
                  } else {
                           provider = null;
                  }

                  this.tvProvider = provider;
                  Context context = this.appContext;
                  Intrinsics.checkNotNullParameter(context, "context");
                  Resources resources = context.getResources();
                  Configuration configuration;
                  Integer nightMode;
                  if (resources != null && (configuration = resources.getConfiguration()) != null) {
                           // Masking with 0x30 keeps only the night-mode bits of uiMode, and 32
                           // (0x20) is Configuration.UI_MODE_NIGHT_YES. A missing Resources or
                           // Configuration leaves nightMode null, which is treated as light.
                           nightMode = configuration.uiMode & 0x30;
                  } else {
                           nightMode = null;
                  }

                  // Dark theme uses the provider's dark variant, otherwise the light one
                  String url = null;
                  if (nightMode != null && nightMode == 32) {
                           if (this.tvProvider != null) {
                                    url = this.tvProvider.logoUrlWhite;
                           }
                  } else if (this.tvProvider != null) {
                           url = this.tvProvider.logoUrl;
                  }

                  this.providerUrl = url;
                  this.faqLinks = new SingleLiveEvent<>();
                  this.faqLinksAlias = this.faqLinks;
                  ClickableItemState.StyledTextBuilder styledTextBuilder = ClickableItemState.StyledTextBuilder.INSTANCE;
                  RemoteLocalization localization = RemoteLocalization.INSTANCE;
                  this.headerText = styledTextBuilder.build(this.appContext, localization.getLocalizedString(R.string.tvProviderLogout_largeHeader), "");
                  SpannableStringBuilder builder = new SpannableStringBuilder();
                  ForegroundColorSpan textSpan = new ForegroundColorSpan(this.appContext.getColor(R.color.primary_text_color));
                  // Each start offset is read just before its append, so each span covers only the
                  // text that follows it. The builder is empty here, so questionsStart is 0.
                  int questionsStart = builder.length();
                  builder.append(localization.getLocalizedString(R.string.tvProviderLogout_anyQuestions));
                  // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of the
                  // range joins the span, and text inserted at its end does not.
                  builder.setSpan(textSpan, questionsStart, builder.length(), 17);
                  Object[] spans = new Object[]{new ClickableSpanAction(new Function0() {
                           @Override
                           public final Object invoke() {
                                    com.solmenia.networking.model.yestv.Configuration appConfiguration = ManageTvProviderViewModel.this.appContext.configuration;
                                    // Each link in configuration, webLinks and faqURL is checked,
                                    // and a null anywhere makes the tap do nothing.
                                    if (appConfiguration != null) {
                                             WebLinks webLinks = appConfiguration.webLinks;
                                             if (webLinks != null) {
                                                      String faqUrl = webLinks.faqURL;
                                                      if (faqUrl != null) {
                                                               String title = RemoteLocalization.INSTANCE.getLocalizedString(R.string.account_help_faq);
                                                               // Publishes [localized FAQ title, faqUrl], the index
                                                               // order ManageTvProviderLinkHandler reads.
                                                               ManageTvProviderViewModel.this.faqLinks.setValue(CollectionsKt.listOf(new String[]{title, faqUrl}));
                                                      }
                                             }
                                    }
                                    return Unit.INSTANCE;
                           }
                  }, true), new ForegroundColorSpan(this.appContext.getColor(R.color.blue_link_color))};
                  // Read after the questions text, so the FAQ range starts where that text ends.
                  // For 14 characters of questions text, faqStart is 14.
                  int faqStart = builder.length();
                  builder.append(localization.getLocalizedString(R.string.tvProviderLogout_faq));

                  // The clickable span and the blue colour span get the same range, so the text
                  // that can be tapped is exactly the text drawn in blue.
                  for (int i = 0; i < 2; ++i) {
                           builder.setSpan(spans[i], faqStart, builder.length(), 17);
                  }

                  // SpannedString copies the builder, so later changes to builder cannot change
                  // the exposed text.
                  this.anyQuestionsText = new SpannedString(builder);
         }

         @Override
         public void reset() {
                  /// loading View model support
                  this.stateHolder.reset();
         }

         @Override
         public void onBackButtonClicked() {
                  // The null value carries no data; observers react to the emission itself.
                  this.stateHolder.backEvent.setValue(null);
         }

         @Override
         public boolean isLoading() {
                  /// loading View model support
                  return this.stateHolder.isLoading;
         }

         @Override
         public String getSubtitle() {
                  /// loading View model support
                  return this.stateHolder.subtitle;
         }

         @Override
         public CharSequence getMessage() {
                  /// loading View model support
                  return this.stateHolder.message;
         }

         @Override
         public CharSequence getTitle() {
                  // Returns the styled header instead of a title from stateHolder.
                  return this.headerText;
         }
}
