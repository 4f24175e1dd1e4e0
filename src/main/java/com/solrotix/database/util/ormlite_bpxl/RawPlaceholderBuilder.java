package com.solrotix.database.util.ormlite_bpxl;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.SelectArg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Placeholder and Select args builder. Simplifies the
 * process of looking at the '?' in the query
 */
public class RawPlaceholderBuilder {
    private static final String PLACEHOLDER = "?";

    /**
     * Arguments are kept in call order, so placeholders must appear in the SQL in the same order
     * as the ph calls that produced them.
     */
    private final List<SelectArg> mSelectArgs;

    public RawPlaceholderBuilder(){
        mSelectArgs = new ArrayList<>();
    }
    /**
     * Returns a placeholder for an int
     * @return the placeholder
     */
    public String ph(int param) {
        mSelectArgs.add(new SelectArg(SqlType.INTEGER, param));
        return PLACEHOLDER;
    }


    /**
     * Returns a placeholder for a long
     * @return the placeholder
     */
    public String ph(long param) {
        mSelectArgs.add(new SelectArg(SqlType.LONG, param));
        return PLACEHOLDER;
    }

    /**
     * Returns a placeholder for a boolean
     * @return the placeholder
     */
    public String ph(boolean param) {
        mSelectArgs.add(new SelectArg(SqlType.BOOLEAN, param));
        return PLACEHOLDER;
    }

    public String phIn(Collection<?> collection, SqlType type){
        RawInPredicate inPred = RawInPredicate.createPredicate(collection, type);
        mSelectArgs.addAll(inPred.getArguments());
        // A null or empty collection adds no arguments and returns an empty string.
        return inPred.getPlaceholders();
    }

    /**
     * Returns a placeholder for a string
     * @return the placeholder
     */
    public String ph(String param) {
        // Null strings are rejected here rather than bound as SQL NULL.
        Objects.requireNonNull(param, "string placeholder cannot be null");
        mSelectArgs.add(new SelectArg(SqlType.STRING, param));
        return PLACEHOLDER;
    }

    /**
     * Return the Arguments mapped for the query
     * @return the mapped arguments
     */
    public SelectArg[] toArray() {
        // Returns a new array; later ph calls do not change it.
        return mSelectArgs.toArray(new SelectArg[mSelectArgs.size()]);
    }


}
