/*
 * Receives the tips list that TipsFragment requested and puts it into the fragment's RecyclerView
 * through a new TipsAdapter.
 */
package app.content;

import androidx.annotation.NonNull;

import api.TipModel;

import data.TipsAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TipsCallback implements Callback<List<TipModel>> {
    public final TipsFragment fragment;

    public TipsCallback(TipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<List<TipModel>> call, @NonNull Response<List<TipModel>> response) {
        // An unsuccessful response or a null body leaves the list without an adapter. Exceptions
        // while building the adapter are swallowed.
        if (response.isSuccessful() && response.body() != null) {
            List<TipModel> gamesdata = response.body();
            try {
                fragment.tipsAdapter = new TipsAdapter(
                        fragment.getContext(),
                        gamesdata);
                fragment.tipsList.setAdapter(fragment.tipsAdapter);
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onFailure(@NonNull Call<List<TipModel>> call, @NonNull Throwable t) {


    }

}
