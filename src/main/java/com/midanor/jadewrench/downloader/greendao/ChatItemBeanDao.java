/*
 * Maps ChatItemBean objects to rows of CHAT_ITEM_BEAN for greenDAO: bindValues writes an entity's
 * fourteen fields into an insert or update statement, readEntity and readKey turn cursor rows back
 * into objects, and updateKeyAfterInsert copies the new row id into outId. DaoMaster creates and
 * drops the table through the static methods, and DaoSession builds one instance per session from
 * a cloned DaoConfig. outId is the key; it is null until the entity has been inserted or loaded,
 * and hasKey and getKey tell the base class which rows it already knows. The three primitive
 * fields are stored NOT NULL, while every string column may hold NULL.
 */
package com.midanor.jadewrench.downloader.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.midanor.jadewrench.model.bean.ChatItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_ITEM_BEAN".
*/
public class ChatItemBeanDao extends AbstractDao<ChatItemBean, Long> {

    public static final String TABLENAME = "CHAT_ITEM_BEAN";

    /**
     * Properties of entity ChatItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column indices 0 to 13 are the cursor offsets used by readEntity and, plus one, the bind
         * positions in bindValues, so the three must change together.
         */
        public final static Property OutId = new Property(0, Long.class, "outId", true, "_id");
        /**
         * ID (the message id) is declared UNIQUE, so inserting a message that is already stored
         * fails.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * type, msgType and isShowTime are primitives, so their columns are NOT NULL and they are
         * always bound and read without a null check.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property MsgType = new Property(4, int.class, "msgType", false, "MSG_TYPE");
        public final static Property FromUserId = new Property(5, String.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property ToUserId = new Property(6, String.class, "toUserId", false, "TO_USER_ID");
        public final static Property FromUserAvatar = new Property(7, String.class, "fromUserAvatar", false, "FROM_USER_AVATAR");
        public final static Property ToUserAvatar = new Property(8, String.class, "toUserAvatar", false, "TO_USER_AVATAR");
        public final static Property TargetId = new Property(9, String.class, "targetId", false, "TARGET_ID");
        public final static Property UserId = new Property(10, String.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(11, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateTimeStr = new Property(12, String.class, "createTimeStr", false, "CREATE_TIME_STR");
        /**
         * Stored as INTEGER: bindValues writes 1 for true and 0 for false, and readEntity turns
         * any non-zero value back into true.
         */
        public final static Property IsShowTime = new Property(13, boolean.class, "isShowTime", false, "IS_SHOW_TIME");
    }


    public ChatItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChatItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table;
        // DaoMaster.OpenHelper passes false since it only runs on a fresh database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is the INTEGER PRIMARY KEY and so the SQLite rowid, with AUTOINCREMENT keeping the
        // ids of deleted rows from being reused; the column order here must match the Properties
        // indices.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: outId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"CONTENT\" TEXT," + // 2: content
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"MSG_TYPE\" INTEGER NOT NULL," + // 4: msgType
                "\"FROM_USER_ID\" TEXT," + // 5: fromUserId
                "\"TO_USER_ID\" TEXT," + // 6: toUserId
                "\"FROM_USER_AVATAR\" TEXT," + // 7: fromUserAvatar
                "\"TO_USER_AVATAR\" TEXT," + // 8: toUserAvatar
                "\"TARGET_ID\" TEXT," + // 9: targetId
                "\"USER_ID\" TEXT," + // 10: userId
                "\"CREATE_TIME\" TEXT," + // 11: createTime
                "\"CREATE_TIME_STR\" TEXT," + // 12: createTimeStr
                "\"IS_SHOW_TIME\" INTEGER NOT NULL);"); // 13: isShowTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatItemBean entity) {
        // greenDAO reuses its prepared statements, so clearing first makes every field left
        // unbound below a NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long outId = entity.getOutId();
        // A null outId leaves _id NULL on insert, so SQLite assigns the next id, which
        // updateKeyAfterInsert then stores on the entity.
        if (outId != null) {
            stmt.bindLong(1, outId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // Bind positions are one-based: column index 3 (type) binds at position 4.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getMsgType());
 
        String fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindString(6, fromUserId);
        }
 
        String toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindString(7, toUserId);
        }
 
        String fromUserAvatar = entity.getFromUserAvatar();
        if (fromUserAvatar != null) {
            stmt.bindString(8, fromUserAvatar);
        }
 
        String toUserAvatar = entity.getToUserAvatar();
        if (toUserAvatar != null) {
            stmt.bindString(9, toUserAvatar);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(10, targetId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String createTimeStr = entity.getCreateTimeStr();
        if (createTimeStr != null) {
            stmt.bindString(13, createTimeStr);
        }
        stmt.bindLong(14, entity.getIsShowTime() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatItemBean entity) {
        // The same bindings as the DatabaseStatement version above, for the platform
        // SQLiteStatement; a change to one must be made to the other.
        stmt.clearBindings();
 
        Long outId = entity.getOutId();
        if (outId != null) {
            stmt.bindLong(1, outId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getMsgType());
 
        String fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindString(6, fromUserId);
        }
 
        String toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindString(7, toUserId);
        }
 
        String fromUserAvatar = entity.getFromUserAvatar();
        if (fromUserAvatar != null) {
            stmt.bindString(8, fromUserAvatar);
        }
 
        String toUserAvatar = entity.getToUserAvatar();
        if (toUserAvatar != null) {
            stmt.bindString(9, toUserAvatar);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(10, targetId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String createTimeStr = entity.getCreateTimeStr();
        if (createTimeStr != null) {
            stmt.bindString(13, createTimeStr);
        }
        stmt.bindLong(14, entity.getIsShowTime() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query; the
        // key is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatItemBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-fields constructor, whose parameter order must follow
        // the column indices; string columns holding NULL come back as null rather than being read
        // as text.
        ChatItemBean entity = new ChatItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // outId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // msgType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromUserId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toUserId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromUserAvatar
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // toUserAvatar
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // targetId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createTimeStr
            cursor.getShort(offset + 13) != 0 // isShowTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatItemBean entity, int offset) {
        // Refreshes an existing object in place from the row, so instances already held elsewhere
        // see the stored values; every field is overwritten, outId included.
        entity.setOutId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setMsgType(cursor.getInt(offset + 4));
        entity.setFromUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromUserAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToUserAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTargetId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTimeStr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsShowTime(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatItemBean entity, long rowId) {
        // The rowid an insert returns is the _id value, since _id is the INTEGER PRIMARY KEY.
        // Example: the first insert into an empty table gets rowId 1, so outId becomes 1.
        entity.setOutId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatItemBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getOutId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatItemBean entity) {
        // True for loaded or inserted entities; a new ChatItemBean with no outId is seen as not
        // yet stored.
        return entity.getOutId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update entities and refresh them through the in-place readEntity.
        return true;
    }
    
}
