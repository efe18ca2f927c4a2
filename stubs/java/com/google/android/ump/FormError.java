// Stand-in for the consent SDK (Google User Messaging Platform): FormError. None is ever made here.
package com.google.android.ump;

public final class FormError {
}
