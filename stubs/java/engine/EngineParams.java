// Stand-in for the object a library factory builds from a ComponentSet (not identified):
// compile-level only.
package engine;

public class EngineParams {
    public EngineParams(Object firstSource, Object secondSource, Object thirdSource,
            Object fourthSource, Component firstComponent, Component secondComponent,
            Object handler) {
    }
}
