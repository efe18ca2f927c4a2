/*
 * ItemViewHolder passes its d() value here when its clickable layout is tapped.
 */
package adapter;

public interface ItemClickListener
{
    void onItemClick(final int position);
}
