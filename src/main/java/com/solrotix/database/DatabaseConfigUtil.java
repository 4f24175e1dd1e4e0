/*
 * A command-line entry point that has ORMLite write its table configuration to ormlite_config.txt.
 */
package com.solrotix.database;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {

    public static void main(String[] args) throws Exception {
        writeConfigFile("ormlite_config.txt");
    }
}
