/*
 * Converts SubscriptionScreens to and from a JSON object with three required keys, each handled by
 * its own adapter that the constructor obtains from Moshi. fromJson reads the keys in any order
 * and skips unknown ones. It throws on an explicit null or, after the object closes, on any key
 * that never appeared. toJson writes promoPricing, regularCardImages and promoCardImages in that
 * order and rejects a null SubscriptionScreens.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionScreensJsonAdapter extends JsonAdapter {
	/**
	 * The indices are 0 for promoPricing, 1 for regularCardImages and 2 for promoCardImages, and
	 * fromJson branches on these numbers.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("promoPricing", "regularCardImages", "promoCardImages");
	/**
	 * The adapters are declared in a different order from the options, but each one is matched to
	 * its key by name in the code below.
	 */
	public final JsonAdapter<PromoCardImages> promoCardImagesAdapter;
	public final JsonAdapter<PromoPricing> promoPricingAdapter;
	public final JsonAdapter<RegularCardImages> regularCardImagesAdapter;

	@Override // moshi.JsonAdapter
	public void toJson(JsonWriter writer, Object value) throws IOException {
		SubscriptionScreens screens = (SubscriptionScreens) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null value throws here rather than being written as JSON null; nullSafe must be used
		// when null output is wanted.
		Objects.requireNonNull(screens, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("promoPricing");
		promoPricingAdapter.toJson(writer, screens.promoPricing);
		writer.name("regularCardImages");
		regularCardImagesAdapter.toJson(writer, screens.regularCardImages);
		writer.name("promoCardImages");
		promoCardImagesAdapter.toJson(writer, screens.promoCardImages);
		writer.endObject();
	}

	@Override // moshi.JsonAdapter
	public String toString() {
		return "GeneratedJsonAdapter(SubscriptionScreens)";
	}

	public SubscriptionScreensJsonAdapter(Moshi moshi) {
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonAdapter<PromoPricing> adapter = moshi.adapter(PromoPricing.class, EmptySet.INSTANCE, "promoPricing");
		promoPricingAdapter = adapter;
		JsonAdapter<RegularCardImages> adapter2 = moshi.adapter(RegularCardImages.class, EmptySet.INSTANCE, "regularCardImages");
		regularCardImagesAdapter = adapter2;
		JsonAdapter<PromoCardImages> adapter3 = moshi.adapter(PromoCardImages.class, EmptySet.INSTANCE, "promoCardImages");
		promoCardImagesAdapter = adapter3;
	}

	@Override // moshi.JsonAdapter
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		PromoPricing promoPricing = null;
		RegularCardImages regularCardImages = null;
		PromoCardImages promoCardImages = null;
		while (reader.hasNext()) {
			// The nested tests below pick a branch by index: -1 goes to the skip at the end, while
			// 0, 1 and 2 each read one field.
			int index = reader.selectName(options);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index == 2) {
							PromoCardImages cardImages = promoCardImagesAdapter.fromJson(reader);
							if (cardImages != null) {
								promoCardImages = cardImages;
							} else {
								// An explicit null for a key throws straight away, before any
								// later keys are read.
								throw Util.unexpectedNull("promoCardImages", "promoCardImages", reader);
							}
						}
					} else {
						RegularCardImages cardImages2 = regularCardImagesAdapter.fromJson(reader);
						if (cardImages2 != null) {
							regularCardImages = cardImages2;
						} else {
							throw Util.unexpectedNull("regularCardImages", "regularCardImages", reader);
						}
					}
				} else {
					PromoPricing pricing2 = promoPricingAdapter.fromJson(reader);
					if (pricing2 != null) {
						promoPricing = pricing2;
					} else {
						throw Util.unexpectedNull("promoPricing", "promoPricing", reader);
					}
				}
			} else {
				// Unknown keys and their values are both consumed so that the next pass of the
				// loop starts on a name.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		// The missing-key checks follow the order of the options, so the first absent key in that
		// order is the one reported.
		if (promoPricing == null) {
			throw Util.missingProperty("promoPricing", "promoPricing", reader);
		} else if (regularCardImages == null) {
			throw Util.missingProperty("regularCardImages", "regularCardImages", reader);
		} else if (promoCardImages != null) {
			return new SubscriptionScreens(promoPricing, regularCardImages, promoCardImages);
		} else {
			throw Util.missingProperty("promoCardImages", "promoCardImages", reader);
		}
	}
}
