// Stand-in for the consent SDK (Google User Messaging Platform) internals: a Dagger provider.
package d4;

public interface G_2 extends H_2 {
}
