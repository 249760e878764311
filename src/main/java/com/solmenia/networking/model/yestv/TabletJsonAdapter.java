/*
 * Converts Tablet to and from a JSON object with five required string keys, step1of2 through
 * step3of3, using one String adapter for all of them. fromJson reads the keys in any order into
 * five locals, which line up with the options indices and with the constructor parameters. It
 * skips unknown keys and throws on an explicit null or on any key still missing when the object
 * closes. toJson writes the five keys in that same fixed order.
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

public final class TabletJsonAdapter extends JsonAdapter {
	/**
	 * The indices 0 to 4 map to the locals string to string5 in fromJson and to the constructor
	 * parameters in the same order.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("step1of2", "step1of3", "step2of2", "step2of3", "step3of3");
	public final JsonAdapter<String> stringAdapter;

	@Override // moshi.JsonAdapter
	public void toJson(JsonWriter writer, Object value) throws IOException {
		Tablet tablet = (Tablet) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null Tablet is refused here instead of being written as JSON null.
		Objects.requireNonNull(tablet, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("step1of2");
		stringAdapter.toJson(writer,tablet.stepOneOfTwo);
		writer.name("step1of3");
		stringAdapter.toJson(writer,tablet.stepOneOfThree);
		writer.name("step2of2");
		stringAdapter.toJson(writer,tablet.stepTwoOfTwo);
		writer.name("step2of3");
		stringAdapter.toJson(writer,tablet.stepTwoOfThree);
		writer.name("step3of3");
		stringAdapter.toJson(writer,tablet.stepThreeOfThree);
		writer.endObject();
	}

	@Override // moshi.JsonAdapter
	public String toString() {
		return "GeneratedJsonAdapter(Tablet)";
	}

	public TabletJsonAdapter(Moshi moshi) {
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// A single String adapter is enough, because every field is a String.
		JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "step1of2");
		stringAdapter = adapter;
	}

	@Override // moshi.JsonAdapter
	public Object fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		// string to string5 hold step1of2, step1of3, step2of2, step2of3 and step3of3 respectively;
		// each stays null until its key is read.
		String string = null;
		String string2 = null;
		String string3 = null;
		String string4 = null;
		String string5 = null;
		while (reader.hasNext()) {
			int index = reader.selectName(options);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							if (index != 3) {
								if (index == 4) {
									// Unlike the other adapters, the value is assigned before it
									// is checked, but a null still throws before the loop goes on,
									// so a null value can never reach the constructor.
									string5 = stringAdapter.fromJson(reader);
									if (string5 == null) {
										throw Util.unexpectedNull("step3of3", "step3of3", reader);
									}
								}
							} else {
								string4 = stringAdapter.fromJson(reader);
								if (string4 == null) {
									throw Util.unexpectedNull("step2of3", "step2of3", reader);
								}
							}
						} else {
							string3 = stringAdapter.fromJson(reader);
							if (string3 == null) {
								throw Util.unexpectedNull("step2of2", "step2of2", reader);
							}
						}
					} else {
						string2 = stringAdapter.fromJson(reader);
						if (string2 == null) {
							throw Util.unexpectedNull("step1of3", "step1of3", reader);
						}
					}
				} else {
					string = stringAdapter.fromJson(reader);
					if (string == null) {
						throw Util.unexpectedNull("step1of2", "step1of2", reader);
					}
				}
			} else {
				// A key that is not among the five is consumed together with its value.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		// The checks run in options order, so {"step3of3":"x"} reports step1of2 as missing first.
		if (string == null) {
			throw Util.missingProperty("step1of2", "step1of2", reader);
		} else if (string2 == null) {
			throw Util.missingProperty("step1of3", "step1of3", reader);
		} else if (string3 == null) {
			throw Util.missingProperty("step2of2", "step2of2", reader);
		} else if (string4 == null) {
			throw Util.missingProperty("step2of3", "step2of3", reader);
		} else if (string5 != null) {
			// The arguments are positional and must follow the constructor order, in which string2
			// is step1of3 and string3 is step2of2.
			return new Tablet(string, string2, string3, string4, string5);
		} else {
			throw Util.missingProperty("step3of3", "step3of3", reader);
		}
	}
}
