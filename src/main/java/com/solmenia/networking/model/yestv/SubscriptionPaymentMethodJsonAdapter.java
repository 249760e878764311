/*
 * Converts SubscriptionPaymentMethod to and from a JSON object with one key, methods, which is
 * delegated to a List<Method> adapter built from a parameterized type. fromJson never throws for a
 * missing or null methods value; in either case the list stays null. toJson still requires a
 * non-null SubscriptionPaymentMethod.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPaymentMethodJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options = JsonReader.Options.of("methods");
	public final JsonAdapter<List<Method>> methodsAdapter;

	@Override // moshi.JsonAdapter
	public void toJson(JsonWriter writer, Object value) throws IOException {
		SubscriptionPaymentMethod paymentMethod = (SubscriptionPaymentMethod) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Objects.requireNonNull(paymentMethod, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("methods");
		this.methodsAdapter.toJson(writer, paymentMethod.methods);
		writer.endObject();
	}

	@Override // moshi.JsonAdapter
	public String toString() {
		return "GeneratedJsonAdapter(SubscriptionPaymentMethod)";
	}

	public SubscriptionPaymentMethodJsonAdapter(Moshi moshi) {
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Builds the runtime type List<Method> so that Moshi picks an adapter that knows the
		// element type; asking for List.class alone would lose Method.
		ParameterizedType listType = Types.newParameterizedType(List.class, Method.class);
		EmptySet annotation = EmptySet.INSTANCE;
		JsonAdapter<List<Method>> adapter = moshi.adapter(listType, annotation, "methods");
		methodsAdapter = adapter;
	}

	@Override // moshi.JsonAdapter
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		List<Method> list = null;
		while (reader.hasNext()) {
			int index = reader.selectName(options);
			if (index != -1) {
				if (index == 0) {
					// There is no null check, so "methods": null stores null, and a repeated key
					// overwrites the earlier list.
					list = methodsAdapter.fromJson(reader);
				}
				// continue skips the two skip calls below, which are meant only for unknown names.
				continue;
			}
			reader.skipName();
			reader.skipValue();
		}
		reader.endObject();
		// An empty object {} produces an instance whose methods list is null.
		return new SubscriptionPaymentMethod(list);
	}
}
