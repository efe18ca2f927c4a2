// Stand-in for Guava's ListenableFuture as the privacy-sandbox wrappers return it.
package U4;

public interface a {
}
