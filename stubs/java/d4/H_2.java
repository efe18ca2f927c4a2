// Stand-in for the consent SDK (Google User Messaging Platform) internals: a Dagger provider (get()).
package d4;

public interface H_2 {
    Object a_3();
}
