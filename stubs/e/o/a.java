// Stand-in for an obfuscated library member that no registry has by this name, called from
// App.attachBaseContext; under the JVM host there is nothing for it to install.
package e.o;

import android.content.Context;

public class a {
    public static void l(Context context) {
    }
}
