// Stand-in for the consent SDK (Google User Messaging Platform) internals: the provider of the
// consent information's settings.
package R0;

public interface l_2 {
}
