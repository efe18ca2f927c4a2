// Stand-in for the enabled-changed callback an OnBackPressedCallback holds (androidx.activity):
// compile-level only; nothing in the app creates an ObserverSet.
package handlers;

public interface ObserverHandler {
}
