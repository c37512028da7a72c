/*
 * Lists the servers from ServerRepository in a RecyclerView, one item_server row per entry, and
 * marks the row whose id equals the selected server's id. onCreateViewHolder inflates each row and
 * checks that its four child views exist. onBindViewHolder fills a row by position and sets a
 * click listener that carries the position and this adapter. The adapter keeps no list of its own,
 * so counts and contents come from the repository as it stands when RecyclerView asks.
 */
package app.dialog;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckableItemBinding;
import app.listener.DialogClickListener;
import app.server.ServerRepository;
import app.server.ServerInfo;

import com.solvotia.dott.in.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the ServerSelector given at construction, typed only as a zero-argument function.
     */
    public final Function0<Object> clickHandler;

    public ServerAdapter(ServerSelector serverSelector) {
        this.clickHandler = serverSelector;
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list; if the list changes size and RecyclerView is not
        // notified, its positions go stale.
        return ServerRepository.servers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder either returns a ServerViewHolder or throws.
        CheckableItemBinding bind = ((ServerViewHolder) holder).binding;
        ImageView v = bind.iconLeft;
        v.setImageResource(ServerRepository.servers.get(position).imageRes);
        bind.checkedText.setText(ServerRepository.servers.get(position).name);
        ServerInfo server = ServerRepository.selected;
        // 0 is View.VISIBLE and 8 is View.GONE, so both check icons appear only on the selected
        // row.
        int visibility = 0;
        // With no selection the left side is null, and areEqual then matches only a row whose own
        // id is null.
        boolean ret = Intrinsics.areEqual(server == null ? null : server.id, ServerRepository.servers.get(position).id);
        ((CheckedTextView) bind.checkedText).setChecked(ret);
        ImageView ivCheck = bind.iconRight;
        ImageView ivCheck2 = bind.iconCenter;
        if (!ret) {
            visibility = 8;
        }
        ivCheck2.setVisibility(visibility);
        ivCheck.setVisibility(visibility);
        ((CheckedTextView) bind.checkedText).setOnClickListener(new DialogClickListener(6, new ServerClickAction(position, this)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies layout params, but the row is not attached, because RecyclerView
        // adds it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false);
        // i names the view being looked up, so the error reports the first one that is missing.
        int i = R.id.icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if(ivIcon != null) {
            i = R.id.iv_check;
            ImageView v1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_check);
            if(v1 != null) {
                i = R.id.iv_check2;
                ImageView v2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_check2);
                if(v2 != null) {
                    i = R.id.tv_server;
                    CheckedTextView ctv = (CheckedTextView) ViewBindings.findChildViewById(inflate, R.id.tv_server);
                    if(ctv != null) {
                        CheckableItemBinding bind = new CheckableItemBinding((ConstraintLayout) inflate, v1, ivIcon, v2, ctv);
                        return new ServerViewHolder(bind);
                    }
                }
            }
        }

        // Thrown when any of the four lookups returns null, with the resource name of the id held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
