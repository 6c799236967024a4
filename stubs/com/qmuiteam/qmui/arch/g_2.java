// Stand-in for an obfuscated QMUI arch member that no registry has by this name: keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class g_2 {
    public static Application application;

    public static void d(Application application) {
        g_2.application = application;
    }
}
