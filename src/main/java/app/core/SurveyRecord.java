package app.core;

/**
 * One stored survey answer: a row of the SurveyResponse table.
 */
public final class SurveyRecord {
    public final String questionType;
    public final String questionText;
    public final String questionReference;
    public final String responseData;
    public final String responseText;
    public final long timestamp;
    /**
     * Offset from UTC; SurveyAnswerAction fills it in minutes.
     */
    public final int timeZoneOffset;
    public final long uploadTimestamp;
    public final int flags;

    public SurveyRecord(String questionType, String questionText, String questionReference, String responseData,
            String responseText, long timestamp, int timeZoneOffset, long uploadTimestamp, int flags) {
        this.questionType = questionType;
        this.questionText = questionText;
        this.questionReference = questionReference;
        this.responseData = responseData;
        this.responseText = responseText;
        // Milliseconds since the epoch, as SurveyAnswerAction takes from System.currentTimeMillis.
        this.timestamp = timestamp;
        this.timeZoneOffset = timeZoneOffset;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
    }
}
