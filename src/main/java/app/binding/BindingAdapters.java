package app.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import app.account.RemoteLocalization;
import app.adapter.ItemAdapter;
import app.adapter.ListItem;
import app.adapter.LoadingItem;
import app.items.LiveOverflowChannelItem;

/**
 * The static binding adapters that the binding classes and a few screens call: localized texts
 * and hints from string resources, visibility rules, images loaded with Glide, and the item lists
 * of RecyclerViews (shown through ItemAdapter; a list's rows are its items, then its secondary
 * items, then a loading row while it loads).
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // ---- texts from string resources, localized through RemoteLocalization

    private static String localized(int resId) {
        return resId == 0 ? "" : RemoteLocalization.INSTANCE.getLocalizedString(resId);
    }

    public static void setTextResource(TextView view, int resId) {
        view.setText(localized(resId));
    }

    public static void setTextRes(TextView view, int resId) {
        setTextResource(view, resId);
    }

    public static void setTextFromResource(TextView view, int resId) {
        setTextResource(view, resId);
    }

    public static void setStringResource(TextView view, int resId) {
        setTextResource(view, resId);
    }

    public static void setLocalizedText(TextView view, int resId) {
        setTextResource(view, resId);
    }

    public static void setLargeText(TextView view, int resId) {
        setTextResource(view, resId);
    }

    public static void setButtonText(TextView button, int resId) {
        setTextResource(button, resId);
    }

    /** The hint of a TextInputLayout (or of a plain text field) from a string resource. */
    public static void setHintResource(View view, int resId) {
        String hint = localized(resId);
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setHint(hint);
        } else if (view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
    }

    public static void setHintRes(View view, int resId) {
        setHintResource(view, resId);
    }

    public static void setHintText(View view, int resId) {
        setHintResource(view, resId);
    }

    public static void setLocalizedHint(View view, int resId) {
        setHintResource(view, resId);
    }

    // ---- plain texts

    public static void bindTitle(TextView view, String text) {
        view.setText(text);
    }

    public static void bindSubtitle(TextView view, String text) {
        view.setText(text);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void bindOptionalText(TextView view, CharSequence text) {
        view.setText(text);
        setVisibleIfNotEmpty(view, text);
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        bindOptionalText(view, text);
    }

    public static void setTextVisibility(TextView view, CharSequence text) {
        bindOptionalText(view, text);
    }

    /** Shows the text, or nothing when there is none. */
    public static void setTextOrEmpty(TextView view, String text) {
        view.setText(text != null ? text : "");
    }

    /** Shows the text with its HTML markup applied, or nothing when there is none. */
    public static void setHtmlText(TextView view, String html) {
        view.setText(html != null ? Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) : "");
    }

    public static void setContentDescription(View view, String description) {
        view.setContentDescription(description);
    }

    // ---- visibility: VISIBLE or GONE

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void setVisibleIfNotEmpty(View view, CharSequence text) {
        setVisible(view, text != null && text.length() > 0);
    }

    public static void showIfPresent(View view, String text) {
        setVisibleIfNotEmpty(view, text);
    }

    public static void setViewVisibility(View view, String text) {
        setVisibleIfNotEmpty(view, text);
    }

    // ---- drawables beside a text (0 removes it)

    public static void setDrawableEnd(TextView view, int drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    public static void setDrawable(TextView view, int drawableRes) {
        setDrawableEnd(view, drawableRes);
    }

    public static void setIconResource(TextView view, int drawableRes) {
        setDrawableEnd(view, drawableRes);
    }

    // ---- images

    /** Loads the picture at url; with no url, or when loading fails, shows the fallback. */
    public static void loadImage(ImageView view, String url, Drawable fallback) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(fallback);
            return;
        }
        Glide.with(view).load(url).placeholder(fallback).error(fallback).into(view);
    }

    public static void setImageUrl(ImageView view, String url, Drawable fallback) {
        loadImage(view, url, fallback);
    }

    public static void loadIcon(ImageView view, String url) {
        loadImage(view, url, null);
    }

    public static void loadIconWithFallback(ImageView view, String url, Drawable fallback) {
        loadImage(view, url, fallback);
    }

    /** Shows the drawable named after the text ("ic_" and the text in lower case), else the fallback. */
    public static void setImageFromText(ImageView view, String text, Drawable fallback) {
        int id = 0;
        if (text != null && !text.isEmpty()) {
            String name = "ic_" + text.trim().toLowerCase(java.util.Locale.US).replaceAll("[^a-z0-9]+", "_");
            id = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        }
        if (id != 0) {
            view.setImageResource(id);
        } else {
            view.setImageDrawable(fallback);
        }
    }

    // ---- lists

    private static ItemAdapter adapterOf(RecyclerView view) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof ItemAdapter) {
            return (ItemAdapter) adapter;
        }
        ItemAdapter itemAdapter = new ItemAdapter();
        view.setAdapter(itemAdapter);
        return itemAdapter;
    }

    @SuppressWarnings("unchecked")
    private static void showRows(RecyclerView view) {
        List<ListItem> rows = new ArrayList<>();
        Object items = view.getTag(R.id.bindingItems);
        Object secondary = view.getTag(R.id.bindingSecondaryItems);
        if (items != null) {
            rows.addAll((List<? extends ListItem>) items);
        }
        if (secondary != null) {
            rows.addAll((List<? extends ListItem>) secondary);
        }
        if (Boolean.TRUE.equals(view.getTag(R.id.bindingLoading))) {
            rows.add(new LoadingItem());
        }
        ItemAdapter adapter = adapterOf(view);
        adapter.items = rows;
        adapter.notifyDataSetChanged();
    }

    /** The rows of the list; fixedSize tells the RecyclerView that rows do not change its size. */
    public static void setItems(RecyclerView view, List<?> items, boolean fixedSize) {
        view.setHasFixedSize(fixedSize);
        view.setTag(R.id.bindingItems, items);
        showRows(view);
    }

    public static void bindItems(RecyclerView view, List<?> items, boolean fixedSize) {
        setItems(view, items, fixedSize);
    }

    public static void setRows(RecyclerView view, List<?> rows) {
        view.setTag(R.id.bindingItems, rows);
        showRows(view);
    }

    /** Rows shown after the list's items. */
    public static void setSecondaryItems(RecyclerView view, List<?> items) {
        view.setTag(R.id.bindingSecondaryItems, items);
        showRows(view);
    }

    /** While loading, the list ends with a loading row. */
    public static void setLoading(RecyclerView view, Boolean loading) {
        view.setTag(R.id.bindingLoading, loading != null && loading);
        showRows(view);
    }

    /** A section of channels shows only when it has some. */
    public static void setContentList(View container, List<?> items) {
        setVisible(container, items != null && !items.isEmpty());
    }

    /** A channel row is announced by its channel id. */
    public static void bindChannelItem(View container, LiveOverflowChannelItem item) {
        container.setContentDescription(item != null ? item.channelId : null);
    }
}
