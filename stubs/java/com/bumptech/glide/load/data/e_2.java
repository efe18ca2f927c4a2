// Stand-in for Glide's DataFetcher (com.bumptech.glide.load.data): the type the model-loader
// factories in compat/ObjectWrapper return. No app job reaches these loaders.
package com.bumptech.glide.load.data;

public interface e_2 {
}
