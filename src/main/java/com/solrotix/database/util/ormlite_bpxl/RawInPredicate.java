package com.solrotix.database.util.ormlite_bpxl;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.SelectArg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds the bound arguments for a SQL 'in' list and renders one '?' per argument.
 */
public class RawInPredicate {
    private final List<SelectArg> mSelectArgs;

    /**
     * Creates an empty list if the collection is null or empty
     *
     * @param collection the collection
     * @return the select args
     */
    public static RawInPredicate createPredicate(Collection<?> collection, SqlType type){
        //see if we have any
        if(collection == null || collection.isEmpty()){
            // Null and empty input give no arguments and an empty placeholder string; this list
            // cannot be added to.
            return new RawInPredicate(Collections.emptyList());
        } else {
            //otherwise map to a list of SelectArgs
            List<SelectArg> args = new ArrayList<SelectArg>(collection.size());
            for(Object o : collection){
                // Every element is bound with the same SqlType.
                args.add(new SelectArg(type, o));
            }
            return new RawInPredicate(args);
        }
    }

    /**
     * Use the helper methods to construct
     * @param selectArgs the list
     */
    private RawInPredicate(List<SelectArg> selectArgs){
        this.mSelectArgs = selectArgs;
    }

    /**
     * Return the collection to pass as parameters as a raw query's predicates
     * @return the collection
     */
    public List<SelectArg> getArguments(){
        return mSelectArgs;
    }

    /**
     * Return the placeholders to be used for the query <code>'in (selectArg0, selectArg1, selectArg2 ...)'</code>
     * @return the placeholders
     */
    public String getPlaceholders(){
        int size = mSelectArgs.size();
        if(size < 1){
            return "";
        }
        // Exact length is n marks plus n-1 commas, e.g. 3 arguments give "?,?,?", 5 characters.
        StringBuilder sb = new StringBuilder(size*2-1);

        sb.append("?");
        for(int i = 1; i<size; i++){
            sb.append(",?");
        }
        return sb.toString();
    }


}
