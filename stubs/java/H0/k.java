// Stand-in for the consent SDK (Google User Messaging Platform) internals: a Dagger provider.
package H0;

public interface k {
    Object a_3();
}
