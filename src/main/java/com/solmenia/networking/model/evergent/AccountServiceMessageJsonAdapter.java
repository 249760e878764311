/*
 * Converts AccountServiceMessage to and from JSON for Moshi. The constructor resolves one reader
 * name table and four delegate adapters once. fromJson matches each incoming key to its index in
 * that table, hands the value to the delegate for that field type, and builds the message after
 * the object closes. toJson writes all eleven properties in a fixed order through the same
 * delegates. Only status is required; every other property may be null or absent.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AccountServiceMessageJsonAdapter extends JsonAdapter {

    /**
     * Key table whose order fixes the switch indexes in fromJson: isContent is 0, status is 7 and
     * isRenewal is 10. Reordering these names without the cases would route values to the wrong
     * fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Shared by the five plain String properties; statusAdapter is a separate String delegate used
     * only for status.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> statusAdapter;

    public AccountServiceMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("isContent", "serviceName", "serviceID", "startDate", "validityTill", "description", "validityEndDate", "status", "name", "isUpgradeAllowed", "isRenewal");
        this.options = names;
        Set<? extends Annotation> set1 = EmptySet.INSTANCE;
        Class<Boolean> booleanClass = Boolean.class;
        // The empty annotation set asks Moshi for the plain Boolean adapter; this one delegate
        // later serves isContent, isUpgradeAllowed and isRenewal.
        JsonAdapter<Boolean> viewModel = moshi.adapter(booleanClass, set1, "isContent");
        this.booleanAdapter = viewModel;
        Set<? extends Annotation> set2 = EmptySet.INSTANCE;
        Class<String> stringClass = String.class;
        JsonAdapter<String> viewModel2 = moshi.adapter(stringClass, set2, "serviceName");
        this.stringAdapter = viewModel2;
        Set<? extends Annotation> set3 = EmptySet.INSTANCE;
        Class<Long> longClass = Long.class;
        // One Long delegate serves both startDate and validityTill.
        JsonAdapter<Long> viewModel3 = moshi.adapter(longClass, set3, "startDate");
        this.longAdapter = viewModel3;
        Set<? extends Annotation> set4 = EmptySet.INSTANCE;
        Class<String> statusClass = String.class;
        JsonAdapter<String> viewModel4 = moshi.adapter(statusClass, set4, "status");
        this.statusAdapter = viewModel4;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null unless its key appears, which is how absent keys end up as null
        // fields.
        Boolean isContent = null;
        Long startDate = null;
        String status = null;
        String serviceName = null;
        Long validityTill = null;
        String serviceID = null;
        String description = null;
        String validityEndDate = null;
        String name = null;
        Boolean isUpgradeAllowed = null;
        Boolean isRenewal = null;
        for (; ; ) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) {
                break;
            }
            // selectName returns the index of a matching name in options, or -1 for a name not in
            // the table, leaving that name unread.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    // The unmatched name must be consumed before its value can be skipped; e.g. in
                    // {"status":"ACTIVE","extra":1} the key extra takes this path and is dropped.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    isContent = this.booleanAdapter.fromJson(reader);
                    continue;
                case 1:
                    serviceName = this.stringAdapter.fromJson(reader);
                    continue;
                case 2:
                    serviceID = this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    startDate = this.longAdapter.fromJson(reader);
                    continue;
                case 4:
                    validityTill = this.longAdapter.fromJson(reader);
                    continue;
                case 5:
                    description = this.stringAdapter.fromJson(reader);
                    continue;
                case 6:
                    validityEndDate = this.stringAdapter.fromJson(reader);
                    continue;
                case 7:
                    status = this.statusAdapter.fromJson(reader);
                    // An explicit JSON null for status fails here, while a missing status is
                    // caught after the loop, so the two cases raise different errors.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    continue;
                case 8:
                    name = this.stringAdapter.fromJson(reader);
                    continue;
                case 9:
                    isUpgradeAllowed = this.booleanAdapter.fromJson(reader);
                    continue;
                case 10:
                    isRenewal = this.booleanAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // Reached only when the object had no status key at all, since an explicit null already
        // threw inside the loop.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        // Arguments follow the constructor order, which differs from the order the locals were
        // declared in.
        AccountServiceMessage message = new AccountServiceMessage(isContent, serviceName, serviceID, startDate, validityTill, description, validityEndDate, status, name, isUpgradeAllowed, isRenewal);
        return message;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before anything is written; wrapping the adapter with nullSafe
        // lets null be written as JSON null instead.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("isContent");
        JsonAdapter<Boolean> viewModel = this.booleanAdapter;
        // value must be an AccountServiceMessage; the raw JsonAdapter signature accepts any
        // Object, and this cast runs only after beginObject and the first name have been written.
        AccountServiceMessage message = (AccountServiceMessage)value;
        Boolean content = message.isContent;
        // Null properties are passed to the delegates unchanged; this method does not skip them
        // itself.
        viewModel.toJson(writer, content);
        writer.name("serviceName");
        JsonAdapter<String> viewModel2 = this.stringAdapter;
        String serviceName = message.serviceName;
        viewModel2.toJson(writer, serviceName);
        writer.name("serviceID");
        JsonAdapter<String> viewModel3 = this.stringAdapter;
        String serviceId = message.serviceID;
        viewModel3.toJson(writer, serviceId);
        writer.name("startDate");
        JsonAdapter<Long> viewModel4 = this.longAdapter;
        Long startDate = message.startDate;
        viewModel4.toJson(writer, startDate);
        writer.name("validityTill");
        JsonAdapter<Long> viewModel5 = this.longAdapter;
        Long validityTill = message.validityTill;
        viewModel5.toJson(writer, validityTill);
        writer.name("description");
        JsonAdapter<String> viewModel6 = this.stringAdapter;
        String description = message.description;
        viewModel6.toJson(writer, description);
        writer.name("validityEndDate");
        JsonAdapter<String> viewModel7 = this.stringAdapter;
        String validityEndDate = message.validityEndDate;
        viewModel7.toJson(writer, validityEndDate);
        writer.name("status");
        JsonAdapter<String> viewModel8 = this.statusAdapter;
        String status = message.status;
        // status goes through its own delegate, matching fromJson.
        viewModel8.toJson(writer, status);
        writer.name("name");
        JsonAdapter<String> viewModel9 = this.stringAdapter;
        String name = message.name;
        viewModel9.toJson(writer, name);
        writer.name("isUpgradeAllowed");
        JsonAdapter<Boolean> viewModel10 = this.booleanAdapter;
        Boolean upgradeAllowed = message.isUpgradeAllowed;
        viewModel10.toJson(writer, upgradeAllowed);
        writer.name("isRenewal");
        JsonAdapter<Boolean> viewModel11 = this.booleanAdapter;
        Boolean renewal = message.isRenewal;
        viewModel11.toJson(writer, renewal);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AccountServiceMessage)";
    }
}
