package adapter;

/**
 * Receives the zip URL of the tapped store item.
 */
public interface TemplateSelectionListener
{
    void onTemplateSelected(final String zipUrl);
}
