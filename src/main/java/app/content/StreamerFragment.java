/*
 * Shows a stream page: a banner image loaded with Glide and a list of channels. Both come from the
 * stream model of the FragmentModel passed in under "param1".
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.FragmentModel;

import com.bumptech.glide.Glide;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;

import data.ChannelsAdapter;

import util.LambdaDispatcher;

public class StreamerFragment extends Fragment {

    public FragmentModel model;
    public RecyclerView channelsList;
    public ChannelsAdapter channelsAdapter;
    public ImageView bannerImage;
    public static final int DEFAULT_INDEX = 0;

    public StreamerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // model stays null when no arguments were set. onCreateView then fails inside its try
            // block and only shows a toast.
            model = getArguments().getParcelable("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_streamer, container, false);
        channelsList = view.findViewById(R.id.stramerRV);
        bannerImage = view.findViewById(R.id.streamerBannerImage);

        // Any exception here, from a missing model to adapter setup, is caught and its message
        // shown as a toast. The view is still returned, possibly without a banner or a list.
        try {
            Glide.with(getContext())
                    .load(model.getStreamModel().getImage())
                    .centerCrop()
                    .into(bannerImage);
            // Without a channel list no adapter is set, so the list stays empty. The click
            // listener is attached after setAdapter.
            if (model.getStreamModel().getChannels() != null) {
                channelsAdapter = new ChannelsAdapter(getContext(), model.getStreamModel().getChannels());
                channelsList.setAdapter(channelsAdapter);
                channelsAdapter.clickListener = new LambdaDispatcher(this, 6);
            }

        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
        return view;
    }

}
