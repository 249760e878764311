/*
 * Routes several unrelated callback interfaces through one object holding a single untyped target.
 * Each interface method casts that target to the type it needs: the database task inserts a row
 * into TB_AEP_DATA_ENTITY, the listener event reports the target's playback error, and the
 * deferred-value method registers a handler on a proxy. Only the method matching what the
 * constructor received can run without a ClassCastException.
 */
package app.storage2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import callbacks.CallbackList;
import database.DatabaseTask;
import deferred.DeferredHandler;
import deferred.DeferredValue;
import deferred.EmptyDeferred;
import listeners.ListenerSet;
import player.PlaybackInfo;
import player.Player;
import player.WebBindingBase;
import proxy.DeferredProxy;

/**
 * Shared callback; each implemented interface reads the target as a different type.
 */
public final class DataQueueAdapter implements DatabaseTask, com.bitmovin.player.core.p0.m_2.a_2, CallbackList.Callback, ListenerSet.Event, DeferredValue {
   
    /**
     * Each method casts this to a different type, so which methods may be called depends entirely
     * on what was stored here.
     */
    public final Object target;

    @Override
    public final boolean execute(SQLiteDatabase sqLiteDatabase) {
        StringUtils2 entity = (StringUtils2) this.target; 
        boolean result = false;
        if (sqLiteDatabase != null) {
            try {
                SQLiteStatement sqLiteStatement = sqLiteDatabase.compileStatement("INSERT INTO TB_AEP_DATA_ENTITY (uniqueIdentifier, timestamp, data) VALUES (?, ?, ?)");
                boolean inserted; 
                try {
                    sqLiteStatement.bindString(1, entity.uniqueIdentifier);
                    sqLiteStatement.bindLong(2, entity.timestamp.getTime());
                    String data = entity.data;
                    // bindString rejects null, so a missing payload is stored as empty text
                    // instead of making the insert fail.
                    if (data == null)
                        data = "";
                    sqLiteStatement.bindString(3, data);
                    // executeInsert returns the new row ID, or -1 when the insert fails, so any
                    // non-negative value counts as success.
                    if (sqLiteStatement.executeInsert() >= 0L) {
                        inserted = true;
                    } else {
                        inserted = false;
                    }
                } catch (Throwable error) {
                    // Closes the statement before rethrowing, and records a close failure as
                    // suppressed so the original error is kept.
                    if (sqLiteStatement != null)
                        try {
                            sqLiteStatement.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    throw error;
                }
                boolean insertedRow = inserted;
                sqLiteStatement.close();
                result = insertedRow;
            } catch (Exception exception) {
                ServiceLog.warn("Services", "SQLiteDataQueue", (new StringBuilder())
                        .append("add - Returning false: ")
                        .append(exception.getLocalizedMessage())
                        .toString());
                return result;
            }
        }
        return result;
    }

    public DataQueueAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(com.bitmovin.player.core.p0.m_2 source, com.bitmovin.player.core.p0.i_2 data) {
        com.bitmovin.player.core.i0.l_2.b((com.bitmovin.player.core.t.r) this.target, source, data);
    }

    @Override
    public final void invoke(Object obj) {
        int marker;
        marker = WebBindingBase.initMarker;
        ((Player.Listener) obj).onPlayerErrorChanged(((PlaybackInfo) this.target).playbackError);
    }

    @Override
    public final void whenAvailable(DeferredHandler handler) {
        DeferredProxy proxy = (DeferredProxy) this.target;
        synchronized (proxy) {
            // Handlers added while the delegate is still a placeholder are remembered.
            if (proxy.delegate instanceof EmptyDeferred) {
                proxy.pendingHandlers.add(handler);
            }
            // The handler also goes to the current delegate, so it is both remembered and
            // registered right away.
            proxy.delegate.whenAvailable(handler);
        }
    }

}
