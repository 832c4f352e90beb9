package data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.ChannelModel;

import java.util.List;

import util.Consumer;

/**
 * One row a channel; a click hands the channel to clickListener.
 */
public final class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ChannelHolder> {
    public final Context context;
    public final List<ChannelModel> channels;
    public Consumer clickListener;

    public ChannelsAdapter(Context context, List<ChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public @NonNull ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        ChannelModel channel = channels.get(position);
        holder.name.setText(channel.getName());
        holder.name.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.accept(channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ChannelHolder(TextView view) {
            super(view);
            name = view;
        }
    }
}
