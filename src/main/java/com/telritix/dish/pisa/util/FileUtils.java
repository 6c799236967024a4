/*
 * Creates a directory path on demand; a directory that already exists is left as it is.
 */
package com.telritix.dish.pisa.util;

import java.io.File;

public final class FileUtils {

    /**
     * Makes the folder, parents included, when it is missing.
     */
    public static void ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }
}
