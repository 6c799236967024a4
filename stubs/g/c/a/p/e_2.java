// Stand-in for an obfuscated library member that no registry has by this name: dp to px.
package g.c.a.p;

import android.content.Context;

public class e_2 {
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
