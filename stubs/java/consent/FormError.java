// Stand-in for the consent SDK (Google User Messaging Platform): FormError. None is ever made here.
package consent;

public final class FormError {
}
