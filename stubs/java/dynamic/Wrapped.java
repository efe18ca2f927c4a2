// Stand-in for Google Play services internals: IObjectWrapper.
package dynamic;

public interface Wrapped {
}
