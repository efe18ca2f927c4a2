// Stand-in for jfenn's picker factory (me.jfenn.colorpickerdialog): execute(context) builds a
// picker view; compat/ObjectWrapper is the preset picker's.
package factory;

public interface ObjectFactory {
    Object execute(Object... args);
}
