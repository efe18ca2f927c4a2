// Stand-in for the consent SDK (Google User Messaging Platform) internals: a Dagger provider.
package d4;

public interface I_2 extends H_2 {
}
