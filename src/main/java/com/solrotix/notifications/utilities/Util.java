/*
 * Reads an InputStream to its end into a byte array, in chunks of up to 1024 bytes.
 */
package com.solrotix.notifications.utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class Util {

    public static byte[] getByteArrayFromStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
        byte[] byteBuff = new byte[1024];
        int count = 0;
        do {
            // read returns -1 only at end of stream; a count of 0 just loops again.
            count = inputStream.read(byteBuff, 0, byteBuff.length);
            if (-1 == count) {
                break;
            }
            byteArrayOutput.write(byteBuff, 0, count);
        } while (true);
        return byteArrayOutput.toByteArray();
    }

 }
