package app.dialog;

import Q_pFy_TlK.mL_Hk_PyV_2;

import app.binding.CheckableItemBinding;

/**
 * Row holder that keeps the bound views so they are not looked up again on each bind.
 */
public final class ServerViewHolder extends mL_Hk_PyV_2 {

    public final CheckableItemBinding binding;
    public ServerViewHolder(CheckableItemBinding binding) {
        // The binding root becomes the holder's item view.
        super(binding.root);
        this.binding = binding;
    }
}
