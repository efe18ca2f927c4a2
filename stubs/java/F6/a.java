// Stand-in for jfenn's OnColorPickedListener (me.jfenn.colorpickerdialog.interfaces):
// t = onColorPicked(dialog, colour).
package F6;

public interface a {
    void t(J6.d_2 dialog, int color);
}
