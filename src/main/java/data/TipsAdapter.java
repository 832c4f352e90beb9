package data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.TipModel;

import java.util.List;

/**
 * One row a tip: the teams, then league, tip, odd and kick-off.
 */
public final class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.TipHolder> {
    public final Context context;
    public final List<TipModel> tips;

    public TipsAdapter(Context context, List<TipModel> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public @NonNull TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TipHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TipHolder holder, int position) {
        TipModel tip = tips.get(position);
        holder.teams.setText(tip.getHomeTeam() + " vs " + tip.getAwayTeam());
        holder.details.setText(tip.getLeague() + " | " + tip.getTip() + " @ " + tip.getOdd() + " | " + tip.getKickOff());
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    public static final class TipHolder extends RecyclerView.ViewHolder {
        public final TextView teams;
        public final TextView details;

        public TipHolder(View view) {
            super(view);
            teams = view.findViewById(android.R.id.text1);
            details = view.findViewById(android.R.id.text2);
        }
    }
}
