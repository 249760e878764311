/*
 * Opens the system share chooser with the news page url when invoked, and does nothing when the
 * fragment has no arguments.
 */
package com.solmenia.mobile.ui.main.account.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import kotlin.Unit;

import app.viewmodel.ContentViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsWebviewShareAction extends Lambda implements Function1 {
    public final NewsWebviewFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Void it = (Void) p1;

        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            ContentViewModel viewModel = this.fragment.getViewModel();
            Activity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // requireArguments cannot throw here because arguments were checked above. fromBundle
            // still throws IllegalArgumentException if url is missing or null.
            NewsWebviewFragmentArgs args = NewsWebviewFragmentArgs.fromBundle(this.fragment.requireArguments());

            String url = args.url;
            Objects.requireNonNull(viewModel);
            // Throws NullPointerException if the view model or its settings are null, before any
            // intent is built.
            Objects.requireNonNull(viewModel.settings);
            // Opens the system share sheet with the page URL.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", url);
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, "Share Via"));
        }

        // Unit is returned on both paths, as the Kotlin function type requires.
        return Unit.INSTANCE;
    }

    public NewsWebviewShareAction(NewsWebviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
