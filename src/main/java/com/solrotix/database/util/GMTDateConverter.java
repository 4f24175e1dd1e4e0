package com.solrotix.database.util;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.BaseDataType;
import com.j256.ormlite.support.DatabaseResults;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ORMLite persister for {@link Date} columns (persisterClass = GMTDateConverter.class): the date is
 * stored as text in GMT ("yyyy-MM-dd HH:mm:ss.SSS"), whatever the device's time zone, so stored
 * dates compare and sort the same everywhere.
 */
public class GMTDateConverter extends BaseDataType {

    private static final String GMT_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final GMTDateConverter singleton = new GMTDateConverter();

    private static final ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            SimpleDateFormat format = new SimpleDateFormat(GMT_FORMAT, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format;
        }
    };

    public static GMTDateConverter getSingleton() {
        return singleton;
    }

    private GMTDateConverter() {
        super(SqlType.STRING, new Class<?>[] { Date.class });
    }

    @Override
    public Object parseDefaultString(FieldType fieldType, String defaultStr) throws SQLException {
        // the default is given as GMT text already; check it parses
        sqlArgToJava(fieldType, defaultStr, 0);
        return defaultStr;
    }

    @Override
    public Object resultToSqlArg(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException {
        return results.getString(columnPos);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String value = (String) sqlArg;
        try {
            return dateFormat.get().parse(value);
        } catch (ParseException e) {
            throw new SQLException("Problems parsing GMT date string '" + value + "' with format " + GMT_FORMAT, e);
        }
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
        return dateFormat.get().format((Date) javaObject);
    }

    @Override
    public boolean isValidForVersion() {
        return true;
    }

    @Override
    public Object moveToNextValue(Object currentValue) {
        return new Date(System.currentTimeMillis());
    }
}
