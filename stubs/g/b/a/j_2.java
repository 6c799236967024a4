// Stand-in for an obfuscated library member that no registry has by this name: keeps the flag it is given.
package g.b.a;

public class j_2 {
    public static boolean enabled;

    public static void i(boolean enabled) {
        j_2.enabled = enabled;
    }
}
