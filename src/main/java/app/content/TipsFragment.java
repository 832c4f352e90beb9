/*
 * Shows tips for one FragmentModel. onCreateView inflates the list, sends a request built from the
 * model's link and path, and passes the reply to TipsCallback, which fills the list.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.FragmentModel;

import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;

import data.ApiClient;
import data.TipsAdapter;
import data.TipsApi;

import java.util.HashMap;
import java.util.TimeZone;

public class TipsFragment extends Fragment {
    public FragmentModel model;
    public final HashMap params = new HashMap<String, String>();

    public TipsAdapter tipsAdapter;
    public RecyclerView tipsList;

    public TipsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        if (getArguments() != null) {
            model = getArguments().getParcelable("param1");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup c, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.fragment_rv, c, false);
        tipsList = view.findViewById(R.id.tipsRV);

        // The query parameters carry the device's time zone id and a fixed version string. If the
        // view is created again, put replaces the same keys.
        params.put("tz", TimeZone.getDefault().getID());
        params.put("version", "1.001");

        // model must already be set from "param1" in onCreate. The request is sent each time the
        // view is created.
        var net = ApiClient.getClient(model.getLink());
        TipsApi api = net.create(TipsApi.class);
        var call = api.getTips(model.getPath(), params, "com.texaminc.nigeria.betwaybet9ja3.sportybetapp");
        call.enqueue(new TipsCallback(this));

        return view;
    }


}
