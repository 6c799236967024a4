// Stand-in for an obfuscated library class that no registry has by this name: the context App hands it.
package g.d.a.f.b;

import android.content.Context;

public class a {
    public static Context a;
}
