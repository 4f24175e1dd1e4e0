/*
 * Builds a raw SQL string line by line and records the bound arguments in the same order as their
 * '?' placeholders appear. setRawQuery starts the text afresh and appendSqlLine adds to it, and
 * both pass their parameters through appendArgs. appendArgs swaps each '?' for the text returned
 * by ph, which records the argument in the shared RawPlaceholderBuilder. That builder is never
 * reset, so setRawQuery replaces only the text and arguments recorded earlier remain. prepareQuery
 * hands the text and all recorded arguments to the DAO's prepareRaw.
 */
package com.solrotix.database.util.ormlite_bpxl;

import com.solrotix.database.doa.ObservableDao;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.Collection;

/**
 * Ormlite raw query helper, simplfies the process of appending predicates
 * and for each sql line, only require SQL placeholders '?' for
 * all parameters. Also applies Lists of Objects are translatable
 */
public class RawQueryBuilder<T> {
    private final RawPlaceholderBuilder mPlaceholderBuilder;
    private final ObservableDao<T, ?> mDao;
    private StringBuilder mRawQuerySB;

    public RawQueryBuilder(ObservableDao<T, ?> dao){
        this.mDao = dao;
        mPlaceholderBuilder = new RawPlaceholderBuilder();
        mRawQuerySB = new StringBuilder();
    }

    /**
     * Sets the raw query
     * @param sql the sql
     * @param parameters the params
     */
    public void setRawQuery(String sql, Object ... parameters){
        // The newline is added before mapping so the text never ends in '?', which keeps split in
        // appendArgs from dropping a trailing empty piece.
        sql = appendArgs(sql+"\n", parameters);
        mRawQuerySB = new StringBuilder(sql);
    }

    /**
     * Appends to the sql line
     * @param sqlLine the sql line
     */
    public void appendSqlLine(String sqlLine, Object ... parameters){
        sqlLine = appendArgs(sqlLine+" \n", parameters);
        mRawQuerySB.append(sqlLine);
    }

    /**
     * Rebuilds the line with each '?' replaced, in order, by the placeholder text for its
     * parameter, recording the arguments as it goes; a null array is accepted only when the line
     * has no '?'.
     */
    private String appendArgs(String sqlLine, Object[] parameters){
        if(parameters == null){
            if(sqlLine.indexOf('?') != -1){
                throw new IllegalArgumentException("Unable to map the number of predicates to number of '?' placeholders in query: "+
                        "predicates: "+ null+" "+
                        "sql: "+sqlLine);
            }
            return sqlLine;
        }
        // Example: "x = ? and y in (?)\n" splits into three pieces, so exactly two parameters must
        // be given.
        String[] split = sqlLine.split("\\?");
        if(parameters.length != split.length-1) {
            throw new IllegalArgumentException("Unable to map the number of predicates to number of '?' placeholders in query: predicates: "+parameters.length+" sql: "+sqlLine);
        }
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i<parameters.length; i++){
            sb.append(split[i]);
            // A collection parameter expands to "?,?,?" for three items, or to nothing when empty,
            // so one '?' can stand for many arguments.
            sb.append(ph(parameters[i]));
        }
        sb.append(split[split.length-1]);
        return sb.toString();

    }

    public ObservableDao<T, ?> getDao(){
        return mDao;
    }

    public String getRawQuery(){
        return mRawQuerySB.toString();
    }

    public ArgumentHolder[] getArguments(){
        return mPlaceholderBuilder.toArray();
    }

    /**
     * Maps only Integer, Boolean, Long, String and collections of these; a collection's SQL type
     * comes from its first element and is used to bind every element.
     */
    public String ph(Object o){
        if(o == null){
            throw new IllegalArgumentException("Cannot placeholder null arguments");
        }
        if(o instanceof Integer){
            return mPlaceholderBuilder.ph(((Integer) o).intValue());
        }
        if(o instanceof Boolean){
            return mPlaceholderBuilder.ph(((Boolean) o).booleanValue());
        }
        if(o instanceof Long){
            return mPlaceholderBuilder.ph(((Long) o).longValue());
        }
        if(o instanceof String){
            return mPlaceholderBuilder.ph((String) o);
        }
        if(o instanceof Collection){
            final Collection<?> coll = (Collection<?>) o;
            if(coll.isEmpty()){
                return "";
            } else {
                return mPlaceholderBuilder.phIn(coll, toSqlType(coll.iterator().next()));
            }
        }
        throw new IllegalArgumentException("Unknown object type to map to SQL: "+String.valueOf(o.getClass()));
    }

    private SqlType toSqlType(Object o) {
        if(o instanceof Integer){
            return SqlType.INTEGER;
        }
        if(o instanceof String){
            return SqlType.STRING;
        }
        if(o instanceof Long){
            return SqlType.LONG;
        }
        if(o instanceof Boolean){
            return SqlType.BOOLEAN;
        }
        throw new IllegalArgumentException("Unknown object type to map to SQL: "+String.valueOf(o.getClass()));
    }

    public String ph(int param) {
        return mPlaceholderBuilder.ph(param);
    }

    public String ph(boolean param) {
        return mPlaceholderBuilder.ph(param);
    }

    public String ph(long param) {
        return mPlaceholderBuilder.ph(param);
    }

    public String ph(String param) {
        return mPlaceholderBuilder.ph(param);
    }

    public String phIn(Collection<?> collection, SqlType type){
        return mPlaceholderBuilder.phIn(collection, type);
    }

    /**
     * Uses the current text and every argument recorded so far; isCount goes straight to
     * prepareRaw.
     */
    public PreparedQuery<T> prepareQuery(boolean isCount) throws SQLException{
        return mDao.prepareRaw(mRawQuerySB.toString(), isCount, mPlaceholderBuilder.toArray());
    }
}
