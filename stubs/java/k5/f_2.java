// Stand-in for Toolbar's menu-item click forwarder (androidx.appcompat.widget, obfuscated):
// compile-level only.
package k5;

public class f_2 implements p.m_2 {
    // the toolbar
    public Object b;
}
