// Stand-in for an AppCompat widget class whose static int the editor's static block touches
// (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

public class a1_2 {
    public static int a;
}
