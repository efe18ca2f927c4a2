package app.ads;

// A callback interface for RecyclerView item clicks
public interface ItemClickListener {
    /**
     * position is -1 when the tapped child has no holder.
     */
    void onItemClick(int position);
}
