// Stand-in for Glide's ModelLoader (com.bumptech.glide.load.model): the type the loader factories
// in compat/ObjectWrapper build. Compile-level only; no app job reaches these loaders.
package loader;

public interface Loader {
}
