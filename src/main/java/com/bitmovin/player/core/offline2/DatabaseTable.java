/*
 * Table wrapper that passes the provider and raw name to m9.a_2, then replaces the inherited
 * tableName with the quoted form from DatabaseUtils.sqlEscapeString, so it's becomes 'it''s'.
 */
package com.bitmovin.player.core.offline2;

import android.database.DatabaseUtils;

import n8.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseTable extends m9.a_2 {
    public DatabaseTable(b_2 databaseProvider, String tableName) {
        super(databaseProvider, tableName);
        Intrinsics.checkNotNullParameter(databaseProvider, "databaseProvider");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        this.tableName = DatabaseUtils.sqlEscapeString(tableName);
    }
}
