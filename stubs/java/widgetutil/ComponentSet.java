// Stand-in for a library factory's set of providers (not identified; the slots ObjectWrapper's
// createParams reads): compile-level only.
package widgetutil;

public class ComponentSet {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object firstComponent;
    public Object secondComponent;
    public Object handler;
}
