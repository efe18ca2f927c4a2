/*
 * CoverViewHolder calls this with the tapped position and that position's CoverItem.
 */
package adapter;

import app.model.CoverItem;

public interface OnCoverSelectedListener
{
    void onItemSelected(final int position, final CoverItem item);
}
