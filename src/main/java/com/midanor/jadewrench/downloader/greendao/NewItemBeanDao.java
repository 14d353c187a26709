/*
 * Maps NewItemBean objects to rows of the NEW_ITEM_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long outId stored in the "_id" column. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity's nine fields into a prepared
 * statement, and the two readEntity overloads rebuild or refill an entity from a cursor row. All
 * of these rely on one column order, 0 outId through 8 isRead, which the Properties ordinals, the
 * CREATE TABLE list, the bind indexes and the cursor offsets each repeat. After an insert,
 * updateKeyAfterInsert writes SQLite's row id back into the entity so later updates and deletes
 * can find its row.
 */
package com.midanor.jadewrench.downloader.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.midanor.jadewrench.model.bean.NewItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_ITEM_BEAN".
*/
public class NewItemBeanDao extends AbstractDao<NewItemBean, Long> {

    /**
     * Must match the table name written literally inside createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_ITEM_BEAN";

    /**
     * Properties of entity NewItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's offset from the start of the entity's columns in a cursor,
         * as readEntity uses it. Only OutId is marked as the primary key, mapped to "_id"; Id is
         * an ordinary text column.
         */
        public final static Property OutId = new Property(0, Long.class, "outId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property MainInformationPicture = new Property(5, String.class, "mainInformationPicture", false, "MAIN_INFORMATION_PICTURE");
        public final static Property PushTime = new Property(6, String.class, "pushTime", false, "PUSH_TIME");
        public final static Property PushDate = new Property(7, String.class, "pushDate", false, "PUSH_DATE");
        /**
         * IsRead is typed as String, matching the TEXT column, so callers compare string values
         * rather than a boolean.
         */
        public final static Property IsRead = new Property(8, String.class, "isRead", false, "IS_READ");
    }


    /**
     * Builds the DAO from its config alone, with no owning session.
     */
    public NewItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also ties the DAO to a DaoSession.
     */
    public NewItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statements, so a call with
        // true on an existing database leaves both in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "ID" is UNIQUE, so inserting a second row with the same non-null id fails with a
        // constraint error. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted without
        // an outId gets its key from SQLite. The index on PUSH_TIME serves queries that filter or
        // sort by that column.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: outId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"CONTENT\" TEXT," + // 4: content
                "\"MAIN_INFORMATION_PICTURE\" TEXT," + // 5: mainInformationPicture
                "\"PUSH_TIME\" TEXT," + // 6: pushTime
                "\"PUSH_DATE\" TEXT," + // 7: pushDate
                "\"IS_READ\" TEXT);"); // 8: isRead
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NEW_ITEM_BEAN_PUSH_TIME ON \"NEW_ITEM_BEAN\"" +
                " (\"PUSH_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewItemBean entity) {
        // Statements are reused between entities, and SQLite keeps old bindings until they are
        // cleared. Without this call, a null field would keep the previous entity's value instead
        // of being written as NULL.
        stmt.clearBindings();
 
        // A null outId stays unbound, so it is written as NULL and the AUTOINCREMENT key assigns
        // the row id on insert.
        Long outId = entity.getOutId();
        if (outId != null) {
            // SQLite parameters are 1-based, so each bind index is the column ordinal plus one;
            // for example, title has ordinal 2 and binds at 3.
            stmt.bindLong(1, outId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String mainInformationPicture = entity.getMainInformationPicture();
        if (mainInformationPicture != null) {
            stmt.bindString(6, mainInformationPicture);
        }
 
        String pushTime = entity.getPushTime();
        if (pushTime != null) {
            stmt.bindString(7, pushTime);
        }
 
        String pushDate = entity.getPushDate();
        if (pushDate != null) {
            stmt.bindString(8, pushDate);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(9, isRead);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewItemBean entity) {
        // Same mapping as the DatabaseStatement overload above, but for Android's SQLiteStatement.
        // A new column has to be added to both overloads at the same index.
        stmt.clearBindings();
 
        Long outId = entity.getOutId();
        if (outId != null) {
            stmt.bindLong(1, outId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String mainInformationPicture = entity.getMainInformationPicture();
        if (mainInformationPicture != null) {
            stmt.bindString(6, mainInformationPicture);
        }
 
        String pushTime = entity.getPushTime();
        if (pushTime != null) {
            stmt.bindString(7, pushTime);
        }
 
        String pushDate = entity.getPushDate();
        if (pushDate != null) {
            stmt.bindString(8, pushDate);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(9, isRead);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is the first
        // of them. A NULL "_id" yields a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column ordinals. isNull is checked before each getter,
        // so a SQL NULL becomes a Java null rather than 0 or an empty string.
        NewItemBean entity = new NewItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // outId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // summary
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mainInformationPicture
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pushTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pushDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewItemBean entity, int offset) {
        // Refills an existing instance in place with the same column mapping. Every field is
        // overwritten, including with null where the column is NULL.
        entity.setOutId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMainInformationPicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPushTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPushDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsRead(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewItemBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, rowId equals the new "_id" value. Storing it makes
        // hasKey return true for this entity from then on.
        entity.setOutId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewItemBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getOutId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewItemBean entity) {
        // True once outId is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getOutId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on NewItemBean rows, not only inserts and
        // deletes.
        return true;
    }
    
}
