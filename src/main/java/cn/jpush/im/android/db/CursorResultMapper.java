/*
 * Continuation that takes a finished task's Cursor result and returns what DbManager.mapCursor
 * makes of it.
 */
package cn.jpush.im.android.db;

import android.database.Cursor;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;

final class CursorResultMapper implements Continuation{
    @Override
    public final Object then(Task then) throws Exception {
        // The cast fails with ClassCastException if the previous task produced a non-Cursor
        // result.
        Cursor cursor = (Cursor) then.getResult();
        return DbManager.mapCursor(cursor);
    }
}
