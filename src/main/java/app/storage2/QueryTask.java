/*
 * Serves two roles, chosen by constructor. As a database task it reads rows of TB_AEP_DATA_ENTITY
 * into a list the caller supplies. As a listener event it reports a media item transition. The
 * integer field is the row limit in the first role and the media item index in the second.
 */
package app.storage2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.List;

import database.DatabaseTask;
import listeners.ListenerSet;
import player.Player;
import player.RecyclerBindingBase;
import player.WebBindingBase;

public final class QueryTask implements DatabaseTask, ListenerSet.Event {
    public final Object obj;
    public final int mediaItemIndex;


    public QueryTask(int mediaItemIndex, List<ContentValues> obj) {
        this.mediaItemIndex = mediaItemIndex;
        this.obj = obj;
    }


    public QueryTask(RecyclerBindingBase obj, int mediaItemIndex) {
        this.obj = obj;
        this.mediaItemIndex = mediaItemIndex;
    }

    @Override
    public final boolean execute(SQLiteDatabase sqLiteDatabase) {
        List delimitedColumns = (List) this.obj;
        // For example, a limit of 5 against a table with 3 rows adds those 3 rows and returns
        // true. Rows are appended, so anything already in the list stays.
        int limit = this.mediaItemIndex;
        if (sqLiteDatabase == null) {
            return false;
        } else {
            try {
                Cursor cursor =
                        sqLiteDatabase.query("TB_AEP_DATA_ENTITY", new String[]{"timestamp", "uniqueIdentifier", "data"}, null, null, null, null, "id ASC", String.valueOf(limit));
                try {
                    // An empty result makes moveToFirst return false, so nothing is added, zero
                    // rows are logged and the result is still true.
                    if (cursor.moveToFirst()) {
                        do {
                            ContentValues contentValues = new ContentValues();
                            DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
                            delimitedColumns.add(contentValues);
                        } while (cursor.moveToNext());
                    }

                    ServiceLog.debug("Services", "SQLiteDataQueue", String.format("query - Successfully read %d rows from table(%s)", delimitedColumns.size(), "TB_AEP_DATA_ENTITY"));
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable t) {
                            throwable.addSuppressed(t);
                        }
                    }

                    throw throwable;
                }

                cursor.close();
                return true;
            } catch (SQLiteException e) {
                ServiceLog.error("Services", "SQLiteDataQueue", String.format("query - Error in querying database table (%s). Error: (%s)", "TB_AEP_DATA_ENTITY", e.getLocalizedMessage()));
                return false;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        int marker = WebBindingBase.initMarker;
        ((Player.Listener)obj).onMediaItemTransition(((RecyclerBindingBase)this.obj), this.mediaItemIndex);
    }

}
