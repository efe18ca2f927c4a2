// Stand-in for the consent SDK (Google User Messaging Platform) internals: the consent debug settings.
package a4;

public final class e_2 {
}
