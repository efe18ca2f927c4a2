// Stand-in for the ads SDK's native templates (NativeTemplateStyle of the Google native-templates
// sample): the default style.
package app.nativead;

public final class TemplateStyle {
}
