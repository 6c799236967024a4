// Stand-in for LitePal (not on Maven Central): initialize keeps the application context; no table is used.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
