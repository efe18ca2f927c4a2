package adapter;

/**
 * Receives the id of the tapped template.
 */
public interface TemplateSelectionListener
{
    void onTemplateSelected(final String templateId);
}
