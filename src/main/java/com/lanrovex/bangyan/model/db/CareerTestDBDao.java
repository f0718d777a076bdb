/*
 * Maps CareerTestDB objects to rows of the CAREER_TEST_DB SQLite table through the hooks
 * greenDAO's AbstractDao calls when saving and loading. The Properties list, the column list in
 * createTable, the bind indices and the cursor offsets all follow one column order. Each bind
 * index is the property ordinal plus one, and each cursor read is offset plus the ordinal, so a
 * column change must be made in all of these places together. On insert a null id is left unbound
 * so SQLite picks the row id, and updateKeyAfterInsert then writes that id back into the entity.
 */
package com.lanrovex.bangyan.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAREER_TEST_DB".
 */
public class CareerTestDBDao extends AbstractDao<CareerTestDB, Long> {

    /**
     * Matches the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CAREER_TEST_DB";

    /**
     * Properties of entity CareerTestDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to column "_id", the only property flagged as primary key; its Long type
         * lets it be null before the entity is first inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * testType, pageNum, ratingNum and score are primitives, so their columns are NOT NULL and
         * readEntity reads them without a null check.
         */
        public final static Property TestType = new Property(1, int.class, "testType", false, "TEST_TYPE");
        public final static Property Question = new Property(2, String.class, "question", false, "QUESTION");
        public final static Property QuestionId = new Property(3, String.class, "questionId", false, "QUESTION_ID");
        public final static Property IsSelect = new Property(4, String.class, "isSelect", false, "IS_SELECT");
        public final static Property PartDescription = new Property(5, String.class, "partDescription", false, "PART_DESCRIPTION");
        public final static Property Number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property PageNum = new Property(7, int.class, "pageNum", false, "PAGE_NUM");
        public final static Property RatingNum = new Property(8, int.class, "ratingNum", false, "RATING_NUM");
        public final static Property Score = new Property(9, double.class, "score", false, "SCORE");
    }


    public CareerTestDBDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor; DaoSession builds its DAO with this one.
     */
    public CareerTestDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY column is SQLite's row id, so AUTOINCREMENT assigns a new,
        // increasing value whenever no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CAREER_TEST_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEST_TYPE\" INTEGER NOT NULL ," + // 1: testType
                "\"QUESTION\" TEXT," + // 2: question
                "\"QUESTION_ID\" TEXT," + // 3: questionId
                "\"IS_SELECT\" TEXT," + // 4: isSelect
                "\"PART_DESCRIPTION\" TEXT," + // 5: partDescription
                "\"NUMBER\" TEXT," + // 6: number
                "\"PAGE_NUM\" INTEGER NOT NULL ," + // 7: pageNum
                "\"RATING_NUM\" INTEGER NOT NULL ," + // 8: ratingNum
                "\"SCORE\" REAL NOT NULL );"); // 9: score
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "CAREER_TEST_DB"; with false, SQLite
        // raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAREER_TEST_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CareerTestDB entity) {
        // The statement is reused across entities, so old values are cleared first; otherwise a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, which inserts NULL and lets SQLite choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based: testType, ordinal 1, goes to index 2.
        stmt.bindLong(2, entity.getTestType());

        String question = entity.getQuestion();
        // Null strings are skipped, so the column stores NULL and readEntity restores null.
        if (question != null) {
            stmt.bindString(3, question);
        }

        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }

        String isSelect = entity.getIsSelect();
        if (isSelect != null) {
            stmt.bindString(5, isSelect);
        }

        String partDescription = entity.getPartDescription();
        if (partDescription != null) {
            stmt.bindString(6, partDescription);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
        stmt.bindLong(8, entity.getPageNum());
        stmt.bindLong(9, entity.getRatingNum());
        stmt.bindDouble(10, entity.getScore());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CareerTestDB entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTestType());

        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }

        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }

        String isSelect = entity.getIsSelect();
        if (isSelect != null) {
            stmt.bindString(5, isSelect);
        }

        String partDescription = entity.getPartDescription();
        if (partDescription != null) {
            stmt.bindString(6, partDescription);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
        stmt.bindLong(8, entity.getPageNum());
        stmt.bindLong(9, entity.getRatingNum());
        stmt.bindDouble(10, entity.getScore());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0 the key is
        // column 0, and a NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CareerTestDB readEntity(Cursor cursor, int offset) {
        // Builds a new entity in Properties order; for a row whose columns start at offset 3,
        // score is read from column 12.
        CareerTestDB entity = new CareerTestDB(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // testType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // question
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isSelect
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // partDescription
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // number
                cursor.getInt(offset + 7), // pageNum
                cursor.getInt(offset + 8), // ratingNum
                cursor.getDouble(offset + 9) // score
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CareerTestDB entity, int offset) {
        // Refreshes an existing instance in place, using the same column reads as the constructing
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTestType(cursor.getInt(offset + 1));
        entity.setQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSelect(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPartDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPageNum(cursor.getInt(offset + 7));
        entity.setRatingNum(cursor.getInt(offset + 8));
        entity.setScore(cursor.getDouble(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CareerTestDB entity, long rowId) {
        // For this table rowId is the _id value, so the entity receives the key SQLite assigned
        // and later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CareerTestDB entity) {
        // Returns null both for a null entity and for one that has not been inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CareerTestDB entity) {
        // Unlike getKey this expects a non-null entity; true means the entity already carries a
        // row key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on this entity type.
        return true;
    }

}
