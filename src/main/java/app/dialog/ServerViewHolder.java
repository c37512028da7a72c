/*
 * Keeps a server row's binding and uses its root as the item view, so binding skips repeated view
 * lookups.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckableItemBinding;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    public final CheckableItemBinding binding;
    public ServerViewHolder(CheckableItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
