/*
 * Returns a random ordering of 0 to count-1 by drawing values and discarding repeats; a zero or
 * negative count gives an empty list.
 */
package com.solrotix.droid.tc.util;

import java.util.ArrayList;
import java.util.Random;

public class RandomArrayGenerator {

    public static ArrayList<Integer> getArray(int count){
        ArrayList<Integer> list = new ArrayList<Integer>();
        Random rand = new Random();

        int idx = 0;
        while(idx < count){
            int rand_num = rand.nextInt(count);
            if(!list.contains(rand_num)){
                list.add(rand_num);
                idx++;
            }
        }

        return list;
    }
}
