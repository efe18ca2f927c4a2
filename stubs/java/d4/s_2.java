// Stand-in for the consent SDK (Google User Messaging Platform) internals: a component the consent form factory wires.
package d4;

public final class s_2 {
}
