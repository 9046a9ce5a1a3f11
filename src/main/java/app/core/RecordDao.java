package app.core;

import androidx.room.RoomDatabase;

/**
 * The SurveyResponse table's DAO: rows are SurveyRecords.
 */
public final class RecordDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<SurveyRecord> insertAdapter = new EntityInsertAdapter<SurveyRecord>() {
        @Override
        protected String createQuery() {
            // INSERT OR REPLACE: a row that clashes on a unique or primary key overwrites the
            // stored one instead of failing. The column order must match bind's indexes.
            return "INSERT OR REPLACE INTO `SurveyResponse` (`question_type`,`question_text`,`question_reference`,`response_data`,`response_text`,`timestamp`,`time_zone_offset`,`upload_timestamp`,`flags`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, SurveyRecord entity) {
            // Indexes 1 to 9 follow the column list above; bindString takes the value before the
            // index.
            statement.bindString(entity.questionType, 1);
            statement.bindString(entity.questionText, 2);
            statement.bindString(entity.questionReference, 3);
            statement.bindString(entity.responseData, 4);
            statement.bindString(entity.responseText, 5);
            statement.bindLong(6, entity.timestamp);
            statement.bindLong(7, entity.timeZoneOffset);
            statement.bindLong(8, entity.uploadTimestamp);
            statement.bindLong(9, entity.flags);
        }
    };

    public RecordDao(RoomDatabase db) {
        this.db = db;
    }
}
